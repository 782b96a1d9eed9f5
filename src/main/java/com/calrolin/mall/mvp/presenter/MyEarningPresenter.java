/*
 * Fetches paged getIncome records and paged getWith records for the earnings view, both mapped
 * into EarningBean. The page number and time come from the view on each call. Both requests apply
 * RxUtils.rxBaseHelper bound to the view and subscribe a BaseObserver that sends a thrown error to
 * getError() in place of the base handling.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.EarningBean;
import com.calrolin.mall.mvp.contract.MyEarningContract;
import com.calrolin.mall.utils.RxUtils;

public class MyEarningPresenter extends BasePresenter<MyEarningContract.View> implements MyEarningContract.Presenter {
    @Override
    public void getEarning() {
        // Page, platform and time are read from the view when the request is built, and the third
        // argument is fixed at "10".
        getApiService().getIncome(mView.getPageNo(), mView.getPlatform(), "10",mView.getTime())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<EarningBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<EarningBean> response) {
                        mView.getEarningSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<EarningBean> response) {
                        super.onFail(response);
                        mView.getEarningFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }

    @Override
    public void getWith() {
        // No platform is read here, unlike getEarning. The second and third arguments are the
        // fixed literals "false" and an empty string, followed by "10" and the view's time, and
        // the result goes to getWithSuccess.
        getApiService().getWith(mView.getPageNo(),"false", "", "10",mView.getTime())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<EarningBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<EarningBean> response) {
                        mView.getWithSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<EarningBean> response) {
                        super.onFail(response);
                        mView.getWithFail(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getError();
                    }
                });
    }
}
