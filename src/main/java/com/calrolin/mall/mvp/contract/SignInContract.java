package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.FillCheckBean;
import com.calrolin.mall.bean.FillCheckCardBean;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.SignBean;
import com.calrolin.mall.bean.SignSingleBean;

import java.util.List;

/**
 * Daily sign-in: sign, sign data, continuous-day award, video award, renewal cards and renewal
 * sign, plus ad action reporting.
 */
public interface SignInContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void signIn();

        void getSignDate();

        /**
         * Reads the number of days through getDays.
         */
        void getContinueDays();

        /**
         * The result comes back through getLookVideoSuccess or getLookVideoFail.
         */
        void getLookVideo();

        /**
         * Loads the renewal card list, delivered as FillCheckCardBean items through
         * getRenewalCardSuccess.
         */
        void getRenewalCard();

        /**
         * The card count comes back as a String through getRenewalCardNumSuccess.
         */
        void getRenewalCardNum();

        /**
         * Loads the gold renewal card offer; the result comes back through getFillCheckSuccess.
         */
        void getRenewalCardSet();

        /**
         * Reads getRenewalDate and getRenewalType.
         */
        void getRenewalSign();

        /**
         * Reads getActive and getadNo.
         */
        void collectAction();
    }


    interface View extends BaseContract.View {

        void signSuccess(SignSingleBean data);

        void signFail(String message);

        void getSignSuccess(SignBean data);

        /**
         * The sign data failure passes the code as well, so the view can act on it.
         */
        void getSignFail(String message, int code);

        void getContinueDaysSuccess(String data);

        void getContinueDaysFail(String message);

        void getLookVideoSuccess(String data);

        void getLookVideoFail(String message);

        void getRenewalCardSuccess(List<FillCheckCardBean> data);

        void getRenewalCardFail(String message);

        void getFillCheckSuccess(FillCheckBean data);

        void getFillCheckFail(String message);

        /**
         * A renewal sign returns the same SignSingleBean as a normal sign.
         */
        void getRenewalSignSuccess(SignSingleBean data);

        void getRenewalSignFail(String message);

        void getRenewalCardNumSuccess(String data);

        void getRenewalCardNumFail(String message);

        /**
         * Lower-case "c" in getcollectSuccess and getcollectFail; match them exactly.
         */
        void getcollectSuccess(NullBean data);

        void getcollectFail(String message);

        /**
         * All the inputs are Strings, the day count included.
         */
        String getDays();

        String getadNo();

        String getActive();

        String getRenewalDate();

        String getRenewalType();
    }

}
