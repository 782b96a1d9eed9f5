/*
 * getInvite answers with a string result or a failure message, and the view exposes the invite
 * code as a string getter.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

public interface InviteContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getInvite();
    }


    interface View extends BaseContract.View {
        String getInviteCode();
        void getInviteSuccess(String result);
        void getInviteFail(String message);

    }

}
