/*
 * Sends the invite code the view holds to the getInviteCode endpoint and answers on the same view.
 * The request runs through RxUtils.rxBaseHelper and a BaseObserver, both bound to mView. A
 * successful String result goes to getSuccess, and a failed response's message goes to getFail.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.mvp.contract.InviteCodeContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Binds the inviter from the code typed on the invite-code screen.
 */
public class InviteCodePresenter extends BasePresenter<InviteCodeContract.View> implements InviteCodeContract.Presenter {
    /**
     * The code is read from the view when this is called, so the view must hold it by then.
     */
    @Override
    public void sendIvviteCode() {
        getApiService().getInviteCode(mView.getInviteCode())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        // Base failure handling runs first. The view then receives only the
                        // message, not the response code.
                        super.onFail(response);
                        mView.getFail(response.getMsg());
                    }
                });
    }
}
