/*
 * Loads a set of independent records for the view: user info, UserEarnings, UserDraw, a
 * WithSwithBean, read info, an amount string, MyMemberInfo and a MemberOpenBean. Every method
 * issues one API call, applies RxUtils.rxBaseHelper bound to the view and subscribes a
 * BaseObserver. That observer forwards the result on success, or the message after super.onFail on
 * failure. The methods share no state besides the view and never call one another, so the view may
 * call them in any order.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.MemberOpenBean;
import com.calrolin.mall.bean.MyMemberInfo;
import com.calrolin.mall.bean.UserDraw;
import com.calrolin.mall.bean.UserEarnings;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.bean.WithSwithBean;
import com.calrolin.mall.mvp.contract.MyContract;
import com.calrolin.mall.utils.RxUtils;

public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {
    @Override
    public void userInfo() {
        // userInfo is the only method here that passes the code as well as the message on failure.
        // None of the methods in this class override onError, so thrown errors go to
        // BaseObserver's own handling, unlike MemberPresenter.
        getApiService().getUserInfo()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<UserInfo>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<UserInfo> response) {

                        mView.getUserInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<UserInfo> response) {
                        super.onFail(response);
                        mView.getUserInfoFail(response.getMsg(), response.getCode());
                    }
                });
    }

    @Override
    public void userEarnings() {
        getApiService().getUserEarnings()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<UserEarnings>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<UserEarnings> response) {
                        mView.getUserEarningsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<UserEarnings> response) {
                        super.onFail(response);
                        mView.getUserEarningsFail(response.getMsg());
                    }
                });
    }

    @Override
    public void userDraw() {
        // userDraw sends no arguments, forwards its result unchanged and passes only the message
        // on failure, the same as userEarnings.
        getApiService().getUserDraw()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<UserDraw>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<UserDraw> response) {
                        mView.getUserDrawSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<UserDraw> response) {
                        super.onFail(response);
                        mView.getUserDrawFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getSwith() {
        // All four arguments are fixed literals, so the result depends only on the server. It is
        // delivered through getWithSuccess and getWithFail rather than a Swith-named callback.
        getApiService().getWithSwith("2", "7", "2", "2.6.0")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<WithSwithBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<WithSwithBean> response) {
                        mView.getWithSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<WithSwithBean> response) {
                        super.onFail(response);
                        mView.getWithFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getReadInfo() {
        // The request always sends the same fixed literal as its only argument and hands back the
        // server's String result unchanged.
        getApiService().geReadInfo("")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getReadInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getReadInfoFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getAmount() {
        // getMountSet returns a plain String that is passed as-is to getAmountSuccess, so any
        // parsing into a number is left to the view.
        getApiService().getMountSet()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getAmountSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getAmountFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getMyMemberInfo() {
        // getMyMemberInfo and getMyMemberExpired are separate requests with separate callbacks;
        // nothing here orders them or combines their results.
        getApiService().getMyMemberInfo()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MyMemberInfo>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MyMemberInfo> response) {
                        mView.getMyMemberInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MyMemberInfo> response) {
                        super.onFail(response);
                        mView.getMyMemberInfoFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getMyMemberExpired() {
        // On success the MemberOpenBean result is forwarded unchanged; on failure only the message
        // reaches the view after super.onFail.
        getApiService().getMyMemberExpired()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MemberOpenBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MemberOpenBean> response) {
                        mView.getMyMemberExpiredSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MemberOpenBean> response) {
                        super.onFail(response);
                        mView.getMyMemberExpiredFail(response.getMsg());
                    }
                });
    }
}
