package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

/**
 * Registration: send a code to getPhone, then register with the fields the view returns.
 */
public interface RegisterContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void sendCode();

        /**
         * Takes the code that sendCodeSuccess handed to the view.
         */
        void register(String verifyCode);
    }


    interface View extends BaseContract.View {

        String getPhone();

        /**
         * The SMS code the user typed; register's verifyCode is a separate argument.
         */
        String getPhoneCode();

        String getPassword();

        String getNickName();

        /**
         * User name of the inviter.
         */
        String getUserName();

        void sendCodeSuccess(String result);

        void sendCodeFail(String message);

        /**
         * Success carries no data.
         */
        void registerSuccess();

        /**
         * A failed registration passes only the message, with no code.
         */
        void registerFail(String message);
    }

}
