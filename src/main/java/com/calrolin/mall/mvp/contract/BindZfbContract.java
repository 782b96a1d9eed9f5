/*
 * getZfb, getSms and bindZfb report to matching success and fail callbacks, with getZfbSuccess
 * carrying a ZfbInfo and the others a String; the view also supplies code, name and account
 * strings and a getError hook with no payload.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.ZfbInfo;

public interface BindZfbContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getZfb();
        void getSms();
        void bindZfb();
    }


    interface View extends BaseContract.View {

        void getError();
        String getCode();
        String getName();
        String getAccount();


        void getZfbSuccess(ZfbInfo data);
        void getZfbFail(String message);
        void getSmsSuccess(String result);
        void getSmsFail(String message);
        void bindZfbSuccess(String result);
        void bindZfbFail(String message);
    }

}
