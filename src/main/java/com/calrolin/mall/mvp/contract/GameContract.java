/*
 * collectAction answers with a NullBean on success or a message on failure; the view provides
 * getadNo and getActive as strings.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.NullBean;

public interface GameContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void  collectAction();

    }


    interface View extends BaseContract.View {
        void getcollectSuccess(NullBean data);
        void getcollectFail(String messagr);
        String getadNo();
        String getActive();
    }

}
