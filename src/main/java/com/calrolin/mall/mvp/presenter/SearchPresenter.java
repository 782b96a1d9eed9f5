/*
 * Turns each action of the search screen into one API call and hands the result or the server
 * message back to a matching view callback. Three calls serve the search-word lists: the hot
 * words, the history and deleting the history. The other three run a keyword search, one per
 * platform. These share the view's current page and keyword, but each reads its own coupon and
 * sort getters. Parameters are read from the view when the call is made, every request is composed
 * with RxUtils.rxBaseHelper(mView) before subscribing, and the presenter keeps no fields of its
 * own.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.bean.MeunGoodsPddBean;
import com.calrolin.mall.mvp.contract.SearchContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

/**
 * Search words and the keyword search on Pdd, Taobao and JD. Every request overrides onError
 * without super, so a network or parse error reaches the view only through getError.
 */
public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {
    /**
     * Reads nothing from the view. The word list is passed on as the response holds it, so a null
     * result reaches getHotSearchSuccess as null.
     */
    @Override
    public void getHotSearch() {
        getApiService().getHotSearch()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<String>> response) {
                        mView.getHotSearchSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<String>> response) {
                        super.onFail(response);
                        mView.getHotSearchFail(response.getMsg());
                    }

                    // getError takes no argument, so the view cannot tell which of the six
                    // requests failed or why.
                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    /**
     * Same shape as getHotSearch, but it fills the history list and reports to the history
     * callbacks.
     */
    @Override
    public void getHistorySearch() {
        getApiService().getHistorySearch()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<String>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<String>> response) {
                        mView.getHistorySearchSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<String>> response) {
                        super.onFail(response);
                        mView.getHistorySearchFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    /**
     * No word or index is sent, so this call cannot name a single history entry. The String result
     * is forwarded unread.
     */
    @Override
    public void deleteHistorySearch() {
        getApiService().deleteHistorySearch()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.deleteHistorySearchSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.deleteHistorySearchFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    /**
     * Pdd reads getSortType as its only sort value. It shares getHasCoupon with Taobao, while JD
     * uses getIsCoupon instead.
     */
    @Override
    public void getPddGoods() {
        // The page size is fixed at "20"; the screen pages in steps of 20.
        getApiService().searchPdd(mView.getCurrent(), mView.getHasCoupon(), mView.getSortType(), mView.getKeyword(), "20")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MeunGoodsPddBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MeunGoodsPddBean> response) {
                        mView.getPddGoodsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MeunGoodsPddBean> response) {
                        super.onFail(response);
                        // The failure callbacks of the three goods searches end in SearchFail,
                        // while their success callbacks do not.
                        mView.getPddGoodsSearchFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    /**
     * Taobao takes two sort values, getTbSort and then getTbSortType, before the keyword. The
     * arguments are positional, so swapping them sends each value in the other's place.
     */
    @Override
    public void getTbGoods() {
        // A sort left null by the view is not sent.
        getApiService().searchTb(mView.getCurrent(), mView.getHasCoupon(), mView.getTbSort(), mView.getTbSortType(), mView.getKeyword(), "20")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MeunGoodsItemTbBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MeunGoodsItemTbBean> response) {
                        mView.getTbGoodsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MeunGoodsItemTbBean> response) {
                        super.onFail(response);
                        mView.getTbGoodsSearchFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    /**
     * JD reads its own sort pair, getJdSort and getJdSortName, so each platform's sort state is
     * held apart in the view.
     */
    @Override
    public void getJdGoods() {
        // JD takes the coupon filter as the "1"/"0" string from getIsCoupon.
        getApiService().searchJd(mView.getCurrent(), mView.getIsCoupon(), mView.getJdSort(), mView.getJdSortName(), mView.getKeyword(), "20")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<MeunGoodsItemJdBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<MeunGoodsItemJdBean> response) {
                        mView.getJdGoodsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<MeunGoodsItemJdBean> response) {
                        super.onFail(response);
                        mView.getJdGoodsSearchFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }
}
