package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

/**
 * First setup of the payment password: SMS code, then the password twice.
 */
public interface SetPayContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * Presenter.getPayPwd submits the setup; its result comes through getsetPaySuccess or
         * getSetPayFail.
         */
        void getPayPwd();

        /**
         * The SMS reply comes through getSmsSuccess or getSmsFail.
         */
        void getSms();
    }


    interface View extends BaseContract.View {

        void getSmsSuccess(String data);

        void getSmsFail(String message);

        String getCode();

        /**
         * Same name as Presenter.getPayPwd, but here it returns the typed password.
         */
        String getPayPwd();

        String getPayPwdAgain();

        /**
         * Spelled with a lower-case "s" in set; the fail callback is getSetPayFail.
         */
        void getsetPaySuccess(String data);

        void getSetPayFail(String message);
    }

}
