package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.OrderBean;
import com.calrolin.mall.bean.UserOrderBean;
import com.calrolin.mall.mvp.contract.SearchOrderContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Paged order search by title on one platform; same endpoint as OrderPresenter.userOrder.
 */
public class SearchOrderPresenter extends BasePresenter<SearchOrderContract.View> implements SearchOrderContract.Presenter {
    /**
     * Builds a new bean on every call. The page, platform and title are read from the view only at
     * that moment, so later edits apply to the next call.
     */
    @Override
    public void userOrder() {
        // Only the page, the platform and the title are set; the other filters of the order
        // screen stay null.
        UserOrderBean userOrderBean = new UserOrderBean();
        userOrderBean.setPageNo(mView.getPageNo());
        userOrderBean.setPlatform(mView.getPlatform());
        userOrderBean.setOrderTitle(mView.getOrderTitle());
        getApiService().getUserOrder(userOrderBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<OrderBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<OrderBean> response) {
                        // The result goes to the view as returned. No null check is made here.
                        mView.getOrderSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<OrderBean> response) {
                        // super.onFail runs first, then the view gets the message. The response
                        // code is not passed on.
                        super.onFail(response);
                        mView.getOrderFail(response.getMsg());
                    }
                });
    }
}
