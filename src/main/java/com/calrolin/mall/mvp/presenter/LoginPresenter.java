/*
 * Logs in with a user name and password. login copies both values from the view into a
 * LoginByUserNameBean and posts it through loginUserName. It then reports the LoginBean result, or
 * the failure message, back to the view.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.LoginBean;
import com.calrolin.mall.bean.LoginByUserNameBean;
import com.calrolin.mall.mvp.contract.LoginContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Presenter for the password login screen. The user name and password are read from the view at
 * call time and sent as one request body.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void login() {
        LoginByUserNameBean loginBean = new LoginByUserNameBean();
        // No trimming or empty check happens here, so blank fields are sent as they are.
        loginBean.setUsername(mView.getUserName());
        loginBean.setPassword(mView.getPassword());
        getApiService().loginUserName(loginBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<LoginBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<LoginBean> response) {
                        mView.loginSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<LoginBean> response) {
                        // BaseObserver's own failure handling runs before loginFail receives the
                        // message, and the response code is not passed on.
                        super.onFail(response);
                        mView.loginFail(response.getMsg());
                    }
                });
    }
}
