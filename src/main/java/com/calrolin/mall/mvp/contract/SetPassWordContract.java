package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

/**
 * Sets the login password for getPhone after an SMS code. The presenter class is spelled
 * SetPasswordPresenter.
 */
public interface SetPassWordContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * The result comes back through updateSuccess or updateFail.
         */
        void updatePwd();

        /**
         * Sends the SMS code for getPhone; the reply comes through getSmsSuccess or getSmsFail.
         */
        void getCodeSetPwd();
    }


    interface View extends BaseContract.View {

        String getPassword();

        String getPasswordAgain();

        String getPhone();

        String getCode();

        void updateSuccess(String data);

        void updateFail(String message);

        void getSmsSuccess(String data);

        void getSmsFail(String message);
    }

}
