/*
 * userInfo answers with a UserInfo or with a failure message plus an int status; the view declares
 * no getters.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.UserInfo;

public interface PaySuccessContract {

    interface Presenter extends BaseContract.Presenter<View> {

       void userInfo();
    }


    interface View extends BaseContract.View {
        void getUserInfoSuccess(UserInfo data);
        void getUserInfoFail(String message,int status);
    }

}
