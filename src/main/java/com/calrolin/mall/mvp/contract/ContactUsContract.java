/*
 * Each fail callback takes an int code beside the message; getQq, userInfo and sendOptions match
 * the three success and fail pairs, getUserInfoSuccess alone carries a UserInfo, and the view
 * supplies name, phone and options as strings.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.UserInfo;

public interface ContactUsContract {

    interface Presenter extends BaseContract.Presenter<View> {
       void getQq();
       void userInfo();
       void sendOptions();
    }
    interface View extends BaseContract.View {
        void getQqSuccess(String result);
        void getQqFail(String message,int code);
        void getUserInfoSuccess(UserInfo data);
        void getUserInfoFail(String message,int code);
        void sendOptionsSuccess(String result);
        void sendOptionsFail(String message,int code);

        String getName();
        String getPhone();
        String getOptions();
    }
}
