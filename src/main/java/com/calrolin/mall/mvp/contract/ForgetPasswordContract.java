/*
 * getCodeForgetPwd pairs with sendCodeSuccess and sendCodeFail, and setForgetPwd with setSuccess
 * and setFail; the view supplies code, phone, password and a repeated password as strings.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

public interface ForgetPasswordContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getCodeForgetPwd();
        void setForgetPwd();
    }


    interface View extends BaseContract.View {

        String getCode();
        String getPhone();
        String getPwd();
        String getPwdAgain();
        void sendCodeFail(String message);
        void sendCodeSuccess(String data);
        void setSuccess(String data);
        void setFail(String message);
    }

}
