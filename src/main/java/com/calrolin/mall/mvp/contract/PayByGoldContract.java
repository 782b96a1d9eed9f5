/*
 * payGold answers with a string or a failure message; the view supplies password, member id,
 * source, order source and entry as strings.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

public interface PayByGoldContract {

    interface Presenter extends BaseContract.Presenter<View> {

       void payGold();
    }


    interface View extends BaseContract.View {

         String getPassWord();
         String getMemberId();
         String getSource();
         String getOrderSource();
         String getEntry();
        void payGoldSuccess(String data);
        void payGoldFail(String message);
    }

}
