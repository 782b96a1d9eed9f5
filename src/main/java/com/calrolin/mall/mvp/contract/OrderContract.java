/*
 * Seven presenter actions cover user orders, income, jump links for Tb, Jd and Pdd, Tb details and
 * Jd order details. The view supplies paging, date range, statuses and link fields as strings,
 * receives results through success and fail callbacks, and has a getError hook with no payload.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.DetailsJdBean;
import com.calrolin.mall.bean.IncomeBean;
import com.calrolin.mall.bean.OrderBean;
import com.calrolin.mall.bean.PddJumpBean;
import com.calrolin.mall.bean.ProductDetailTb;

import java.util.List;

public interface OrderContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void userOrder();
        void userIncome();
        void getJumpUrlTb();
        void getJumpUrlJd();
        void getJumpUrlPdd();
        void getDetailsTb();
        void getDetailsOrderJd();
    }


    interface View extends BaseContract.View {

        String getPageNo();

        String getStartDate();

        String getEndDate();

        String getOrderStatus();

        void getOrderSuccess(OrderBean data);
        void getOrderFail(String message);

        void getUserIncomeSuccess(IncomeBean data);
        void getUserIncomeFail(String message);

        String getIncomeStatus();

        String getPlatform();
        String getOrderTitle();
        String getPlamter();
        String getDivideGrade();
        String getCouponUrl();
        String getMaterialUrl();
        String getGoodsSign();

        /**
         * The Jd callbacks carry a plain string, while the Pdd ones carry a PddJumpBean.
         */
        void getJdSuccess(String data);
        void getJdFail(String message);

        void getPddSuccess(PddJumpBean data);
        void getPddFail(String message);
        /**
         * Two fail callbacks here carry an extra t, getDetailstTbFail and getDetailstOrderJdFail,
         * and implementing classes must match these spellings.
         */
        void getDetailstTbFail(String message);

        void getDetailsTbSuccess(ProductDetailTb data);
        /**
         * Jd order details arrive as a list of DetailsJdBean, whereas Tb details arrive as a
         * single ProductDetailTb.
         */
        void getDetailsOrderJdSuccess(List<DetailsJdBean> data);
        void getDetailstOrderJdFail(String message);

        void getError();
    }

}
