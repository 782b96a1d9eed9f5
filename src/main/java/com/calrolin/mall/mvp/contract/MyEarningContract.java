/*
 * getEarning and getWith both deliver an EarningBean, so the callback name tells which request
 * answered; the view supplies page number, platform and time as strings and a getError hook with
 * no payload.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.EarningBean;

public interface MyEarningContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getEarning();

        void getWith();

    }


    interface View extends BaseContract.View {

        String getPageNo();
        String getPlatform();
        String getTime();

        void getEarningSuccess(EarningBean data);

        void getEarningFail( String message);

        void getError();

        void getWithSuccess(EarningBean data);

        void getWithFail( String message);
    }

}
