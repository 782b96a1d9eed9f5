package com.calrolin.mall.mvp.contract;

import com.calrolin.mall.base.BaseContract;

/**
 * Empty contract: the verify-code screen only uses the base presenter and view from BaseContract.
 */
public interface VerifyCodeContract {

    /**
     * A method added here must be provided by every implementing presenter.
     */
    interface Presenter extends BaseContract.Presenter<View> {

    }


    interface View extends BaseContract.View {

    }

}
