/*
 * Loads the goods filter tags and runs goods searches whose query values come from the view.
 * getGoodsTag needs no input, while getGoodsSearch puts only the non-null filters into a string
 * map and sends it. Both answer through a success callback with the result and a fail callback
 * with the message only. The presenter keeps no state, so the view's getters alone decide each
 * search.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.GoodsInfoBean;
import com.calrolin.mall.bean.GoodsTagBean;
import com.calrolin.mall.mvp.contract.GoodsContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods tags and the filtered goods search.
 */
public class GoodsPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {
    @Override
    public void getGoodsTag() {
        getApiService().getGoodsCommonopt()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<GoodsTagBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<GoodsTagBean>> response) {
                        mView.getGoodsTagSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<GoodsTagBean>> response) {
                        super.onFail(response);
                        mView.getGoodsTagFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getGoodsSearch() {
        // Each getter is called twice, once for the null test and once for the value, so it must
        // return the same thing both times.
        Map<String, String> options = new HashMap<>();
        // A null filter is left out of the map, so that parameter is not sent.
        if (mView.getOptId() != null) {
            // Appending "" gives the value's string form; an optId of 12, for example, is put as
            // "12".
            options.put("optId", mView.getOptId() + "");
        }
        if (mView.getActivityTagId() != null) {
            options.put("activityTagId", mView.getActivityTagId() + "");
        }
        if (mView.getIsHot() != null) {
            options.put("isHot", mView.getIsHot() + "");
        }
        if (mView.getKeyword() != null) {
            // The keyword needs no conversion. An empty keyword is not null, so it is still sent.
            options.put("keyword", mView.getKeyword());
        }
        if (mView.getSortType() != null) {
            options.put("sortType", mView.getSortType() + "");
        }
        if (mView.getSize() != null) {
            options.put("size", mView.getSize() + "");
        }
        if (mView.getCurrent() != null) {
            options.put("current", mView.getCurrent() + "");
        }
        // If every getter returns null, the map is empty and the search goes out with no filters.
        getApiService().getGoodsSearch(options)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<GoodsInfoBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<GoodsInfoBean> response) {
                        mView.getGoodsSearchSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<GoodsInfoBean> response) {
                        super.onFail(response);
                        mView.getGoodsSearchFail(response.getMsg());
                    }
                });
    }
}
