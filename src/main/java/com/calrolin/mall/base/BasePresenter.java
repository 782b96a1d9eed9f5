/*
 * Base presenter holding the attached view and a CompositeDisposable of the subscriptions it
 * starts. Subclasses get the two API services and the cache providers from the HttpManager
 * singleton, and string resources from App. detachView sets the view to null and disposes every
 * added subscription.
 */
package com.calrolin.mall.base;

import com.calrolin.mall.http.ApiService;
import com.calrolin.mall.http.FileDownLoadObserver;
import com.calrolin.mall.http.HttpManager;
import com.calrolin.mall.http.cache.CacheProviders;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {
    /**
     * Null before attachView and after detachView, so asynchronous callbacks should check it
     * before use.
     */
    protected V mView;
    private CompositeDisposable mCompositeDisposable;
    protected final String TAG = this.getClass().getSimpleName();


    protected ApiService getApiService(){
        return HttpManager.getInstance().getApiService();
    }
    protected ApiService getApiService1(){
        return HttpManager.getInstance().getApiService1();
    }

    protected CacheProviders getCacheProviders(){
        return HttpManager.getInstance().getCacheProviders();
    }

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeDisposable != null) {
            // clear disposes all added subscriptions but keeps the container usable, so a later
            // addSubscribe still works.
            mCompositeDisposable.clear();
        }
    }

    protected String getString(int id) {
        // Depends on App.onCreate having run, because getInstance returns null before that.
        return App.getInstance().getString(id);
    }

    protected String getString(int id, Object... formatArgs) {
        return App.getInstance().getString(id,formatArgs);
    }

    public void addRxSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }

    protected void addSubscribe(Disposable disposable) {
        // Created on first use, so a presenter that never subscribes has nothing to clear in
        // detachView.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
    public void downLoadFile(String url, String filePath, String packageName, FileDownLoadObserver<File> observer) {
    }
}
