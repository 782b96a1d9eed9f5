/*
 * Declares a screen's loads as argument-free void Presenter methods whose results come back only
 * through View callbacks: each success callback receives a list of beans and each fail callback a
 * message string.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.ActionBean;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.GoodProductBean;
import com.calrolin.mall.bean.GrandBean;
import com.calrolin.mall.bean.ProductTypeBean;
import com.calrolin.mall.bean.SelfBean;
import com.calrolin.mall.bean.TbBean;

import java.util.List;

/**
 * Strategy tab: the same loads and callbacks as the matching part of HomeContract.
 */
public interface StrategyContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getAds();

        void getAction();

        void getProductType();

        void getGoodProduct();

        void getGoodProductTb();

        void getKillProduct();

        void getKillProductTb();

        void getSelfProduct();

        void getGrand();
    }


    interface View extends BaseContract.View {

        /**
         * All fail callbacks take one string, named messsage with three s; no code is passed,
         * unlike contracts whose failures also carry a code.
         */
        void getAdsSuccess(List<AdBean> data);

        /**
         * Some fail names carry a stray "t" (getAdstFail, getActiontFail); match them exactly.
         */
        void getAdstFail(String messsage);

        void getActionSuccess(List<ActionBean> data);

        void getActiontFail(String messsage);

        void getProductTypeSuccess(List<ProductTypeBean> data);

        void getProductTypeFail(String messsage);

        void getGoodProductSuccess(List<GoodProductBean> data);

        void getGoodProductFail(String messsage);

        /**
         * The Tb success callbacks receive TbBean lists, while the plain good and kill product
         * callbacks both receive GoodProductBean lists.
         */
        void getGoodProductTbSuccess(List<TbBean> data);

        void getGoodProductTbFail(String messsage);

        void getKillProductSuccess(List<GoodProductBean> data);

        void getKillProductFail(String messsage);

        void getKillProductTbSuccess(List<TbBean> data);

        void getKillProductTbFail(String messsage);

        /**
         * The self product callbacks are named getSelfGood, not getSelfProduct like the Presenter
         * method.
         */
        void getSelfGoodSuccess(List<SelfBean> data);

        void getSelfGoodFail(String messsage);

        void getGrandSuccess(List<GrandBean> data);

        void getGrandFail(String messsage);
    }

}
