/*
 * getGoodsList and getBanner answer through their own success and fail pairs, delivering a
 * MeunGoodsItemTbBean and a list of AdBean; the view supplies only getCurrent, and the banner fail
 * callback is spelled getBannertFail.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;

import java.util.List;

public interface MuenDetailsContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getGoodsList();
        void getBanner();
    }


    interface View extends BaseContract.View {

        String getCurrent();

        void getBannerSuccess(List<AdBean> data);

        void getBannertFail(String messsage);

        void getGoodsListSuccess(MeunGoodsItemTbBean data);
        void getGoodsListFail(String messsage);

    }

}
