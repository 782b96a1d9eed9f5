/*
 * Serves a product detail screen for Pdd, Taobao or JD items. It loads each platform's detail,
 * builds the Pdd and JD jump links, runs a Taobao check and a Taobao bind with the view's code,
 * saves the item to the collection and requests an integral task. Each method reads its inputs
 * from the view when called, sends one request through RxUtils.rxBaseHelper and a BaseObserver
 * bound to mView, and answers on the view's matching success or fail method. The class adds no
 * fields, so any order between calls, such as loading a JD detail before asking for its link, lies
 * with the view.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.CollectionGoodsBean;
import com.calrolin.mall.bean.DetailsJdBean;
import com.calrolin.mall.bean.PddJumpBean;
import com.calrolin.mall.bean.PddJumpUrl;
import com.calrolin.mall.bean.ProductDetail;
import com.calrolin.mall.bean.ProductDetailJd;
import com.calrolin.mall.bean.ProductDetailTb;
import com.calrolin.mall.mvp.contract.ProductDetailsContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

/**
 * Product detail for Pdd, Taobao and JD. No request here overrides onError, so thrown errors
 * get only BaseObserver's default handling.
 */
public class ProductDetailsPresenter extends BasePresenter<ProductDetailsContract.View> implements ProductDetailsContract.Presenter {
    /**
     * Sends goods id, goods sign and search id as three positional arguments, in that order, each
     * exactly as the view returns it.
     */
    @Override
    public void getDetails() {
        // The code goes with the message so the view can close a delisted item.
        getApiService().getProductDetail(mView.getGoodsId(), mView.getGoodsSign(), mView.getSearchId())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<ProductDetail>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<ProductDetail> response) {
                        mView.getDetailsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<ProductDetail> response) {
                        // Every onFail in this class calls super.onFail before the view callback,
                        // so BaseObserver's failure handling runs first.
                        super.onFail(response);
                        mView.getDetailstFail(response.getMsg(), response.getCode());
                    }
                });
    }

    @Override
    public void getDetailsTb() {
        // The Taobao detail is keyed by getItemId, not by the goods sign that getDetails uses.
        getApiService().getProductDetailTb(mView.getItemId())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<ProductDetailTb>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<ProductDetailTb> response) {
                        mView.getDetailsTbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<ProductDetailTb> response) {
                        super.onFail(response);
                        mView.getDetailstTbFail(response.getMsg());
                    }
                });
    }

    @Override
    public void Tbcheck() {
        getApiService().CheckTb()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getTbChheckSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getTbChheckFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getDetailsJd() {
        // This method and getDetailsOrderJd both key on getSkuId but call different endpoints.
        // This one returns a single ProductDetailJd; the other returns a list of DetailsJdBean.
        getApiService().getProductDetailJd(mView.getSkuId())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<ProductDetailJd>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<ProductDetailJd> response) {
                        mView.getDetailsJdSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<ProductDetailJd> response) {
                        super.onFail(response);
                        mView.getDetailstJdFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getDetailsOrderJd() {
        // The list is passed on without an empty check, so an empty or null result reaches
        // getDetailsOrderJdSuccess as it is.
        getApiService().getOrderDetailJd(mView.getSkuId())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<DetailsJdBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<DetailsJdBean>> response) {
                        mView.getDetailsOrderJdSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<DetailsJdBean>> response) {
                        super.onFail(response);
                        mView.getDetailstOrderJdFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getJumpUrlPdd() {
        // The order source is fixed at "4", the source of the app's own orders; the rest
        // comes from the intent that opened the detail.
        PddJumpUrl pddJumpUrl = new PddJumpUrl();
        // Entry, goods sign and search id all come from the view. OrderPresenter, by contrast,
        // also fixes the entry at "4".
        pddJumpUrl.setEntry(mView.getEntry());
        pddJumpUrl.setGoodsSign(mView.getGoodsSign());
        pddJumpUrl.setSearchId(mView.getSearchId());
        pddJumpUrl.setOrderSource("4");
        // The PddJumpBean result goes to getPddSuccess untouched.
        getApiService().getPddUrl(pddJumpUrl)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<PddJumpBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<PddJumpBean> response) {
                        mView.getPddSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<PddJumpBean> response) {
                        super.onFail(response);
                        mView.getPddFail(response.getMsg());
                    }
                });
    }

    /**
     * The arguments are positional: coupon URL, entry, order source, then material URL. Swapping
     * the two URLs or the two middle strings would send each value under the wrong parameter.
     */
    @Override
    public void getJumpUrlJd() {
        // The order source is fixed at "4", as for the Pdd link.
        getApiService().getJdUrl(mView.getCouponUrl(), mView.getEntry(), "4", mView.getMaterialUrl())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getJdSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getJdFail(response.getMsg());
                    }
                });
    }

    @Override
    public void BindTbk() {
        // The Taobao code from the view is the only input, and the String result goes straight to
        // getBindTbkSuccess.
        getApiService().BindTbByUser(mView.getTbCode())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getBindTbkSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getBindTbkFail(response.getMsg());
                    }
                });
    }

    @Override
    public void CollectionGood() {
        // The fields are the ones the collection list returns for each item; the view fills
        // them from whichever platform's detail it loaded.
        CollectionGoodsBean collectionGoodsBean = new CollectionGoodsBean();
        // Coupon price, goods name, price, sku, platform, sales volume and thumbnail come from the
        // view's collection_ getters. Estimated gold and actual price come from plain getters.
        // Each value is copied without checks, so an unset field is sent as whatever the view
        // returns.
        collectionGoodsBean.setCouponPrice(mView.getCollection_coupon());
        collectionGoodsBean.setEstimatedGold(mView.getEstimatedGold());
        collectionGoodsBean.setGoodsActualPrice(mView.getGoodsActualPrice());
        collectionGoodsBean.setGoodsName(mView.getCollection_goodsName());
        collectionGoodsBean.setGoodsPrice(mView.getCollection_goodsPrice());
        collectionGoodsBean.setGoodsSku(mView.getCollection_goodsSku());
        collectionGoodsBean.setPlatform(mView.getCollection_platform());
        collectionGoodsBean.setSalesVolume(mView.getCollection_salesVolume());
        collectionGoodsBean.setGoodsThumbnailUrl(mView.getCollection_goodsThumbnailUrl());
        // Each call sends one request, and nothing here stops the same item from being sent twice.
        getApiService().collectionGood(collectionGoodsBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getColletionGoodSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getColletionGoodFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getIntegralTask() {
        // The view's type is the only argument. Failures forward both message and code to
        // getIntegralFail, as getDetails does.
        getApiService().getIntegralTask(mView.getType())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getIntegralSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getIntegralFail(response.getMsg(), response.getCode());
                    }
                });
    }
}
