package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.DetailsJdBean;
import com.calrolin.mall.bean.PddJumpBean;
import com.calrolin.mall.bean.ProductDetail;
import com.calrolin.mall.bean.ProductDetailJd;
import com.calrolin.mall.bean.ProductDetailTb;

import java.util.List;

/**
 * Product detail for Pdd, Taobao and JD: detail lookups, jump links, Taobao binding, collection and
 * the browse task.
 */
public interface ProductDetailsContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getDetails();

        void getDetailsTb();

        /**
         * Checks whether the Taobao account is bound; "false" comes back through
         * getTbChheckSuccess.
         */
        void Tbcheck();

        void getDetailsJd();

        /**
         * Unlike getDetailsJd, the result is a list of DetailsJdBean, delivered through
         * getDetailsOrderJdSuccess.
         */
        void getDetailsOrderJd();

        /**
         * The Pdd jump link comes back as a PddJumpBean through getPddSuccess; the JD link is a
         * plain String through getJdSuccess.
         */
        void getJumpUrlPdd();

        void getJumpUrlJd();

        /**
         * Reads the authorisation code through getTbCode.
         */
        void BindTbk();

        /**
         * Reads the getCollection_* getters, getEstimatedGold and getGoodsActualPrice.
         */
        void CollectionGood();

        /**
         * Reports the task whose type getType returns.
         */
        void getIntegralTask();
    }


    interface View extends BaseContract.View {

        void getDetailsSuccess(ProductDetail data);

        /**
         * The Pdd detail failure passes the code as well, so the view can act on a delisted item.
         */
        void getDetailstFail(String message, int code);

        void getDetailsTbSuccess(ProductDetailTb data);

        /**
         * Fail names keep the stray "t" (getDetailstFail, getDetailstTbFail, getDetailstJdFail,
         * getDetailstOrderJdFail); match them exactly.
         */
        void getDetailstTbFail(String message);

        void getTbSuccess(String data);

        void getTbFail(String message);

        void getDetailsJdSuccess(ProductDetailJd data);

        void getDetailstJdFail(String message);

        void getDetailsOrderJdSuccess(List<DetailsJdBean> data);

        void getDetailstOrderJdFail(String message);

        void getPddSuccess(PddJumpBean data);

        void getPddFail(String message);

        void getJdSuccess(String data);

        void getJdFail(String message);

        /**
         * Spelled getTbChheck, with a double "h".
         */
        void getTbChheckSuccess(String data);

        void getTbChheckFail(String message);

        void getBindTbkSuccess(String data);

        void getBindTbkFail(String message);

        /**
         * Spelled getColletionGood, without the second "c".
         */
        void getColletionGoodSuccess(String data);

        void getColletionGoodFail(String message);

        void getIntegralSuccess(String data);

        /**
         * The integral task failure passes the code as well, like the Pdd detail failure.
         */
        void getIntegralFail(String message, int code);

        /**
         * The getters below supply request inputs to the presenter; they are not result callbacks.
         */
        String getGoodsId();

        String getGoodsSign();

        String getSearchId();

        String getEntry();

        String getItemId();

        String getUrl();

        String getSkuId();

        String getCouponUrl();

        String getMaterialUrl();

        String getTbCode();

        /**
         * The collection values, prices and sales volume included, are all Strings; none is passed
         * as a number.
         */
        String getCollection_coupon();

        String getEstimatedGold();

        String getGoodsActualPrice();

        String getCollection_goodsName();

        String getCollection_goodsPrice();

        String getCollection_goodsSku();

        String getCollection_platform();

        String getCollection_salesVolume();

        String getCollection_goodsThumbnailUrl();

        String getType();
    }

}
