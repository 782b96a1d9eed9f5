/*
 * Loads the banner list and one page of goods for the Tb category detail view, with the same
 * structure as the Jd presenter but against the getTbBanner and getTbGoodsList endpoints. Each
 * request applies RxUtils.rxBaseHelper bound to the view and subscribes a BaseObserver. That
 * observer forwards the result, or the failure message after super.onFail, to the view.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.mvp.contract.MuenDetailsContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

public class MuenDetailsPresenter extends BasePresenter<MuenDetailsContract.View> implements MuenDetailsContract.Presenter {
    @Override
    public void getBanner() {
        getApiService().getTbBanner()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<AdBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<AdBean>> response) {
                        mView.getBannerSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<AdBean>> response) {
                        super.onFail(response);
                        mView.getBannertFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getGoodsList() {
        // Only the page comes from the view; the second and third arguments are fixed at "3756"
        // and "20", so every call differs only in the page requested.
        String current = mView.getCurrent();

        getApiService().getTbGoodsList(current, "3756", "20")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MeunGoodsItemTbBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MeunGoodsItemTbBean> response) {
                        mView.getGoodsListSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MeunGoodsItemTbBean> response) {
                        super.onFail(response);
                        mView.getGoodsListFail(response.getMsg());
                    }
                });
    }
}
