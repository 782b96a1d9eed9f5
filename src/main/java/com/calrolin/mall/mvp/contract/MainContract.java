/*
 * getSkin delivers a list of SkinBean and getAppVersion an AppVersion, and both fail callbacks
 * carry an int status. The version success callback is spelled geAppVersionSuccess, which
 * implementing classes must match.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.bean.AppVersion;
import com.calrolin.mall.bean.SkinBean;

import java.util.List;

public interface MainContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void getSkin();
        void getAppVersion();
    }


    interface View extends BaseContract.View {
        void getSkinSuccess(List<SkinBean> data);
        void getSkinFail(String message,int status);
        void geAppVersionSuccess(AppVersion data);
        void getAppVersionFail(String message,int status);
    }

}
