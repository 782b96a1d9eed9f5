/*
 * Loads the separate data blocks of one screen, such as ads, actions, product types and several
 * product lists, each by its own request. Every public method follows the same path: call the
 * matching API method, compose it with RxUtils.rxBaseHelper(mView), and subscribe a BaseObserver
 * built with the same view. On success the result list goes unchanged to the view's matching
 * success callback. On failure the base observer's onFail runs first, then only the response
 * message reaches the view. The methods share no state beyond mView, so they can be called in any
 * order or together, and their callbacks may arrive in any order.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.ActionBean;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.GoodProductBean;
import com.calrolin.mall.bean.GrandBean;
import com.calrolin.mall.bean.ProductTypeBean;
import com.calrolin.mall.bean.SelfBean;
import com.calrolin.mall.bean.TbBean;
import com.calrolin.mall.mvp.contract.StrategyContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

/**
 * The anonymous observers read the mView field when a response arrives, not when the request was
 * made, so they call back into whatever view the presenter holds at that moment.
 */
public class StrategyPresenter extends BasePresenter<StrategyContract.View> implements StrategyContract.Presenter {
    @Override
    public void getAds() {
        // The compose step is applied before subscribe, so it wraps the whole call, and the
        // observer is given the same view as the compose step.
        getApiService().getMainAds().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<AdBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<AdBean>> response) {
                        // No null or empty check happens here, so whatever getResult returns,
                        // including an empty list, is handed to getAdsSuccess as is.
                        mView.getAdsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<AdBean>> response) {
                        // super.onFail runs before the view callback, so the base observer's own
                        // failure handling always comes first; removing this call would leave only
                        // the view's handling.
                        super.onFail(response);
                        // Only the message is forwarded and the response code is dropped, unlike
                        // the task-center presenter, which passes both.
                        mView.getAdstFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getAction() {
        // Same request shape as getAds, for the main action list; the failure callback name
        // getActiontFail must match the contract as declared.
        getApiService().getMainAction().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<ActionBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ActionBean>> response) {
                        mView.getActionSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<ActionBean>> response) {
                        super.onFail(response);
                        mView.getActiontFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getProductType() {
        // Takes no input; the ProductTypeBean list is passed through to the view without sorting
        // or filtering.
        getApiService().getProductType().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<ProductTypeBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ProductTypeBean>> response) {
                        mView.getProductTypeSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<ProductTypeBean>> response) {
                        super.onFail(response);
                        mView.getProductTypeFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getGoodProduct() {
        // getGoodProduct and getGoodProductTb hit different endpoints and deliver different item
        // types, GoodProductBean and TbBean, to separate callbacks, so the view fills each list on
        // its own.
        getApiService().getGoodProduct().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<GoodProductBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodProductBean>> response) {
                        mView.getGoodProductSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<GoodProductBean>> response) {
                        super.onFail(response);
                        mView.getGoodProductFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getGoodProductTb() {
        // The Tb variant of the good-product request; its result type is TbBean, so it cannot
        // share a success callback with getGoodProduct.
        getApiService().getGoodProductTb().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<TbBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<TbBean>> response) {
                        mView.getGoodProductTbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<TbBean>> response) {
                        super.onFail(response);
                        mView.getGoodProductTbFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getKillProduct() {
        // Uses GoodProductBean as its item type, the same as getGoodProduct, but reports through
        // its own kill-product callbacks.
        getApiService().getKillProduct().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<GoodProductBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodProductBean>> response) {
                        mView.getKillProductSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<GoodProductBean>> response) {
                        super.onFail(response);
                        mView.getKillProductFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getKillProductTb() {
        // Pairs with getKillProduct in the same way getGoodProductTb pairs with getGoodProduct,
        // with TbBean items.
        getApiService().getKillProductTb().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<TbBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<TbBean>> response) {
                        mView.getKillProductTbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<TbBean>> response) {
                        super.onFail(response);
                        mView.getKillProductTbFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getSelfProduct() {
        // The API method is getSelfGoods while the view callbacks are getSelfGoodSuccess and
        // getSelfGoodFail, so the presenter method name, endpoint and callbacks each have to be
        // traced by their own names.
        getApiService().getSelfGoods().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<SelfBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<SelfBean>> response) {
                        mView.getSelfGoodSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<SelfBean>> response) {
                        super.onFail(response);
                        mView.getSelfGoodFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getGrand() {
        // Last of the independent loads; the GrandBean list goes to getGrandSuccess, or the
        // message to getGrandFail.
        getApiService().getGrand().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<GrandBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<GrandBean>> response) {
                        mView.getGrandSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<GrandBean>> response) {
                        super.onFail(response);
                        mView.getGrandFail(response.getMsg());
                    }
                });
    }
}
