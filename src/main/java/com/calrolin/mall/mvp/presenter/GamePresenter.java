/*
 * Reports one ad action from the game screen. collectAction reads the action and ad number from
 * the view, sends them through collectionAction, and passes the NullBean result or the failure
 * message back to the view.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.mvp.contract.GameContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Reports ad actions from the game screen.
 */
public class GamePresenter extends BasePresenter<GameContract.View> implements GameContract.Presenter {
    @Override
    public void collectAction() {
        // The client is fixed at "2", as in WithdrawalPresenter; the action and ad number
        // come from the view.
        String active = mView.getActive();
        // Neither getter is checked, so an empty or null value goes to collectionAction as is.
        // Nothing is stored either, so each call sends a new report even when the action repeats.
        String adNo = mView.getadNo();
        getApiService().collectionAction(active, adNo, "2")
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<NullBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<NullBean> response) {
                        mView.getcollectSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<NullBean> response) {
                        super.onFail(response);
                        mView.getcollectFail(response.getMsg());
                    }
                });
    }
}
