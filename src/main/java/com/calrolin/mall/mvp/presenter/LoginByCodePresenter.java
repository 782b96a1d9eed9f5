/*
 * Drives three independent requests for a code-based login screen: asking for an SMS code for the
 * view's phone number, logging in with that phone and the typed code, and logging in with a WeChat
 * authorisation code. Each request builds its input from the view at call time, runs through
 * RxUtils.rxBaseHelper and a BaseObserver bound to mView, and calls the matching success or fail
 * method on the view. The class adds no fields, so nothing here enforces an order between the
 * calls or carries a value from one to the next.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.LoginBean;
import com.calrolin.mall.bean.LoginByCodeBean;
import com.calrolin.mall.bean.WxLoginBean;
import com.calrolin.mall.bean.WxLoginToeknBean;
import com.calrolin.mall.mvp.contract.LoginByCodeContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * SMS-code login and WeChat login. getLoginCode is the SMS code typed on the screen and
 * getCode the WeChat authorisation code.
 */
public class LoginByCodePresenter extends BasePresenter<LoginByCodeContract.View> implements LoginByCodeContract.Presenter {
    @Override
    public void sendCodeLogin() {
        // Only the phone number is sent. The String result is passed to sendCodeSuccess without
        // inspection.
        getApiService().sendCodeLogin(mView.getPhone())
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
    public void loginByCode() {
        // The body pairs getPhone, read again now, with the code the user typed. If the phone
        // field changed after sendCodeLogin, the new number is the one sent.
        LoginByCodeBean loginByCodeBean = new LoginByCodeBean();
        loginByCodeBean.setMobile(mView.getPhone());
        loginByCodeBean.setCode(mView.getLoginCode());
        getApiService().loginCode(loginByCodeBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<LoginBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<LoginBean> response) {
                        // The LoginBean result goes to the view unchanged; nothing is stored here.
                        mView.loginCodeSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<LoginBean> response) {
                        super.onFail(response);
                        mView.loginCodeFail(response.getMsg());
                    }
                });
    }

    @Override
    public void loginWx() {
        // Only the code field of WxLoginToeknBean is set; any other field keeps its default.
        WxLoginToeknBean wxLoginToeknBean = new WxLoginToeknBean();
        wxLoginToeknBean.setCode(mView.getCode());
        getApiService().loginWx(wxLoginToeknBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<WxLoginBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<WxLoginBean> response) {
                        mView.loginWxSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<WxLoginBean> response) {
                        super.onFail(response);
                        // As in the other two requests, base onFail runs first and the view sees
                        // only the message.
                        mView.loginWxFail(response.getMsg());
                    }
                });
    }
}
