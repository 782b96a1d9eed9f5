package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.WxLoginPhoneBean;
import com.calrolin.mall.bean.WxPhoneBean;
import com.calrolin.mall.mvp.contract.BindPhoneContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Binds a phone number to a WeChat login. No request here overrides onError, so thrown errors
 * get only BaseObserver's default handling.
 */
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    @Override
    public void sendCodeLogin() {
        // Uses the same SMS endpoint as the code login, with the phone typed on this screen.
        getApiService().sendCodeLogin(mView.getPhone())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        // The String result goes to the view unchanged; this presenter keeps no
                        // fields.
                        mView.sendCodeSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        // super.onFail runs first, so BaseObserver's own failure handling happens
                        // before the view is told.
                        super.onFail(response);
                        mView.sendCodeFail(response.getMsg());
                    }
                });
    }

    @Override
    public void loginWxPhone() {
        // The openid and access token come from the WeChat login that opened this screen; the
        // phone and SMS code are the ones typed here.
        WxPhoneBean wxPhoneBean = new WxPhoneBean();
        // Every field is read from the view when the call is made, so all of them must be filled
        // in by then.
        wxPhoneBean.setMobile(mView.getPhone());
        wxPhoneBean.setCode(mView.getCode());
        wxPhoneBean.setOpenid(mView.getOpenid());
        wxPhoneBean.setAccessToken(mView.getAccessToken());
        // getDownSource is forwarded unchanged, like the other fields.
        wxPhoneBean.setDownSource(mView.getDownSource());
        getApiService().loginWxPhone(wxPhoneBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<WxLoginPhoneBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<WxLoginPhoneBean> response) {
                        mView.loginWxPhoneSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<WxLoginPhoneBean> response) {
                        super.onFail(response);
                        // Only the message of a failed response reaches the view; its code is not
                        // passed on.
                        mView.loginWxPhoneFail(response.getMsg());
                    }
                });
    }
}
