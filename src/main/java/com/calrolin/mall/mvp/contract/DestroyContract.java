/*
 * sendCode and destroyUser each answer through a success and fail pair carrying strings; the view
 * supplies phone, SMS code, reason and type as strings and has a getError hook with no payload.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

public interface DestroyContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void sendCode();
        void destroyUser();

    }
    interface View extends BaseContract.View {
        void destroyUserSuccess(String result);
        void destroyUserFail(String message);
        void sendCodeSuccess(String result);
        void sendCodeFail(String message);
        void getError();

        String getPhone();
        String getSmsCode();
        String getReason();
        String getType();
    }
}
