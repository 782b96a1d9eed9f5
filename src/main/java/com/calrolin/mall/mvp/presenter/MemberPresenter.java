/*
 * Serves the member view with the member list, user info, getSetPay and getPayType data, plus
 * prepay requests for Wx and Zfb and a report of a Zfb order result. Every method builds one API
 * request, applies RxUtils.rxBaseHelper bound to the view and subscribes a BaseObserver. That
 * observer maps success, server failure and thrown error onto separate view callbacks. Inputs such
 * as meallId, orderType and the order number are pulled from the view when each method runs, so
 * the view must hold them before the call.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.Member;
import com.calrolin.mall.bean.PayBean;
import com.calrolin.mall.bean.PayTypeBean;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.bean.WxPayBean;
import com.calrolin.mall.bean.ZfbBean;
import com.calrolin.mall.mvp.contract.MemberContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

public class MemberPresenter extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {
    @Override
    public void getMemberList() {
        getApiService().getMemberList()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<Member>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<Member>> response) {
                        mView.getMemberListSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<Member>> response) {
                        // Server failures pass through super.onFail first, and only the message
                        // reaches the view here; userInfo and getSetPay are the only methods in
                        // this class that also pass the code.
                        super.onFail(response);
                        mView.getMemberListFail(response.getMsg());
                    }

                    // onError is overridden without calling super, so a thrown error skips
                    // BaseObserver's own error handling and the view gets only a bare getError()
                    // signal with no message or code. Every method in this class overrides onError
                    // the same way.
                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getWxPayPre() {
        // meallId is read from the view at call time; the other three arguments are fixed literals
        // sent unchanged on every call.
        String meallId = mView.getMeallId();
        getApiService().getOrderInfoWx(meallId, "", "", "2")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<WxPayBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<WxPayBean> response) {
                        mView.getWxPayPreSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<WxPayBean> response) {
                        super.onFail(response);
                        mView.getWxPayPreFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void userInfo() {
        getApiService().getUserInfo()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<UserInfo>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<UserInfo> response) {

                        // The UserInfo result is forwarded as received; any null check on it is
                        // left to the view.
                        mView.getUserInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<UserInfo> response) {
                        super.onFail(response);
                        mView.getUserInfoFail(response.getMsg(), response.getCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getSetPay() {
        getApiService().getSetPay()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<PayBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<PayBean> response) {
                        mView.getSetPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<PayBean> response) {
                        super.onFail(response);
                        mView.getSetPayFail(response.getMsg(), response.getCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getPayType() {
        // All three arguments are fixed literals, so the result never depends on any view state.
        getApiService().getPayType("7", "2", "2.6.0")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<PayTypeBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<PayTypeBean> response) {
                        mView.getPayTypeSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<PayTypeBean> response) {
                        super.onFail(response);
                        mView.getPayTypeFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getPayZfb() {
        // Unlike getWxPayPre, this request also takes mView.orderType(), so one method serves
        // whatever order type the view reports at call time; the first and third arguments are
        // fixed literals.
        getApiService().payZfbPre("",
                mView.getMeallId(), "4", mView.orderType())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<ZfbBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<ZfbBean> response) {
                        mView.getPayZfbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<ZfbBean> response) {
                        super.onFail(response);
                        mView.getPayZfbFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getPayZfbSuccess() {
        // getOrderNo() is read when this method runs, so the view must already hold the order
        // number to report. On success the server's String result goes to getPayZfbResultSuccess,
        // kept apart from the getPayZfbSuccess callback used by getPayZfb.
        getApiService().payZfbSuccess(mView.getOrderNo())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getPayZfbResultSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getPayZfbResultFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.getError();
                    }
                });
    }
}
