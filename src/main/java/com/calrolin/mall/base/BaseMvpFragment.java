/*
 * Fragment counterpart of BaseMvpActivity. It creates and attaches a presenter from BaseFragment's
 * initPresenter hook and forwards each lifecycle and visibility callback to an ImmersionProxy. It
 * implements BaseContract.View by showing toasts and errors directly and passing logout and
 * loading views to the host activity, which must be a BaseMvpActivity. The presenter is detached
 * in onDestroy, not onDestroyView, so it lasts across view rebuilds.
 */
package com.calrolin.mall.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.Objects;

public abstract class BaseMvpFragment<P extends BaseContract.Presenter> extends BaseFragment implements BaseContract.View,ImmersionOwner {

    protected P mPresenter;
    /**
     * Created with the fragment and given every lifecycle call below; the proxy calls back into
     * the ImmersionOwner methods such as initImmersionBar and onVisible.
     */
    private ImmersionProxy mImmersionProxy = new ImmersionProxy(this);
    protected int pageIndex = 1;
    protected int pageSize = 20;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each override calls super first, so BaseFragment's own work, such as lazy loading, runs
        // before the proxy is notified.
        mImmersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionProxy.onActivityCreated(savedInstanceState);
    }
    @Override
    protected void initPresenter() {
        // Called from BaseFragment.onCreateView before initView; a null from createPresenter
        // leaves mPresenter null and nothing is attached.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returning true turns on immersion bar handling for every subclass; initImmersionBar is
        // empty here, so subclasses override it to style the bar.
        return true;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mImmersionProxy.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mImmersionProxy.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImmersionProxy.onDestroy();
        // Because this happens in onDestroy rather than onDestroyView, the presenter keeps this
        // fragment as its view until the fragment itself is destroyed.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mImmersionProxy.onHiddenChanged(hidden);
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mImmersionProxy.onConfigurationChanged(newConfig);
    }

    protected abstract P createPresenter();

    /**
     * 显示正常View
     */
    @Override
    public void showNormal() {

    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }


    /**
     * 显示Toast
     *
     * @param msg 消息
     */

    @Override
    public void showToast(String msg) {
        ToastUtils.showLong(msg);

    }

    /**
     * 显示错误
     *
     * @param msg 消息
     */

    @Override
    public void showError(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void showLogoutView() {
        // Throws NullPointerException when the fragment is detached, and ClassCastException if the
        // host is not a BaseMvpActivity; showLoading and hideLoading behave the same way.
        FragmentActivity activity = getActivity();
        ((BaseMvpActivity)Objects.requireNonNull(activity)).showLogoutView();
    }

    /**
     * 显示加载最新Loading
     */
    @Override
    public void showLoading(String title,boolean isShow) {
        FragmentActivity activity = getActivity();
        ((BaseMvpActivity)Objects.requireNonNull(activity)).showLoading(title,isShow);
    }

    /**
     * 隐藏加载最新Loading
     */
    @Override
    public void hideLoading() {
        FragmentActivity activity = getActivity();
        ((BaseMvpActivity)Objects.requireNonNull(activity)).hideLoading();
    }

    /**
     * 绑定到生命周期
     *
     * @return 生命周期绑定
     */

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }
    /**
     * 懒加载
     */
    @Override
    public void onLazyBeforeView() {
    }
    /**
     * 懒加载
     */
    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }
}
