package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.AdverBean;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.mvp.contract.SplashContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

/**
 * Splash: ad configuration and ad action reporting.
 */
public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    /**
     * The result is a list of AdverBean. A failure sends only the message to getAdsFail.
     */
    @Override
    public void selectAllAdvertising() {
        // The app type is fixed at "2", the value sent as appType everywhere else; the
        // client comes from the view.
        getApiService().getAllAd("2", mView.getClient())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<AdverBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<AdverBean>> response) {
                        mView.getAdsSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<AdverBean>> response) {
                        super.onFail(response);
                        mView.getAdsFail(response.getMsg());
                    }
                });
    }

    /**
     * Same collectionAction endpoint as SignInPresenter.collectAction. Here the action, id and
     * client all come from the view.
     */
    @Override
    public void collectAction() {
        // A failure goes to getLoginFail with its code; the view keeps the code and sends
        // the user to login when it is 2.
        getApiService().collectionAction(mView.getAction(), mView.getId(), mView.getClient())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<NullBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<NullBean> response) {
                        // A NullBean result, so success carries no data.
                        mView.getActionSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<NullBean> response) {
                        super.onFail(response);
                        mView.getLoginFail(response.getMsg(), response.getCode());
                    }
                });
    }
}
