package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.DetailsJdBean;
import com.calrolin.mall.bean.IncomeBean;
import com.calrolin.mall.bean.OrderBean;
import com.calrolin.mall.bean.PddJumpBean;
import com.calrolin.mall.bean.PddJumpUrl;
import com.calrolin.mall.bean.ProductDetailTb;
import com.calrolin.mall.bean.UserOrderBean;
import com.calrolin.mall.mvp.contract.OrderContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

/**
 * Orders, income, and the jump links and detail lookups behind an order item. Every request
 * overrides onError without super, so a network or parse error reaches the view only through
 * getError.
 */
public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {
    @Override
    public void userOrder() {
        // Every filter is read from the view at call time; an empty date or status is sent
        // as it is.
        UserOrderBean userOrderBean = new UserOrderBean();
        // The page number comes from the view on each call; this presenter keeps no paging state,
        // so the view must move it on.
        userOrderBean.setPageNo(mView.getPageNo());
        userOrderBean.setStartDate(mView.getStartDate());
        userOrderBean.setEndDate(mView.getEndDate());
        userOrderBean.setOrderStatus(mView.getOrderStatus());
        userOrderBean.setIncomeStatus(mView.getIncomeStatus());
        // The grade, platform and title filters go in the body unchanged; none is checked or
        // defaulted here.
        userOrderBean.setDivideGrade(mView.getDivideGrade());
        userOrderBean.setPlatform(mView.getPlatform());
        userOrderBean.setOrderTitle(mView.getOrderTitle());
        getApiService().getUserOrder(userOrderBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<OrderBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<OrderBean> response) {
                        mView.getOrderSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<OrderBean> response) {
                        super.onFail(response);
                        mView.getOrderFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getError takes no argument, so neither e nor its message is passed on.
                        // The view cannot tell one kind of thrown error from another.
                        mView.getError();
                    }
                });
    }

    @Override
    public void userIncome() {
        // Same path as getUserEarnings, read as IncomeBean.
        getApiService().getUserIncome()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<IncomeBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<IncomeBean> response) {
                        mView.getUserIncomeSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<IncomeBean> response) {
                        super.onFail(response);
                        mView.getUserIncomeFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getJumpUrlJd() {
        // The coupon and material links come from the JD detail the view loaded just before.
        // Entry and order source are fixed at "4": the entry every product list sends and
        // the order source of the app's own orders.
        getApiService().getJdUrl(mView.getCouponUrl(), "4", "4", mView.getMaterialUrl())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        // The result string is the link itself and is handed on unchecked.
                        mView.getJdSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getJdFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getJumpUrlPdd() {
        // The view puts the order item's goods sign into getGoodsSign before this call.
        PddJumpUrl pddJumpUrl = new PddJumpUrl();
        // Unlike ProductDetailsPresenter, the entry here is also fixed at "4" rather than read
        // from the view.
        pddJumpUrl.setEntry("4");
        pddJumpUrl.setOrderSource("4");
        // No search id is set here, unlike the detail screen's Pdd link.
        pddJumpUrl.setGoodsSign(mView.getGoodsSign());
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

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getDetailsTb() {
        // For a Taobao order item getGoodsSign carries the item id.
        getApiService().getProductDetailTb(mView.getGoodsSign())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<ProductDetailTb>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<ProductDetailTb> response) {
                        mView.getDetailsTbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<ProductDetailTb> response) {
                        super.onFail(response);
                        // Callback names must match OrderContract.View as spelled,
                        // getDetailstTbFail included.
                        mView.getDetailstTbFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getDetailsOrderJd() {
        // For a JD order item getGoodsSign carries the sku id.
        getApiService().getOrderDetailJd(mView.getGoodsSign())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<DetailsJdBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<DetailsJdBean>> response) {
                        // The list goes on as the server sent it; no empty check is made here.
                        mView.getDetailsOrderJdSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<DetailsJdBean>> response) {
                        super.onFail(response);
                        mView.getDetailstOrderJdFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    /**
     * The order screen never calls this, and its view has no Taobao link callback. It has no body,
     * so calling it sends no request and triggers no callback.
     */
    @Override
    public void getJumpUrlTb() {

    }
}
