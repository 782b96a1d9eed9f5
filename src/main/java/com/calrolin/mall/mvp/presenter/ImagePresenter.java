package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.SelfPayBean;
import com.calrolin.mall.bean.WxPayBean;
import com.calrolin.mall.bean.ZfbBean;
import com.calrolin.mall.mvp.contract.ImageContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Presenter of the web view screen: self-run orders paid by WeChat or Alipay, the Alipay
 * result check, the video award, ad action reporting and the share task.
 */
public class ImagePresenter extends BasePresenter<ImageContract.View> implements ImageContract.Presenter {
    @Override
    public void CreateOrderSelf() {
        // The order is built from the values the web page passed to the view; the amount
        // is sent as goodsQuantity and the sku id as productSku.
        SelfPayBean selfPayBean = new SelfPayBean();
        selfPayBean.setAddrId(mView.getAddrId());
        selfPayBean.setGoodsQuantity(mView.getAmount());
        selfPayBean.setProductSku(mView.getSkuId());
        selfPayBean.setUserCouponsId(mView.getUserCouponsId());
        selfPayBean.setGoldId(mView.getGoldId());
        getApiService().createOrderSelf(selfPayBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<WxPayBean>>(mView) {

                    // The WxPayBean result goes to the view as it is; nothing is kept in the
                    // presenter.
                    @Override
                    protected void onSuccess(final BaseResponse<WxPayBean> response) {
                        mView.getCreateOrderSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<WxPayBean> response) {
                        super.onFail(response);
                        // Only the message is passed on failure.
                        mView.getCreateOrderFail(response.getMsg());
                    }
                });
    }

    /**
     * Keep these five setters in step with CreateOrderSelf, since each method builds its body on
     * its own.
     */
    @Override
    public void CreateOrderSelfZfb() {
        // Same order body as CreateOrderSelf; only the endpoint and the callbacks differ.
        SelfPayBean selfPayBean = new SelfPayBean();
        selfPayBean.setAddrId(mView.getAddrId());
        selfPayBean.setGoodsQuantity(mView.getAmount());
        selfPayBean.setProductSku(mView.getSkuId());
        selfPayBean.setUserCouponsId(mView.getUserCouponsId());
        selfPayBean.setGoldId(mView.getGoldId());
        getApiService().createOrderSelfZfb(selfPayBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<ZfbBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<ZfbBean> response) {
                        // The view keeps the order number from this result; getPayZfbSuccess reads
                        // it back through getOrderNo.
                        mView.getCreateOrderZfbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<ZfbBean> response) {
                        super.onFail(response);
                        // Only the message is passed on failure.
                        mView.getCreateOrderZfbFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getPayZfbSuccess() {
        // Checks the self-run Alipay order whose number the view kept from
        // getCreateOrderZfbSuccess.
        getApiService().payZfbSelfSuccess(mView.getOrderNo())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getPayZfbResultSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        // A failed check passes only the message, not the code.
                        mView.getPayZfbResultFail(response.getMsg());
                    }
                });
    }

    /**
     * Takes no input from the view; the result string goes to getLookVideoSuccess.
     */
    @Override
    public void getLookVideo() {
        getApiService().getLookVideo()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getLookVideoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getLookVideoFail(response.getMsg());
                    }
                });
    }

    @Override
    public void collectAction() {
        // Same form as WithdrawalPresenter.collectAction: the client is fixed at "2" and a
        // failure goes to getListFail.
        String action = mView.getAction();
        // getId fills the second argument of collectionAction, the slot GamePresenter fills with
        // getadNo.
        String id = mView.getId();
        getApiService().collectionAction(action, id, "2")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<NullBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<NullBean> response) {
                        // The NullBean result is passed on whatever it holds.
                        mView.getActionSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<NullBean> response) {
                        super.onFail(response);
                        mView.getListFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getIntegralTask() {
        // The view has no type getter. "3" is the share task in the task center's list
        // (1 sign, 2 browse, 3 share, 4 buy, 5 invite, 6 game); this screen reports it
        // when it was opened with share_type "task".
        getApiService().getIntegralTask("3")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getIntegralSuccess(response.getResult());
                    }

                    // In this class, only this failure passes the code as well as the message.
                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getIntegralFail(response.getMsg(), response.getCode());
                    }
                });
    }
}
