/*
 * Sends a pay-password change: the old password, the new one and its repeat are copied from the
 * view into an UpdatePayPwd body and posted in one request, whose string result or failure message
 * goes back to the view.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.UpdatePayPwd;
import com.calrolin.mall.mvp.contract.UpdatePayContract;
import com.calrolin.mall.utils.RxUtils;

public class UpdatePayPresenter extends BasePresenter<UpdatePayContract.View> implements UpdatePayContract.Presenter {

    @Override
    public void getUpdatePayPwd() {
        // All three fields are read from the view in one pass just before the request, and no
        // comparison between the new password and its repeat is made here.
        UpdatePayPwd beanString = new UpdatePayPwd();
        beanString.setOldpayPassword(mView.getOld());
        beanString.setPayPassword(mView.getNew());
        beanString.setConfirmPassword(mView.getNewAgain());
        getApiService().getUpdatePayPwd(beanString).compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        mView.getUpdatePaySuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(BaseResponse<String> response) {
                        super.onFail(response);
                        // Only the message reaches the view, after the base failure handling has
                        // run.
                        mView.getUpdatePayFail(response.getMsg());
                    }
                });
    }
}
