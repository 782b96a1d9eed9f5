/*
 * Declares a presenter typed to its own view, and that view; neither adds anything to the base
 * contract members.
 */
package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

public interface AboutMeContract {

    interface Presenter extends BaseContract.Presenter<View> {

    }
    interface View extends BaseContract.View {

    }
}
