/*
 * getGoodsList answers with a MeunGoodsItemJdBean or a message; the view supplies getElited and
 * getCurrent as strings.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;

public interface JdListContract {

    interface Presenter extends BaseContract.Presenter<View> {

       void getGoodsList();
    }


    interface View extends BaseContract.View {
        String getElited();

        String getCurrent();
        void getGoodsListSuccess(MeunGoodsItemJdBean data);
        void getGoodsListFail(String messsage);

    }

}
