/*
 * Fetches one page of goods for a material id. It reads the page and id from the view, then
 * forwards the MeunGoodsItemTbBean result to getGoodsListSuccess or the message to
 * getGoodsListFail.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.mvp.contract.DetailsSpeciesContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Paged Taobao goods for one material id.
 */
public class DetailsSpeciesPresenter extends BasePresenter<DetailsSpeciesContract.View> implements DetailsSpeciesContract.Presenter {
    @Override
    public void getGoodsList() {
        // The page size is fixed at "10"; the screen pages in steps of 10.
        String current = mView.getCurrent();
        // Both values are strings passed on unchanged. The presenter has no page counter, so the
        // view must return the wanted page from getCurrent before each call.
        String materialId = mView.getMetraial();
        getApiService().getTbGoodsList(current, materialId, "10")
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
