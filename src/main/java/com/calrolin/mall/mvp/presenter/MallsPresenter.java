/*
 * Loads one page of malls for the malls view. It takes the page number and page size from the view
 * and reports either the MallBean result or the failure message back to it.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.MallBean;
import com.calrolin.mall.mvp.contract.MallsContract;
import com.calrolin.mall.utils.RxUtils;

public class MallsPresenter extends BasePresenter<MallsContract.View> implements MallsContract.Presenter {
    @Override
    public void getMalls() {
        // Both paging values are read as strings when the request is built, so a later change in
        // the view does not alter a request already under way.
        String current = mView.getCurrent();
        String pageSize = mView.getSize();
        getApiService().getMalls(current, pageSize)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MallBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MallBean> response) {
                        mView.getMallsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MallBean> response) {
                        super.onFail(response);
                        mView.getMallsFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getMallGoods() {

    }
}
