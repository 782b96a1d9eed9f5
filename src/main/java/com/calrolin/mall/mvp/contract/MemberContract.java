/*
 * Seven no-argument presenter actions cover the member list, pay types, payment setup, a Wx
 * prepay, a Zfb payment and its result, and user info, each answering through its own view
 * callbacks; the view supplies orderType, getMeallId and the order number as strings.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.Member;
import com.calrolin.mall.bean.PayBean;
import com.calrolin.mall.bean.PayTypeBean;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.bean.WxPayBean;
import com.calrolin.mall.bean.ZfbBean;

import java.util.List;

public interface MemberContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getMemberList();

        void getPayType();

        void getSetPay();

        void getWxPayPre();

        void getPayZfb();

        /**
         * A request despite its Success suffix; getPayZfbSuccess on the view is a separate method
         * that takes a ZfbBean, and the result pair is named getPayZfbResultSuccess and
         * getPayZfbResultFail.
         */
        void getPayZfbSuccess();

        void userInfo();
    }


    interface View extends BaseContract.View {

       void getMemberListSuccess(List<Member> data);

       void getMemberListFail(String message);

       void getPayTypeSuccess(PayTypeBean data);

       void getPayTypeFail(String message);

       String orderType();

       void getSetPaySuccess( PayBean data);

       /**
        * Of the fail callbacks, only setPay and userInfo carry an int status.
        */
       void getSetPayFail(String message,int status);

       void  getWxPayPreSuccess(WxPayBean data);

       void getWxPayPreFail(String message);

        void  getPayZfbSuccess(ZfbBean data);

        void getPayZfbFail(String message);

        void getPayZfbResultSuccess(String data);

        void getPayZfbResultFail(String message);

        void getError();

        String getMeallId();

        String  getOrderNo();

        void getUserInfoSuccess( UserInfo data);

        void getUserInfoFail(String message,int status);

    }

}
