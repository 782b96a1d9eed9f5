/*
 * Resets a forgotten password in two steps: getCodeForgetPwd asks for an SMS code to the phone the
 * view holds, and setForgetPwd submits that phone with the entered code and both passwords. Each
 * step reads the view afresh, and nothing is kept between them. Success hands the server's String
 * result to the view, and failure hands only its message.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.UpdatePwdBean;
import com.calrolin.mall.mvp.contract.ForgetPasswordContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Password reset by SMS code. The two password fields are sent as they are; the screen
 * compares them before setForgetPwd.
 */
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {
    @Override
    public void getCodeForgetPwd() {
        // The phone is sent without any format check in the presenter.
        getApiService().sendCodeForgetPwd(mView.getPhone())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.sendCodeSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.sendCodeFail(response.getMsg());
                    }
                });
    }

    @Override
    public void setForgetPwd() {
        // updatePwd is overloaded; the UpdatePwdBean one is user/forgetPassword.
        UpdatePwdBean updatePwdBean = new UpdatePwdBean();
        // The phone is read again here rather than taken from getCodeForgetPwd. If the field
        // changed after the code was sent, the new number is submitted with the old code.
        updatePwdBean.setMobile(mView.getPhone());
        updatePwdBean.setCode(mView.getCode());
        updatePwdBean.setPassword(mView.getPwd());
        updatePwdBean.setConfirmPassword(mView.getPwdAgain());
        getApiService().updatePwd(updatePwdBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.setSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.setFail(response.getMsg());
                    }
                });
    }
}
