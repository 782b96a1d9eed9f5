/*
 * Drives a task screen: it loads the user's task data, sends gold and integral task requests with
 * values read from the view, and fetches a page of goods. Each method reads any inputs from the
 * view synchronously, sends one request composed with RxUtils.rxBaseHelper(mView), and reports to
 * a matching view success or failure callback. Failure callbacks here receive both the message and
 * the response code, after the base observer's onFail has run.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.GoodsBean;
import com.calrolin.mall.bean.TaskBean;
import com.calrolin.mall.mvp.contract.TaskCenterContract;
import com.calrolin.mall.utils.RxUtils;

public class TaskCenterPresenter extends BasePresenter<TaskCenterContract.View> implements TaskCenterContract.Presenter {
    @Override
    public void getTaskDate() {
        // Takes no input; the result is a single TaskBean, not a list.
        getApiService().getTaskDataByUser().compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<TaskBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<TaskBean> response) {
                        mView.getTaskSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<TaskBean> response) {
                        super.onFail(response);
                        // Both message and code are forwarded, so the view's failure callback
                        // receives the code as well as the text.
                        mView.getTaskFail(response.getMsg(), response.getCode());
                    }
                });
    }

    @Override
    public void getGoldTask() {
        // The score is read from the view once, before the request is built; changing it in the
        // view afterwards does not affect a request already sent.
        String score = mView.getScore();
        getApiService().getGoldTask(score).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        mView.getGoldSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getGoldFail(response.getMsg(), response.getCode());
                    }
                });
    }

    @Override
    public void getIntegralTask() {
        // type is read from the view at call time in the same way as score in getGoldTask.
        String type = mView.getType();
        getApiService().getIntegralTask(type).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        mView.getIntegralSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getIntegralFail(response.getMsg(), response.getCode());
                    }
                });
    }

    @Override
    public void getGoods() {
        // current and size are both taken as strings from the view and passed in that order to
        // getGoodsList, so the argument order must match that method's parameters.
        String current = mView.getCurrent();
        String size = mView.getSize();
        getApiService().getGoodsList(current, size).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<GoodsBean>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsBean> response) {
                        // Success goes to geGoodsSuccess while failure goes to getGoodsFail, so
                        // both names must be kept in step with the contract.
                        mView.geGoodsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<GoodsBean> response) {
                        super.onFail(response);
                        mView.getGoodsFail(response.getMsg(), response.getCode());
                    }
                });
    }
}
