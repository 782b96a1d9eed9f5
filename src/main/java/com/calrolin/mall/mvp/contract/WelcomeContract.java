package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

/**
 * Empty contract shared by WelcomeActivity and WelcomeOneActivity; both only use the base
 * presenter and view from BaseContract.
 */
public interface WelcomeContract {

    interface Presenter extends BaseContract.Presenter<View> {

    }


    /**
     * A method added here must be implemented by both activities that use this view.
     */
    interface View extends BaseContract.View {

    }

}
