/*
 * Fetches the current user's info with no input from the view and reports it back. The UserInfo
 * result goes to getUserInfoSuccess, while a failed response passes both its message and its code
 * to getUserInfoFail. onError is not overridden, so thrown errors get only BaseObserver's
 * handling.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.mvp.contract.PaySuccessContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Refreshes the user info after a payment.
 */
public class PaySuccessPresenter extends BasePresenter<PaySuccessContract.View> implements PaySuccessContract.Presenter {
    @Override
    public void userInfo() {
        getApiService().getUserInfo()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<UserInfo>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<UserInfo> response) {
                        mView.getUserInfoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<UserInfo> response) {
                        super.onFail(response);
                        // Unlike most fail callbacks in these presenters, this one forwards the
                        // response code as well as the message.
                        mView.getUserInfoFail(response.getMsg(), response.getCode());
                    }
                });
    }
}
