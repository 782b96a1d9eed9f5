package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.OrderBean;

/**
 * Paged order search by title on one platform; the names match OrderContract.
 */
public interface SearchOrderContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void userOrder();
    }


    interface View extends BaseContract.View {

        void getOrderSuccess(OrderBean data);

        void getOrderFail(String message);

        String getPlatform();

        String getOrderTitle();

        /**
         * The page number is a String, like the platform and the title.
         */
        String getPageNo();
    }

}
