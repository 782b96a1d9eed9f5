/*
 * Rx observer for API responses. It sorts each emitted BaseResponse into success, expired token or
 * failure, and turns errors into messages on the attached BaseContract.View. Failures become an
 * OtherException that is sent through onError, so they follow the same display rules.
 */
package com.calrolin.mall.base;

import android.text.TextUtils;
import android.util.Log;

import com.calrolin.mall.R;
import com.calrolin.mall.http.exception.OtherException;

import io.reactivex.observers.ResourceObserver;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T extends BaseResponse> extends ResourceObserver<T> {
    private BaseContract.View mView;
    private String mErrorMsg;
    /**
     * Defaults to true; when false, onError shows nothing.
     */
    private boolean isShowError = true;

    protected BaseObserver(BaseContract.View view) {
        mView = view;
    }

    protected BaseObserver(BaseContract.View view, String errorMsg) {
        mView = view;
        mErrorMsg = errorMsg;
    }

    protected BaseObserver(BaseContract.View view, boolean isShowError) {
        mView = view;
        this.isShowError = isShowError;
    }

    protected BaseObserver(BaseContract.View view, String errorMsg, boolean isShowError) {
        mView = view;
        mErrorMsg = errorMsg;
        this.isShowError = isShowError;
    }

    @Override
    public void onNext(T baseResponse) {
        // isSuccess is checked before isTokenInvalid. An invalid token shows the logout view and
        // skips onFail.
        if (baseResponse.isSuccess()) {
            onSuccess(baseResponse);
        } else if (baseResponse.isTokenInvalid()) {
            mView.showLogoutView();
        } else {
            onFail(baseResponse);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Nothing is shown if the view is null or errors are suppressed. A non-empty mErrorMsg
        // takes priority over every error type; otherwise timeouts and HttpExceptions get string
        // resources, and other Exceptions are only logged.
        if (mView != null && isShowError) {
            Log.e("http", "onError: " + e.getMessage());
            if (!TextUtils.isEmpty(mErrorMsg)) {
                mView.showError(mErrorMsg);
            } else if (e instanceof SocketTimeoutException) {
                mView.showToast(App.getInstance().getString(R.string.http_error_time_out));
            } else if (e instanceof HttpException) {
                mView.showToast(App.getInstance().getString(R.string.http_error_default));
                Log.e("http", "onError: " + e.getMessage());
            } else if (e instanceof Exception) {
                Log.e("http", "onError: " + e.getMessage());
            } else if (e instanceof OtherException) {
                mView.showError(((OtherException) e).getMsg());
            } else {
                mView.showToast(App.getInstance().getString(R.string.http_error_default));
            }
        }
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(T data);

    protected void onFail(T baseResponse) {
        // Subclasses may override this to handle failures themselves. By default the response
        // message is wrapped and routed through onError, where a set mErrorMsg still takes
        // priority.
        this.onError(new OtherException(baseResponse.getMsg()));
    }
}
