/*
 * Handles a withdrawal screen: it loads the Zfb and Wx account data, submits withdrawals to either
 * channel, lists withdrawal items, and sends collection, download and several double-related
 * requests. Every method builds any request body from view getters at call time, composes the API
 * call with RxUtils.rxBaseHelper(mView), and routes the result to a matching view callback. Error
 * handling differs by method: getZfb and getWx keep the base onError, the withdrawal, collection
 * and download calls replace it with the view's getError, and the rest do not override it at all.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.DoubleGold;
import com.calrolin.mall.bean.DownloadBean;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.WithItemBean;
import com.calrolin.mall.bean.WithdrawalGoldBean;
import com.calrolin.mall.bean.WithdrawalResultBean;
import com.calrolin.mall.bean.WxInfo;
import com.calrolin.mall.bean.ZfbInfo;
import com.calrolin.mall.bean.ZfbWithBean;
import com.calrolin.mall.mvp.contract.WithdrawalContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

/**
 * Shares no fields beyond the inherited mView; every request is independent, so the view may fire
 * them in any order.
 */
public class WithdrawalPresenter extends BasePresenter<WithdrawalContract.View> implements WithdrawalContract.Presenter {
    @Override
    public void getZfb() {
        // getZfbData takes no input; the single ZfbInfo result goes straight to getZfbSuccess.
        getApiService().getZfbData().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<ZfbInfo>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<ZfbInfo> response) {
                        mView.getZfbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<ZfbInfo> response) {
                        super.onFail(response);
                        mView.getZfbFail(response.getMsg());
                    }

                    // This override only delegates to super, so error behavior is the same as if
                    // it were absent.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getWx() {
        getApiService().getWxData().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<WxInfo>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WxInfo> response) {
                        mView.getWxSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<WxInfo> response) {
                        super.onFail(response);
                        mView.getWxFail(response.getMsg());
                    }

                    // As in getZfb, onError only delegates to super.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getWith() {
        // The body is filled from three view getters exactly as in getWithWx; the two methods
        // differ only in the endpoint, getZfbWith versus getWxWith, and in which view callbacks
        // they use.
        ZfbWithBean zfbWithBean = new ZfbWithBean();
        zfbWithBean.setGoldAmount(mView.getGoldAmount());
        zfbWithBean.setType(mView.getType());
        zfbWithBean.setWithdrawType(mView.getWithdrawType());
        getApiService().getZfbWith(zfbWithBean).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<WithdrawalResultBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WithdrawalResultBean> response) {
                        mView.getWithSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<WithdrawalResultBean> response) {
                        super.onFail(response);
                        // Message and code are both forwarded here, so the view receives the code
                        // too, unlike getZfbFail, which gets only the message.
                        mView.getWithFail(response.getMsg(), response.getCode());
                    }

                    // super.onError is not called, so the base observer's error handling is
                    // skipped and getError is the only reaction to an error signaled by the
                    // stream; the Throwable itself is not passed on.
                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getWithWx() {
        // Same body as getWith, sent to the Wx withdrawal endpoint instead.
        ZfbWithBean zfbWithBean = new ZfbWithBean();
        zfbWithBean.setGoldAmount(mView.getGoldAmount());
        zfbWithBean.setType(mView.getType());
        zfbWithBean.setWithdrawType(mView.getWithdrawType());
        getApiService().getWxWith(zfbWithBean).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<WithdrawalResultBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WithdrawalResultBean> response) {
                        mView.getWithWxSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<WithdrawalResultBean> response) {
                        super.onFail(response);
                        mView.getWithWxFail(response.getMsg(), response.getCode());
                    }

                    // As in getWith, the base onError is bypassed and only getError runs.
                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void collectAction() {
        // action and id come from the view; the third argument is the fixed string "2", sent with
        // every call from this presenter.
        String action = mView.getAction();
        String id = mView.getId();
        getApiService().collectionAction(action, id, "2").compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<NullBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<NullBean> response) {
                        // Success goes to getActionSuccess with a NullBean result, while failure
                        // goes to getListFail rather than an action-specific callback.
                        mView.getActionSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<NullBean> response) {
                        super.onFail(response);
                        mView.getListFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void clickAd() {
        // The download body is built from three view values read at call time: app name, file name
        // and total bytes.
        DownloadBean downloadBean = new DownloadBean();
        downloadBean.setAppName(mView.getAppName());
        downloadBean.setFileName(mView.getFileName());
        downloadBean.setTotalBytes(mView.getToltalByte());
        getApiService().getDownload(downloadBean).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        // This request's results are delivered through getContinueDaysSuccess and
                        // getContinueDaysFail, so any change to those view callbacks also affects
                        // clickAd.
                        mView.getContinueDaysSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getContinueDaysFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void withList() {
        // Takes no input; the WithItemBean list goes to getwithListSuccess, and since onError is
        // not overridden, stream errors get only the base observer's handling.
        getApiService().withDrawalList().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<WithItemBean>>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<List<WithItemBean>> response) {
                        mView.getwithListSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<List<WithItemBean>> response) {
                        super.onFail(response);
                        mView.getwithListFail(response.getMsg());
                    }
                });
    }

    @Override
    public void doubleTi() {
        // Like withList, doubleTi, doubleGold, doubleForget and getUserGod keep the base onError,
        // so a stream error does not reach the view's getError.
        getApiService().getDoubleTi().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        mView.getdoubleTiSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getdoubleTiFail(response.getMsg());
                    }
                });
    }

    @Override
    public void doubleGold() {
        DoubleGold doubleGold = new DoubleGold();
        // Only one field, JbNum, is set, from getDoubleGold, before the body is posted.
        doubleGold.setJbNum(mView.getDoubleGold());
        getApiService().getDoubleGold(doubleGold).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        mView.getDoubleGoldSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getDoubleGoldiFail(response.getMsg());
                    }
                });
    }

    @Override
    public void doubleForget() {
        // Takes no input and returns a string result to getDoubleForgetSuccess, or the message to
        // getDoubleForgetiFail.
        getApiService().getDoubleForget().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        mView.getDoubleForgetSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getDoubleForgetiFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getUserGod() {
        // Loads a single WithdrawalGoldBean from getUserGodWealthWelfarBag and passes it unchanged
        // to getUserGodSuccess.
        getApiService().getUserGodWealthWelfarBag().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<WithdrawalGoldBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<WithdrawalGoldBean> response) {
                        mView.getUserGodSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<WithdrawalGoldBean> response) {
                        super.onFail(response);
                        mView.getUserGodFail(response.getMsg());
                    }
                });
    }
}
