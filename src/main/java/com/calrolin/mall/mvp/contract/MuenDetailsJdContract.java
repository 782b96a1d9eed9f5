/*
 * getGoodsList and getGoodsSeckillList both deliver a MeunGoodsItemJdBean, so the callback name
 * alone tells which load finished, while getBanner delivers a list of AdBean. The view supplies
 * getElited and getCurrent as strings, and the banner fail callback is spelled getBannertFail.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;

import java.util.List;

public interface MuenDetailsJdContract {

    interface Presenter extends BaseContract.Presenter<View> {

       void getGoodsList();
       void getBanner();
       void getGoodsSeckillList();
    }


    interface View extends BaseContract.View {
        String getElited();
        String getCurrent();
        void getBannerSuccess(List<AdBean> data);
        void getBannertFail(String messsage);
        void getGoodsListSuccess(MeunGoodsItemJdBean data);
        void getGoodsListFail(String messsage);
        void getGoodsSeckillListSuccess(MeunGoodsItemJdBean data);
        void getGoodsSeckillListFail(String messsage);
    }

}
