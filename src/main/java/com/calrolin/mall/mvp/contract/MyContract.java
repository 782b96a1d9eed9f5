/*
 * Eight no-argument presenter actions load draw, amount, earnings, user info, member expiry,
 * member info, a switch bean and read info, each reported through its own success and fail pair on
 * the view.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.MemberOpenBean;
import com.calrolin.mall.bean.MyMemberInfo;
import com.calrolin.mall.bean.UserDraw;
import com.calrolin.mall.bean.UserEarnings;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.bean.WithSwithBean;

public interface MyContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void userDraw();
        void getAmount();
        void userEarnings();
        void userInfo();
        void getMyMemberExpired();
        void getMyMemberInfo();
        /**
         * Its results arrive at getWithSuccess, carrying a WithSwithBean, and at getWithFail.
         */
        void getSwith();
        void getReadInfo();
    }


    interface View extends BaseContract.View {

        void getUserDrawSuccess(UserDraw data);

        void getUserDrawFail(String message);

        void getAmountSuccess(String data);

        void getAmountFail(String message);


        void getUserInfoSuccess(UserInfo data);
        /**
         * Only this fail callback carries an int status beside the message.
         */
        void getUserInfoFail(String message,int status);

        void getUserEarningsSuccess(UserEarnings data);
        void getUserEarningsFail(String message);

        /**
         * The only getter on this view; no presenter action here takes arguments.
         */
        String getPlamter();
        void getMyMemberExpiredSuccess(MemberOpenBean data);
        void getMyMemberExpiredFail(String message);

        void getMyMemberInfoSuccess(MyMemberInfo data);
        void getMyMemberInfoFail( String message);

        void getWithSuccess(WithSwithBean data);
        void getWithFail(String message);

        void  getReadInfoSuccess(String data);
        void getReadInfoFail(String message);

    }

}
