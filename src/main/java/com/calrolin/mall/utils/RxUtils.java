/*
 * RxJava 2 transformers meant for compose. The scheduler helpers subscribe upstream on the io
 * scheduler and deliver on the Android main thread. rxBaseHelper adds the same switch, ties the
 * stream to the view's lifecycle and shows a loading indicator for the subscription's duration.
 * handleResult and handleNullResult turn a BaseResponse into its payload or into an OtherException
 * carrying the response message.
 */
package com.calrolin.mall.utils;

import android.util.Log;

import com.calrolin.mall.base.BaseContract;
import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.http.exception.OtherException;

import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {


    /**
     * Flowable form of rxSchedulerHelper, with the same threading.
     */
    public static <T> FlowableTransformer<T, T> rxFlSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }





    /**
     * Overloads fill in defaults step by step: loading shown, empty message, not cancelable.
     */
    public static <T> ObservableTransformer<T, T> rxBaseHelper(BaseContract.View view) {
        return rxBaseHelper(view, true);
    }

    public static <T> ObservableTransformer<T, T> rxBaseHelper(BaseContract.View view, boolean isLoading) {
        return rxBaseHelper(view, isLoading, "");
    }

    public static <T> ObservableTransformer<T, T> rxBaseHelper(BaseContract.View view, boolean isLoading, String loadingMsg) {
        return rxBaseHelper(view, isLoading, loadingMsg, false);
    }

    public static <T> ObservableTransformer<T, T> rxBaseHelper(BaseContract.View view, boolean isLoading, String loadingMsg, boolean isCanCancel) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(view.bindToLife())
                        .doOnSubscribe(disposable -> {
                            Log.e("rxlog", "doOnSubscribe: " + Thread.currentThread().getName());
                            // doOnSubscribe sits below subscribeOn, so it runs on the thread that
                            // subscribes, before the io switch.
                            if (isLoading) view.showLoading(loadingMsg, isCanCancel);
                        }).doFinally(() -> {
                            Log.e("rxlog", "doFinally: " + Thread.currentThread().getName());
                            if (isLoading) view.hideLoading();
                        });
            }
        };
    }

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {    //compose简化线程
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {   //compose判断结果
        return upstream -> upstream.flatMap(result -> {
            // Success alone is not enough: a successful response with a null result is also turned
            // into an error with the response message.
            if (result.isSuccess() && result.getResult() != null) {
                return createData(result.getResult());
            } else {
                return Observable.error(new OtherException(result.getMsg()));
            }
        });
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleNullResult() {   //compose判断结果
        return upstream -> upstream.flatMap(result -> {
            // Only code 0 counts as success here; the payload is ignored and a NullBean is emitted
            // instead, cast to the caller's type.
            if (result.getCode() == 0 ) {
                return createData(CommonUtils.cast(new NullBean()));
            } else {
                return Observable.error(new OtherException(result.getMsg()));
            }
        });
    }

    private static <T> Observable<T> createData(final T t) {
        // Emits the single value and completes; an exception thrown while the observer handles
        // onNext is routed to onError.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(t);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }




}
