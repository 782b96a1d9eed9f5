/*
 * Six presenter actions cover self-order creation paid through a WxPayBean or a ZfbBean, a Zfb
 * payment result, watching a video, an action collection and an integral task, all answering
 * through view callbacks. The view supplies sku, address, id, order number, amount, action, coupon
 * and gold identifiers as strings.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.WxPayBean;
import com.calrolin.mall.bean.ZfbBean;

public interface ImageContract {

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * CreateOrderSelf answers through getCreateOrderSuccess with a WxPayBean, while
         * CreateOrderSelfZfb answers through the Zfb variants with a ZfbBean.
         */
        public void  CreateOrderSelf();
        public void  getLookVideo();
        /**
         * A request despite its Success suffix; the view callbacks sharing its theme are
         * getPayZfbResultSuccess and getPayZfbResultFail.
         */
        public void  getPayZfbSuccess();
        public void  collectAction();
        public void  getIntegralTask();
        public void  CreateOrderSelfZfb();
    }


    interface View extends BaseContract.View {
        String getSkuId();
        String getAddrId();
        String getId();
        String getOrderNo();
        String getAmount();
        String getAction();
        String getUserCouponsId();
        String getGoldId();
        void  getListFail(String message);
        void  getCreateOrderSuccess(WxPayBean data);
        void  getCreateOrderFail(String message);
        void  getCreateOrderZfbSuccess(ZfbBean data);
        void  getCreateOrderZfbFail(String message);
        void  getPayZfbResultSuccess(String data);
        void  getPayZfbResultFail(String message);
        void  getLookVideoSuccess(String data);
        void  getLookVideoFail(String message);
        void  getIntegralSuccess(String data);
        /**
         * Only the integral failure carries an int status beside its message.
         */
        void  getIntegralFail(String message,int status);
        /**
         * The only callback taking a NullBean; the view declares no matching getActionFail.
         */
        void  getActionSuccess(NullBean data);

    }

}
