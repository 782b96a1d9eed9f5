/*
 * Binds WelcomeContract's view to the base presenter; the body is empty, so all behavior is
 * inherited.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.mvp.contract.WelcomeContract;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

}
