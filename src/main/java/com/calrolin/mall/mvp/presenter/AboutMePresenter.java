package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.mvp.contract.AboutMeContract;

/**
 * No methods are defined here; the about-me screen makes no requests, so everything comes
 * from BasePresenter.
 */
public class AboutMePresenter extends BasePresenter<AboutMeContract.View> implements AboutMeContract.Presenter {

}
