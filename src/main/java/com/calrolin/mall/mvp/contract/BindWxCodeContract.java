/*
 * The presenter's getSms and bindWx answer through matching success and fail callbacks carrying
 * strings; the view supplies both codes as strings and offers a getError hook with no payload.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

public interface BindWxCodeContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getSms();
        void bindWx();
    }


    interface View extends BaseContract.View {

        void getError();
        String getCode();
        String getSmsCode();

        void getSmsSuccess(String result);
        void getSmsFail(String message);
        void bindWxSuccess(String result);
        void bindWxFail(String message);
    }

}
