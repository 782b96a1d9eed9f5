package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

/**
 * Changes the payment password from the old one and the new one typed twice.
 */
public interface UpdatePayContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getUpdatePayPwd();
    }


    interface View extends BaseContract.View {

        void getUpdatePaySuccess(String data);

        void getUpdatePayFail(String message);

        /**
         * The old password and both new entries are read from the view as Strings.
         */
        String getOld();

        String getNew();

        String getNewAgain();
    }

}
