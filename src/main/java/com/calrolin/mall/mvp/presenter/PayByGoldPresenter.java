package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.PayGoldBean;
import com.calrolin.mall.mvp.contract.PayByGoldContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Pays a membership with gold. Every value of the request comes from the view, the constant
 * ones included.
 */
public class PayByGoldPresenter extends BasePresenter<PayByGoldContract.View> implements PayByGoldContract.Presenter {
    @Override
    public void payGold() {
        // The member plan id is sent as mealId, the name the other membership payments
        // (getOrderInfoWx, payZfbPre) use for it.
        PayGoldBean payGoldBean = new PayGoldBean();
        payGoldBean.setPayPassword(mView.getPassWord());
        // The pay password goes in the body as the view returns it and is not stored by this
        // presenter.
        payGoldBean.setMealId(mView.getMemberId());
        payGoldBean.setSource(mView.getSource());
        // Source, order source and entry are not fixed here, unlike the order and detail links;
        // the view must supply all three for each payment.
        payGoldBean.setOrderSource(mView.getOrderSource());
        payGoldBean.setEntry(mView.getEntry());
        getApiService().payGold(payGoldBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.payGoldSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        // The base handling runs first; only the message reaches payGoldFail.
                        mView.payGoldFail(response.getMsg());
                    }
                });
    }
}
