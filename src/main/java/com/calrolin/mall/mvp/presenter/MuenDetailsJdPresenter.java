/*
 * Supplies the Jd category detail view with a banner list, a paged goods list and a fixed goods
 * list from the API service. getGoodsList and getGoodsSeckillList call the same getJdGoodsList
 * endpoint but report to different view callbacks, so their results never overwrite each other in
 * the presenter. Each request applies RxUtils.rxBaseHelper bound to the view and subscribes a
 * BaseObserver whose failures pass through super.onFail before the message reaches the view.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.mvp.contract.MuenDetailsJdContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

public class MuenDetailsJdPresenter extends BasePresenter<MuenDetailsJdContract.View> implements MuenDetailsJdContract.Presenter {
    @Override
    public void getBanner() {
        getApiService().getJdBanner()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<AdBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<AdBean>> response) {
                        mView.getBannerSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<AdBean>> response) {
                        // The failure callback carries the view's own spelling, getBannertFail,
                        // which must match the contract when renaming.
                        super.onFail(response);
                        mView.getBannertFail(response.getMsg());

                    }
                });
    }

    @Override
    public void getGoodsList() {
        // The page and the category come from the view at call time, while the third argument is
        // fixed at "20" for every page.
        String current = mView.getCurrent();
        String pageTag = mView.getElited();//分类

        getApiService().getJdGoodsList(current, pageTag, "20")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MeunGoodsItemJdBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MeunGoodsItemJdBean> response) {
                        mView.getGoodsListSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MeunGoodsItemJdBean> response) {
                        super.onFail(response);
                        mView.getGoodsListFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getGoodsSeckillList() {
        // The first argument is fixed at "1" where getGoodsList passes the view's current page.
        // The literals "33" and "4" take the places of the category and the third argument, so
        // this call always sends the same request whatever the view's paging state.
        getApiService().getJdGoodsList("1", "33", "4")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MeunGoodsItemJdBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MeunGoodsItemJdBean> response) {
                        mView.getGoodsSeckillListSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MeunGoodsItemJdBean> response) {
                        super.onFail(response);
                        mView.getGoodsSeckillListFail(response.getMsg());
                    }
                });
    }
}
