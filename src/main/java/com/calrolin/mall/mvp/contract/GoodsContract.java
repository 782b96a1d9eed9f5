/*
 * getGoodsTag answers with a list of GoodsTagBean and getGoodsSearch with a GoodsInfoBean, each
 * with its own fail callback carrying a message.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.GoodsInfoBean;
import com.calrolin.mall.bean.GoodsTagBean;

import java.util.List;

public interface GoodsContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getGoodsTag();

        void getGoodsSearch();
    }


    interface View extends BaseContract.View {

        /**
         * Search filters and paging values are boxed Integers, so a view may return null rather
         * than a default number.
         */
        Integer getOptId();
        Integer getActivityTagId();
        Integer getIsHot();
        String getKeyword();
        Integer getSortType();
        Integer getSize();
        Integer getCurrent();

        void getGoodsSearchSuccess(GoodsInfoBean data);

        void getGoodsSearchFail(String messsage);

        void getGoodsTagSuccess(List<GoodsTagBean> data);

        void getGoodsTagFail(String messsage);

    }

}
