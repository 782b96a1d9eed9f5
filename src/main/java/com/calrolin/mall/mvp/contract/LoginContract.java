/*
 * login answers with a LoginBean or a failure message; the view supplies user name and password as
 * strings.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.LoginBean;

public interface LoginContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void login();
    }


    interface View extends BaseContract.View {
        String getUserName();
        String getPassword();

        void loginSuccess(LoginBean data);
        void loginFail(String message);
    }

}
