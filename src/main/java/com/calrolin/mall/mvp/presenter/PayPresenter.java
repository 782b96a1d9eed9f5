package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.mvp.contract.PayContract;

/**
 * No methods are defined here; the pay-password screen only routes to the set or update
 * screens, so everything comes from BasePresenter.
 */
public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {

}
