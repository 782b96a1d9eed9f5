/*
 * Fetches the app version record and the skin list from the API service and hands each outcome
 * back to the main view. Both methods have the same shape. Each builds one request and applies the
 * shared RxUtils.rxBaseHelper transformer bound to the view. It then subscribes a BaseObserver
 * whose onSuccess forwards the response result, and whose onFail runs the base failure handling
 * before passing the message and code to the view.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.AppVersion;
import com.calrolin.mall.bean.SkinBean;
import com.calrolin.mall.mvp.contract.MainContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    @Override
    public void getAppVersion() {
        // The two requests are independent subscriptions with their own view callbacks; nothing
        // here orders them or combines their results.
        getApiService().getAppVersion()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<AppVersion>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<AppVersion> response) {
                        mView.geAppVersionSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<AppVersion> response) {
                        // super.onFail runs before the view callback, so the base failure handling
                        // always comes before getAppVersionFail sees the message and code.
                        super.onFail(response);
                        mView.getAppVersionFail(response.getMsg(), response.getCode());
                    }
                });
    }

    @Override
    public void getSkin() {
        getApiService().getAppSkin()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<SkinBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<SkinBean>> response) {
                        mView.getSkinSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<SkinBean>> response) {
                        super.onFail(response);
                        mView.getSkinFail(response.getMsg(), response.getCode());
                    }
                });
    }
}
