/*
 * Three independent settings calls, each forwarding its result or the server message to its own
 * pair of view callbacks. The two reads, user info and payment password state, also pass the
 * response code to their failure callbacks, so the view can branch on it. Logout passes only the
 * message.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.PayBean;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.mvp.contract.SetContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Settings: user info, payment password state and logout. No request here overrides onError.
 */
public class SetPresenter extends BasePresenter<SetContract.View> implements SetContract.Presenter {
    /**
     * Takes no input. The UserInfo result is forwarded unchanged, so a null result reaches
     * getUserInfoSuccess as null.
     */
    @Override
    public void userInfo() {
        getApiService().getUserInfo()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<UserInfo>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<UserInfo> response) {
                        mView.getUserInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<UserInfo> response) {
                        super.onFail(response);
                        mView.getUserInfoFail(response.getMsg(), response.getCode());
                    }
                });
    }

    /**
     * Takes no input. The PayBean is handed to the view as is, and any reading of the payment
     * password state happens there.
     */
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
                });
    }

    /**
     * Unlike the two reads above, logoutFail gets only the message and no code.
     */
    @Override
    public void logout() {
        getApiService().logout()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.logoutSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.logoutFail(response.getMsg());
                    }
                });
    }
}
