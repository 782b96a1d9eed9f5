/*
 * Requests one page of JD goods for the page number and elite id the view reports, with the page
 * size fixed, and hands the MeunGoodsItemJdBean result to the view. Both values are passed as
 * strings exactly as the view returns them, with no parsing or range check.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.mvp.contract.JdListContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Paged JD goods list for one elite id.
 */
public class JdListPresenter extends BasePresenter<JdListContract.View> implements JdListContract.Presenter {
    @Override
    public void getGoodsList() {
        // The page size is fixed at "20", as in MuenDetailsJdPresenter; the screen assumes
        // pages of 20.
        String current = mView.getCurrent();
        // The value of getElited is sent as the eliteId argument.
        String eliteId = mView.getElited();
        // The arguments are positional: page, then elite id, then page size. Swapping the first
        // two would send the page number as the id.
        getApiService().getJdGoodsList(current, eliteId, "20")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MeunGoodsItemJdBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MeunGoodsItemJdBean> response) {
                        mView.getGoodsListSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MeunGoodsItemJdBean> response) {
                        // Only the message reaches the view; the response code is dropped here.
                        super.onFail(response);
                        mView.getGoodsListFail(response.getMsg());
                    }
                });
    }
}
