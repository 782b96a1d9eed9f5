/*
 * sendCodeLogin, loginByCode and loginWx pair with the sendCode, loginCode and loginWx success and
 * fail callbacks, which yield a string, a LoginBean and a WxLoginBean respectively; the view
 * supplies a phone and two separate codes, getCode and getLoginCode.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.LoginBean;
import com.calrolin.mall.bean.WxLoginBean;

public interface LoginByCodeContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void sendCodeLogin();

        void loginByCode();

        void loginWx();

    }


    interface View extends BaseContract.View {

        String getPhone();
        String getCode();
        String getLoginCode();

        void sendCodeSuccess(String result);
        void sendCodeFail(String message);

        void loginCodeSuccess(LoginBean data);
        void loginCodeFail(String message);

        void loginWxSuccess(WxLoginBean data);
        void loginWxFail(String message);
    }

}
