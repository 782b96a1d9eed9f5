package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.AdverBean;
import com.calrolin.mall.bean.NullBean;

import java.util.List;

/**
 * Splash: loads the ad configuration and reports ad actions.
 */
public interface SplashContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * The ad list comes back through getAdsSuccess or getAdsFail.
         */
        void selectAllAdvertising();

        /**
         * Reads getAction, getId and getClient.
         */
        void collectAction();
    }


    interface View extends BaseContract.View {

        /**
         * Passes the code as well as the message; the view keeps the code.
         */
        void getLoginFail(String message, int code);

        void getAdsSuccess(List<AdverBean> data);

        void getAdsFail(String message);

        /**
         * Only a success callback exists for collectAction; no view method here receives its
         * failure.
         */
        void getActionSuccess(NullBean data);

        String getAction();

        String getId();

        String getClient();
    }

}
