/*
 * Sends the view's invite code to the getInvite endpoint, which takes the same input as
 * InviteCodePresenter but answers on different view callbacks. A successful String result goes to
 * getInviteSuccess. A failed response runs BaseObserver's onFail and then hands only its message
 * to getInviteFail.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.mvp.contract.InviteContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Binds the inviter from getInviteCode.
 */
public class InvitePresenter extends BasePresenter<InviteContract.View> implements InviteContract.Presenter {
    @Override
    public void getInvite() {
        getApiService().getInvite(mView.getInviteCode())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getInviteSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        // super.onFail comes before the view callback, so the base handling has
                        // run by the time getInviteFail is called.
                        super.onFail(response);
                        mView.getInviteFail(response.getMsg());
                    }
                });
    }
}
