package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.UpdatePwdBean;
import com.calrolin.mall.mvp.contract.SetPassWordContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Sets the login password by SMS code. The class is spelled SetPasswordPresenter while its
 * contract is SetPassWordContract.
 */
public class SetPasswordPresenter extends BasePresenter<SetPassWordContract.View> implements SetPassWordContract.Presenter {
    /**
     * Sends the password and its confirmation separately. The phone is read through getPhone, as
     * in getCodeSetPwd, so the code must have been sent to that same number.
     */
    @Override
    public void updatePwd() {
        // The screen has already checked that both passwords match; the phone comes from
        // the intent.
        UpdatePwdBean updatePwdBean = new UpdatePwdBean();
        updatePwdBean.setMobile(mView.getPhone());
        updatePwdBean.setCode(mView.getCode());
        updatePwdBean.setPassword(mView.getPassword());
        updatePwdBean.setConfirmPassword(mView.getPasswordAgain());
        // Code and passwords go out as the view returns them. No trimming or length check is done
        // here.
        getApiService().updatePwd(updatePwdBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.updateSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        // Only the message reaches the view. Unlike SetPresenter, no response code
                        // is passed.
                        mView.updateFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getCodeSetPwd() {
        // The code for setting the login password comes from the same endpoint as the
        // forgotten-password code, for the phone the screen was opened with.
        getApiService().sendCodeForgetPwd(mView.getPhone())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getSmsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getSmsFail(response.getMsg());
                    }
                });
    }
}
