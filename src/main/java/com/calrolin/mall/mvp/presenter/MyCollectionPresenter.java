/*
 * Lists collected goods page by page and removes one item from the collection, reporting each
 * outcome to the collection view. Both requests read their inputs from the view at call time,
 * apply RxUtils.rxBaseHelper bound to the view and subscribe a BaseObserver. Its onError override
 * skips the base error handling and calls only getError().
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.CollectionBean;
import com.calrolin.mall.mvp.contract.MyCollectionContract;
import com.calrolin.mall.utils.RxUtils;

public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {
    @Override
    public void getGoodsList() {
        String current = mView.getCurrent();

        // The page index comes from getCurrent(), and the second argument is fixed at "10" for
        // every page.
        getApiService().collectionGoodList(current, "10")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<CollectionBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<CollectionBean> response) {
                        mView.getGoodsListSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<CollectionBean> response) {
                        super.onFail(response);
                        mView.getGoodsListFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void disCollection() {
        // The item id is taken from the view. This method does not call getGoodsList, so any list
        // refresh after a removal is up to the view.
        String id = mView.getId();

        getApiService().disConnection(id)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getDisCollectionSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getDisCollectionFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }
}
