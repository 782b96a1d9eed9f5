package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.WithItemBean;
import com.calrolin.mall.bean.WithdrawalGoldBean;
import com.calrolin.mall.bean.WithdrawalResultBean;
import com.calrolin.mall.bean.WxInfo;
import com.calrolin.mall.bean.ZfbInfo;

import java.util.List;

/**
 * Gold withdrawal to Alipay or WeChat: bound accounts, withdrawal options, the withdrawal itself,
 * double gold, the lucky bag, and ad action and download reporting.
 */
public interface WithdrawalContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void getZfb();

        void getWx();

        /**
         * Alipay withdrawal from getGoldAmount, getType and getWithdrawType.
         */
        void getWith();

        /**
         * WeChat withdrawal from the same getters as getWith.
         */
        void getWithWx();

        /**
         * Reads getAction and getId.
         */
        void collectAction();

        /**
         * Reads getAppName, getFileName and getToltalByte; answers through the continue-days
         * callbacks.
         */
        void clickAd();

        /**
         * The withdrawal options come back as WithItemBean items through getwithListSuccess.
         */
        void withList();

        /**
         * The result comes through getdoubleTiSuccess or getdoubleTiFail, with a lower-case "d".
         */
        void doubleTi();

        /**
         * Reads the amount through getDoubleGold.
         */
        void doubleGold();

        void doubleForget();

        /**
         * Spelled getUserGod; the result is a WithdrawalGoldBean through getUserGodSuccess.
         */
        void getUserGod();
    }


    interface View extends BaseContract.View {

        void getZfbSuccess(ZfbInfo data);

        void getZfbFail(String message);

        void getWxSuccess(WxInfo data);

        void getWxFail(String message);

        void getWithSuccess(WithdrawalResultBean data);

        /**
         * Withdrawal failures pass the code as well, so the view can act on it.
         */
        void getWithFail(String message, int code);

        void getWithWxSuccess(WithdrawalResultBean data);

        /**
         * The WeChat withdrawal returns the same WithdrawalResultBean and also passes the code.
         */
        void getWithWxFail(String message, int code);

        /**
         * The amount and both type fields are Strings, shared by the Alipay and WeChat
         * withdrawals.
         */
        String getGoldAmount();

        String getType();

        String getWithdrawType();

        /**
         * Lower-case "w" in getwithList; the action failure goes to getListFail.
         */
        void getwithListSuccess(List<WithItemBean> data);

        void getwithListFail(String message);

        void getListFail(String message);

        void getdoubleTiSuccess(String data);

        void getdoubleTiFail(String message);

        String getDoubleGold();

        void getDoubleForgetSuccess(String data);

        /**
         * getDoubleForgetiFail and getDoubleGoldiFail carry an extra "i"; match them exactly.
         */
        void getDoubleForgetiFail(String message);

        void getDoubleGoldSuccess(String data);

        void getDoubleGoldiFail(String message);

        void getContinueDaysSuccess(String data);

        void getContinueDaysFail(String message);

        /**
         * getError takes no argument and is separate from the getErrorSuccess and getErrorFail
         * pair.
         */
        void getError();

        void getErrorSuccess(String data);

        void getErrorFail(String message);

        String getAction();

        String getId();

        String getErrorMessage();

        String getAppName();

        String getFileName();

        /**
         * Spelled getToltalByte, and the byte count is a String.
         */
        String getToltalByte();

        /**
         * Returns NullBean, the same type as the ad action callbacks in SplashContract and
         * SignInContract.
         */
        void getActionSuccess(NullBean data);

        void getUserGodSuccess(WithdrawalGoldBean data);

        void getUserGodFail(String message);
    }

}
