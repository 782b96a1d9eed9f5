/*
 * getGoodsList yields a CollectionBean and disCollection a string, each with a fail callback; the
 * view supplies getId and getCurrent as strings and a getError hook with no payload.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.CollectionBean;

public interface MyCollectionContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getGoodsList();

        void disCollection();
    }


    interface View extends BaseContract.View {


        String getId();

        String getCurrent();

        void getDisCollectionSuccess(String data);

        void getDisCollectionFail(String messasge);

        void getGoodsListSuccess(CollectionBean data);

        void getGoodsListFail(String messasge);


        void getError();
    }

}
