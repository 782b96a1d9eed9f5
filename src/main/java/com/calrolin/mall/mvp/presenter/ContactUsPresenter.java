/*
 * Serves the contact screen with three independent requests: the service QQ number, the current
 * user's info, and a feedback message built from the form. Each method gets a call from
 * getApiService(), passes it through RxUtils.rxBaseHelper with the view, and subscribes a
 * BaseObserver that forwards the result to the view on success. The presenter keeps no state of
 * its own beyond mView, so the methods can be called in any order and each call starts a fresh
 * request.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.SendOptionsBean;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.mvp.contract.ContactUsContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Presenter for the contact screen: the service QQ number, the user info that fills the form, and
 * the feedback message. Every fail callback gets the code as well as the message.
 */
public class ContactUsPresenter extends BasePresenter<ContactUsContract.View> implements ContactUsContract.Presenter {
    @Override
    public void getQq() {
        getApiService().getQqNum()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        // The String result is passed on unchanged, so a null or empty number
                        // reaches getQqSuccess as is.
                        mView.getQqSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        // The base fail handling runs before the view callback, and every fail
                        // path in this class keeps that order.
                        super.onFail(response);
                        mView.getQqFail(response.getMsg(), response.getCode());
                    }
                });
    }

    @Override
    public void userInfo() {
        // Takes no input from the view, and the UserInfo object goes unchanged to
        // getUserInfoSuccess.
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

    @Override
    public void sendOptions() {
        // The message is built from the three form getters at call time.
        SendOptionsBean sendOptionsBean = new SendOptionsBean();
        // The three getters are copied into the bean without checks, so empty or null fields are
        // sent as they are. Any validation has to happen in the view before sendOptions is called.
        sendOptionsBean.setName(mView.getName());
        sendOptionsBean.setMobile(mView.getPhone());
        sendOptionsBean.setOptions(mView.getOptions());
        // The bean goes to the service's updatePwd overload that takes a SendOptionsBean, and the
        // reply's String result is what sendOptionsSuccess receives.
        getApiService().updatePwd(sendOptionsBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.sendOptionsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.sendOptionsFail(response.getMsg(), response.getCode());
                    }
                });
    }
}
