package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.RegisterBean;
import com.calrolin.mall.mvp.contract.RegisterContract;
import com.calrolin.mall.utils.RxUtils;

/**
 * Registration by SMS code.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    @Override
    public void sendCode() {
        // The result is the verify code the view hands back to register.
        getApiService().sendCode(mView.getPhone())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.sendCodeSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        // Only the message reaches the view.
                        mView.sendCodeFail(response.getMsg());
                    }
                });
    }

    @Override
    public void register(String verifyCode) {
        // The body carries the code typed on the screen. The verify code that sendCode returned
        // is passed in by the screen but is not sent, and nothing is compared here.
        RegisterBean registerBean = new RegisterBean();
        // The phone is read again here and not taken from the sendCode call, so it is whatever the
        // view holds at register time.
        registerBean.setMobile(mView.getPhone());
        registerBean.setCode(mView.getPhoneCode());
        registerBean.setPassword(mView.getPassword());
        registerBean.setNickName(mView.getNickName());
        // Both nick name and user name are sent; none of the five fields is checked for empty
        // here.
        registerBean.setUsername(mView.getUserName());
        getApiService().register(registerBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<NullBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<NullBean> response) {
                        // registerSuccess takes no argument; the NullBean result is not read, so
                        // anything it holds is dropped.
                        mView.registerSuccess();
                    }

                    @Override
                    protected void onFail(final BaseResponse<NullBean> response) {
                        super.onFail(response);
                        // The base failure handling runs first; the view gets only the message.
                        mView.registerFail(response.getMsg());
                    }
                });
    }
}
