/*
 * A single getGoodsList action answers with a MeunGoodsItemTbBean or a message; the view supplies
 * getMetraial and getCurrent as strings.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;

public interface DetailsSpeciesContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getGoodsList();
    }


    interface View extends BaseContract.View {

        String getMetraial();
        String getCurrent();

        void getGoodsListSuccess(MeunGoodsItemTbBean data);

        void getGoodsListFail(String messsage);

    }

}
