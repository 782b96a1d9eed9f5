package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.BindWxInfo;
import com.calrolin.mall.mvp.contract.BindWxCodeContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Binds a WeChat account after an SMS check. Every request overrides onError without super, so
 * a network or parse error reaches the view only through getError.
 */
public class BindWxCodePresenter extends BasePresenter<BindWxCodeContract.View> implements BindWxCodeContract.Presenter {
    @Override
    public void getSms() {
        // The WeChat-bind SMS endpoint takes no phone number; the server finds the user
        // from the session.
        getApiService().getSetPaySmsWx()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        // The SMS result String is handed to the view unchanged.
                        mView.getSmsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        // super.onFail runs before the view's failure callback, so BaseObserver
                        // reacts first.
                        super.onFail(response);
                        mView.getSmsFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e is not passed on, so getError gets no detail about the failure.
                        mView.getError();
                    }
                });
    }

    @Override
    public void bindWx() {
        // getCode is the WeChat authorisation code and getSmsCode the code typed by the user.
        BindWxInfo bindWxInfo = new BindWxInfo();
        // Both codes are read at call time, and neither is checked for empty here.
        bindWxInfo.setCode(mView.getCode());
        bindWxInfo.setSmsCode(mView.getSmsCode());
        getApiService().bindWx(bindWxInfo)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        // Success hands on the String result as is; the presenter keeps no state.
                        mView.bindWxSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        // Only the message reaches the view, not the response code.
                        mView.bindWxFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }
}
