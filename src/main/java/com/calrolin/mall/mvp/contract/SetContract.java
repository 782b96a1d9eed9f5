package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.PayBean;
import com.calrolin.mall.bean.UserInfo;

/**
 * Settings: user info, whether a payment password is set, and logout.
 */
public interface SetContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void userInfo();

        /**
         * The result comes back through getSetPaySuccess or getSetPayFail.
         */
        void getSetPay();

        void logout();
    }


    interface View extends BaseContract.View {

        void getUserInfoSuccess(UserInfo data);

        /**
         * The user info and set-pay failures pass a status, as in MemberContract.
         */
        void getUserInfoFail(String message, int status);

        /**
         * Logout success carries a String, and logoutFail passes no status, unlike the two calls
         * above.
         */
        void logoutSuccess(String data);

        void logoutFail(String message);

        void getSetPaySuccess(PayBean data);

        void getSetPayFail(String message, int status);
    }

}
