/*
 * Loads the home screen sections with one request per method, each going from getApiService()
 * through RxUtils.rxBaseHelper into a BaseObserver. On success the result goes unchanged to the
 * method's own success callback. On failure the base handling runs first, and then only the
 * message goes to the method's fail callback. The presenter stores nothing, so calling a method
 * again just starts another request and the view gets another answer. The view callback names must
 * match HomeContract.View exactly, including getCategorytFail, getAdstFail and getActiontFail.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.ActionBean;
import com.calrolin.mall.bean.ActiveMainBean;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.CategoryBean;
import com.calrolin.mall.bean.CategorysBean;
import com.calrolin.mall.bean.GoodProductBean;
import com.calrolin.mall.bean.GrandBean;
import com.calrolin.mall.bean.ProductTypeBean;
import com.calrolin.mall.bean.SelfBean;
import com.calrolin.mall.bean.TbBean;
import com.calrolin.mall.mvp.contract.HomeContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

/**
 * Home screen loads. Each request runs on its own and answers through its own callback pair,
 * so the view must cope with them finishing in any order. The nine product and banner loads
 * are the same as in StrategyPresenter.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    /**
     * getChannel and getCategory take no input from the view and can run together, each reporting
     * through its own callback pair.
     */
    @Override
    public void getChannel() {
        // The channel list is the CategorysBean list from pdd/main/category; the names of
        // getChannel and getCategory cross the paths they read.
        getApiService().getMainCategorys()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<CategorysBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<CategorysBean>> response) {
                        // An empty list reaches getChannelSuccess like any other, and the
                        // presenter does not filter or sort it.
                        mView.getChannelSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<CategorysBean>> response) {
                        super.onFail(response);
                        mView.getChannelFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getCategory() {
        // The CategoryBean list comes from pdd/main/channel.
        getApiService().getMainCategory()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<CategoryBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<CategoryBean>> response) {
                        // getCategory and getChannel share no state, so reloading one does not
                        // refresh the other.
                        mView.getCategorySuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<CategoryBean>> response) {
                        super.onFail(response);
                        mView.getCategorytFail(response.getMsg());
                    }
                });
    }

    /**
     * This is the only load in this class whose result is a single object rather than a list. A
     * null ActiveMainBean reaches getActiveMainSuccess unchecked.
     */
    @Override
    public void getActiveMain() {
        getApiService().geMainActive()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<ActiveMainBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<ActiveMainBean> response) {
                        mView.getActiveMainSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<ActiveMainBean> response) {
                        super.onFail(response);
                        mView.getActiveMainFail(response.getMsg());
                    }
                });
    }

    /**
     * Ads come back as an AdBean list and are forwarded unchanged, so order and choice of banner
     * are left to the view.
     */
    @Override
    public void getAds() {
        getApiService().getMainAds()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<AdBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<AdBean>> response) {
                        // An empty ad list still calls getAdsSuccess, so the view must handle
                        // showing no banner.
                        mView.getAdsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<AdBean>> response) {
                        super.onFail(response);
                        mView.getAdstFail(response.getMsg());
                    }
                });
    }

    /**
     * Same shape as getAds, with ActionBean items and the getActionSuccess and getActiontFail
     * pair.
     */
    @Override
    public void getAction() {
        getApiService().getMainAction()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<ActionBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<ActionBean>> response) {
                        mView.getActionSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<ActionBean>> response) {
                        super.onFail(response);
                        mView.getActiontFail(response.getMsg());
                    }
                });
    }

    /**
     * Product types load separately from the product lists, and no call here passes a type on to
     * another request.
     */
    @Override
    public void getProductType() {
        getApiService().getProductType()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<ProductTypeBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<ProductTypeBean>> response) {
                        // The ProductTypeBean list goes to getProductTypeSuccess unchanged.
                        mView.getProductTypeSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<ProductTypeBean>> response) {
                        super.onFail(response);
                        mView.getProductTypeFail(response.getMsg());
                    }
                });
    }

    /**
     * Good products come as GoodProductBean items. getGoodProductTb loads the same section as
     * TbBean items through a separate callback pair, so the view receives whichever form it asked
     * for.
     */
    @Override
    public void getGoodProduct() {
        getApiService().getGoodProduct()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<GoodProductBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<GoodProductBean>> response) {
                        mView.getGoodProductSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<GoodProductBean>> response) {
                        super.onFail(response);
                        mView.getGoodProductFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getGoodProductTb() {
        // Same path as getGoodProduct, read as TbBean items.
        getApiService().getGoodProductTb()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<TbBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<TbBean>> response) {
                        // TbBean results never reach getGoodProductSuccess, so the two item types
                        // stay in separate callbacks.
                        mView.getGoodProductTbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<TbBean>> response) {
                        super.onFail(response);
                        mView.getGoodProductTbFail(response.getMsg());
                    }
                });
    }

    /**
     * Returns GoodProductBean items, the same type as getGoodProduct, so only the callback that
     * fires tells the view which list it got.
     */
    @Override
    public void getKillProduct() {
        getApiService().getKillProduct()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<GoodProductBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<GoodProductBean>> response) {
                        mView.getKillProductSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<GoodProductBean>> response) {
                        super.onFail(response);
                        mView.getKillProductFail(response.getMsg());
                    }
                });
    }

    /**
     * Pairs with getKillProduct the way getGoodProductTb pairs with getGoodProduct: same section,
     * TbBean items, and its own callback pair.
     */
    @Override
    public void getKillProductTb() {
        // Same path as getKillProduct, read as TbBean items.
        getApiService().getKillProductTb()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<TbBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<TbBean>> response) {
                        // The TbBean list goes to getKillProductTbSuccess, and an empty list is
                        // passed like any other.
                        mView.getKillProductTbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<TbBean>> response) {
                        super.onFail(response);
                        mView.getKillProductTbFail(response.getMsg());
                    }
                });
    }

    /**
     * The method is getSelfProduct, the service call is getSelfGoods, and the callbacks are
     * getSelfGoodSuccess and getSelfGoodFail. Renaming any of these means matching the service or
     * the contract too.
     */
    @Override
    public void getSelfProduct() {
        getApiService().getSelfGoods()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<SelfBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<SelfBean>> response) {
                        // The SelfBean list is forwarded unchanged, with no filtering in the
                        // presenter.
                        mView.getSelfGoodSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<SelfBean>> response) {
                        super.onFail(response);
                        mView.getSelfGoodFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getGrand() {
        // Loads the GrandBean list with no input and forwards it unchanged.
        getApiService().getGrand()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<GrandBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<GrandBean>> response) {
                        mView.getGrandSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<GrandBean>> response) {
                        super.onFail(response);
                        // As everywhere in this class, the fail path passes the message but not
                        // the response code.
                        mView.getGrandFail(response.getMsg());
                    }
                });
    }
}
