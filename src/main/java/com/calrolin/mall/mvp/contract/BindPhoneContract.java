/*
 * Presenter actions take no arguments; the view supplies phone, code, openid, access token and
 * source as strings and receives each action's result through a matching success or fail callback.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.WxLoginPhoneBean;

public interface BindPhoneContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void sendCodeLogin();

        void loginWxPhone();
    }


    interface View extends BaseContract.View {

        String getPhone();
        String getCode();
        String getOpenid();
        String getAccessToken();
        String getDownSource();

        void sendCodeSuccess(String result);
        void sendCodeFail(String message);

        void loginWxPhoneSuccess(WxLoginPhoneBean data);
        void loginWxPhoneFail(String message);


    }

}
