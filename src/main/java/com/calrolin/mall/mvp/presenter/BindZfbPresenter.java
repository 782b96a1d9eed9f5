/*
 * Fetches the bound Alipay account, requests an SMS code and submits a binding. Every request is
 * composed with RxUtils.rxBaseHelper(mView) and subscribed with a BaseObserver bound to mView;
 * onSuccess hands the server result to the view and onFail passes the server message to the
 * matching fail callback.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.BindZfbInfo;
import com.calrolin.mall.bean.ZfbInfo;
import com.calrolin.mall.mvp.contract.BindZfbContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Reads and binds the Alipay account. Every request overrides onError without super, so the
 * view's getError is the only reaction to a network or parse error.
 */
public class BindZfbPresenter extends BasePresenter<BindZfbContract.View> implements BindZfbContract.Presenter {
    @Override
    public void getZfb() {
        // The callbacks read mView when the response arrives, not when the request starts.
        getApiService().getZfbData()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<ZfbInfo>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<ZfbInfo> response) {
                        mView.getZfbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<ZfbInfo> response) {
                        // super.onFail keeps BaseObserver's default failure handling, and the
                        // view's fail callback runs after it.
                        super.onFail(response);
                        mView.getZfbFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is not passed on, so the view cannot tell which error
                        // happened.
                        mView.getError();
                    }
                });
    }

    @Override
    public void getSms() {
        // This SMS endpoint takes no phone number; the server finds the user from the
        // session.
        getApiService().getSetPaySms()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getSmsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        // getSmsFail gets the server's message text, not a code, so the view can
                        // only show it.
                        mView.getSmsFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void bindZfb() {
        // The name is sent as realName, the field ZfbInfo returns for the bound account.
        BindZfbInfo bindZfbInfo = new BindZfbInfo();
        // Name, account and code are read from the view when bindZfb runs, so the inputs must be
        // filled in first; nothing here checks them for empty values.
        bindZfbInfo.setRealName(mView.getName());
        bindZfbInfo.setAccount(mView.getAccount());
        bindZfbInfo.setCode(mView.getCode());
        getApiService().bindZfb(bindZfbInfo)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.bindZfbSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.bindZfbFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error handling as getZfb and getSms: getError alone, with no
                        // failure message.
                        mView.getError();
                    }
                });
    }
}
