package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.bean.MeunGoodsPddBean;

import java.util.List;

/**
 * Search: hot and history words, and a paged keyword search on Pdd, Taobao or JD.
 */
public interface SearchContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getHotSearch();

        void getHistorySearch();

        void deleteHistorySearch();

        void getPddGoods();

        void getTbGoods();

        void getJdGoods();
    }


    interface View extends BaseContract.View {

        void getHotSearchSuccess(List<String> data);

        void getHotSearchFail(String message);

        void getHistorySearchSuccess(List<String> data);

        void getHistorySearchFail(String message);

        /**
         * Deleting history returns a String and not the updated list, so the view gets no new list
         * from it.
         */
        void deleteHistorySearchSuccess(String data);

        void deleteHistorySearchFail(String message);

        void getPddGoodsSuccess(MeunGoodsPddBean data);

        /**
         * The goods fail names carry "Search" (getPddGoodsSearchFail), the success names do not.
         */
        void getPddGoodsSearchFail(String message);

        void getTbGoodsSuccess(MeunGoodsItemTbBean data);

        void getTbGoodsSearchFail(String message);

        void getJdGoodsSuccess(MeunGoodsItemJdBean data);

        void getJdGoodsSearchFail(String message);

        /**
         * getError takes no argument, unlike the per-platform fail callbacks.
         */
        void getError();

        /**
         * The page number is a String, like every other search input.
         */
        String getCurrent();

        String getKeyword();

        /**
         * JD coupon filter as "1" or "0"; Pdd and Taobao use getHasCoupon instead.
         */
        String getIsCoupon();

        String getSortType();

        /**
         * Taobao and JD each have their own pair of sort getters, separate from getSortType.
         */
        String getTbSort();

        String getTbSortType();

        String getJdSort();

        String getJdSortName();

        boolean getHasCoupon();
    }

}
