/*
 * Loads one spending record's details, then hands the SpendDetailBean to the view on success or
 * the server message on failure.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.SpendDetailBean;
import com.calrolin.mall.mvp.contract.ExpendDetailsContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Presenter for one spending record; the record id is read from the view on each call.
 */
public class ExpendDetailsPresenter extends BasePresenter<ExpendDetailsContract.View> implements ExpendDetailsContract.Presenter {
    @Override
    public void getSpendDetail() {
        // The id is read when the request is built, so the view must hold it before getSpendDetail
        // is called. The presenter does not check it.
        getApiService().getExpendDetail(mView.getSpendId())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<SpendDetailBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<SpendDetailBean> response) {
                        mView.getSpendDetailSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<SpendDetailBean> response) {
                        super.onFail(response);
                        // Base fail handling runs first, and the response code is not passed on.
                        mView.getSpendDetailFail(response.getMsg());
                    }
                });
    }
}
