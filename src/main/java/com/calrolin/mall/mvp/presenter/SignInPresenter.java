/*
 * Nine independent requests behind the sign-in screen. Each forwards the result, or the server
 * message, to a matching pair of view callbacks. Only getContinueDays, getRenewalSign and
 * collectAction send values read from the view; the other six take no arguments. getSignDate is
 * the only failure path that also passes the response code. The calls share no state here, so the
 * order in which they run is left to the view, and each is composed with
 * RxUtils.rxBaseHelper(mView) before subscribing.
 */
package com.calrolin.mall.mvp.presenter;

import com.calrolin.mall.base.BaseObserver;
import com.calrolin.mall.base.BasePresenter;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.FillCheckBean;
import com.calrolin.mall.bean.FillCheckCardBean;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.RenewalBean;
import com.calrolin.mall.bean.SignBean;
import com.calrolin.mall.bean.SignSingleBean;
import com.calrolin.mall.mvp.contract.SignInContract;
import com.calrolin.mall.utils.RxUtils;

import java.util.List;

/**
 * Daily sign-in, awards, renewal cards and ad action reporting. No request here overrides
 * onError.
 */
public class SignInPresenter extends BasePresenter<SignInContract.View> implements SignInContract.Presenter {
    /**
     * Takes no input. Its result type, SignSingleBean, is the same one getRenewalSign returns.
     */
    @Override
    public void signIn() {
        getApiService().signInByUser()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<SignSingleBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<SignSingleBean> response) {
                        mView.signSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<SignSingleBean> response) {
                        super.onFail(response);
                        mView.signFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getSignDate() {
        // The code goes with the message so the view can send the user to login.
        getApiService().getSignDataByUser()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<SignBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<SignBean> response) {
                        mView.getSignSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<SignBean> response) {
                        super.onFail(response);
                        mView.getSignFail(response.getMsg(), response.getCode());
                    }
                });
    }

    /**
     * getDays is the only argument sent. The String answer is forwarded without parsing.
     */
    @Override
    public void getContinueDays() {
        getApiService().getContinueDaysByUser(mView.getDays())
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getContinueDaysSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getContinueDaysFail(response.getMsg());
                    }
                });
    }

    /**
     * Takes no input. The answer reaches the view as a plain String through getLookVideoSuccess.
     */
    @Override
    public void getLookVideo() {
        getApiService().getLookVideo()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getLookVideoSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getLookVideoFail(response.getMsg());
                    }
                });
    }

    /**
     * The FillCheckCardBean list is forwarded whole. An empty list reaches getRenewalCardSuccess
     * as it is, so the view must handle the case of zero cards.
     */
    @Override
    public void getRenewalCard() {
        getApiService().getRenewalCard()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<List<FillCheckCardBean>>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<List<FillCheckCardBean>> response) {
                        mView.getRenewalCardSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<List<FillCheckCardBean>> response) {
                        super.onFail(response);
                        mView.getRenewalCardFail(response.getMsg());
                    }
                });
    }

    /**
     * The method is named for the card count, but the endpoint it calls is getRenewalSignNum. Its
     * String answer is passed on unparsed.
     */
    @Override
    public void getRenewalCardNum() {
        getApiService().getRenewalSignNum()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<String>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<String> response) {
                        mView.getRenewalCardNumSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<String> response) {
                        super.onFail(response);
                        mView.getRenewalCardNumFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getRenewalCardSet() {
        // The gold renewal card offer; it answers through the fill-check callbacks.
        getApiService().getFillCheck()
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<FillCheckBean>>(mView) {

                    // Answers with a single FillCheckBean, a different type from the
                    // FillCheckCardBean list of getRenewalCard.
                    @Override
                    protected void onSuccess(final BaseResponse<FillCheckBean> response) {
                        mView.getFillCheckSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<FillCheckBean> response) {
                        super.onFail(response);
                        mView.getFillCheckFail(response.getMsg());
                    }
                });
    }

    @Override
    public void getRenewalSign() {
        // A fresh RenewalBean is built on each call, so no date or type from an earlier renewal
        // carries over.
        RenewalBean renewalBean = new RenewalBean();
        renewalBean.setRenewalDate(mView.getRenewalDate());
        renewalBean.setRenewalType(mView.getRenewalType());
        getApiService().getRenewalSign(renewalBean)
                .compose(RxUtils.rxBaseHelper(mView))
                .subscribe(new BaseObserver<BaseResponse<SignSingleBean>>(mView) {

                    @Override
                    protected void onSuccess(final BaseResponse<SignSingleBean> response) {
                        mView.getRenewalSignSuccess(response.getResult());
                    }

                    @Override
                    protected void onFail(final BaseResponse<SignSingleBean> response) {
                        super.onFail(response);
                        mView.getRenewalSignFail(response.getMsg());
                    }
                });
    }

    @Override
    public void collectAction() {
        // The client is fixed at "2"; the action and ad number come from the view.
        String active = mView.getActive();
        // The view getter is spelled getadNo, with a lower-case a. Both values are read before the
        // request is built.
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
