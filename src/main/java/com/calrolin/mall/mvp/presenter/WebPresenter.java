/*
 * Binds WebContract's view to the base presenter and adds no requests of its own.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.mvp.contract.WebContract;

public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {

}
