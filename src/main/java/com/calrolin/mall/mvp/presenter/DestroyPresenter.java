/*
 * Removes the user's account in two steps: sendCode asks the server to send an SMS code, then
 * destroyUser submits the phone, that code, a reason and a type read from the view. Nothing is
 * stored between the two calls, so the view must keep what the user entered and call destroyUser
 * afterwards. Failures report only the server message, without the response code.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.UserLogoutDto;
import com.calrolin.mall.mvp.contract.DestroyContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Presenter for account removal. Both requests also override onError, so a thrown error reaches
 * the view only through getError.
 */
public class DestroyPresenter extends BasePresenter<DestroyContract.View> implements DestroyContract.Presenter {
    @Override
    public void sendCode() {
        // The server sends the code to the logged-in user's phone, so no argument is passed.
        getApiService().destroySendCode()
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

                    // super.onError is not called, so the base observer's own error handling is
                    // skipped. The Throwable is dropped before the view hears of it.
                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void destroyUser() {
        // The presenter keeps no copy of the code from sendCode, so getSmsCode must return what
        // the user typed. All four values are set without checks.
        UserLogoutDto userLogoutDto = new UserLogoutDto();
        userLogoutDto.setMobile(mView.getPhone());
        userLogoutDto.setCode(mView.getSmsCode());
        userLogoutDto.setReason(mView.getReason());
        userLogoutDto.setType(mView.getType());
        getApiService().destroyUser(userLogoutDto)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.destroyUserSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        // This is the same message-only failure as in sendCode, and a thrown error
                        // goes to onError below instead.
                        mView.destroyUserFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }
}
