/*
 * Two calls for the first setup of the payment password. getSms requests an SMS code, and
 * getPayPwd sends that code together with the new password and its confirmation. Each result or
 * server message goes straight to its own view callback.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.UpdatePayPwdUserDto;
import com.calrolin.mall.mvp.contract.SetPayContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * First setup of the payment password.
 */
public class SetPayPresenter extends BasePresenter<SetPayContract.View> implements SetPayContract.Presenter {
    /**
     * The code and both passwords are read from the view at call time, so they must be filled
     * before this runs. No check on them is made here, and they are sent as the view returns them.
     */
    @Override
    public void getPayPwd() {
        // The success callback is spelled getsetPaySuccess, with a lower-case s.
        UpdatePayPwdUserDto updatePayPwdUserDto = new UpdatePayPwdUserDto();
        updatePayPwdUserDto.setCode(mView.getCode());
        updatePayPwdUserDto.setPayPassword(mView.getPayPwd());
        updatePayPwdUserDto.setConfirmPassword(mView.getPayPwdAgain());
        getApiService().getSetPayPwd(updatePayPwdUserDto)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getsetPaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getSetPayFail(response.getMsg());
                    }
                });
    }

    /**
     * No phone number or other view value is passed. The request carries nothing from the screen.
     */
    @Override
    public void getSms() {
        getApiService().getSetPaySms()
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
