/*
 * sendIvviteCode answers through getSuccess or getFail with strings; the view supplies the invite
 * code as a string.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

public interface InviteCodeContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void sendIvviteCode();
    }


    interface View extends BaseContract.View {

        String getInviteCode();
        void getSuccess(String result);
        void getFail(String message);
    }

}
