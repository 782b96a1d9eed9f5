/*
 * Base for this app's RxFragment screens. onCreateView inflates getLayoutId(), binds ButterKnife
 * views and registers with EventBus if asked, then calls initToolbar, initPresenter and initView
 * in that order. Data loads lazily: onActivityCreated and setUserVisibleHint both call onLazyLoad,
 * which calls initData once the view exists and the fragment is visible. onDestroyView unbinds,
 * unregisters and resets the flags, so a recreated view loads its data again.
 */
package com.calrolin.mall.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends RxFragment {

    protected Activity mActivity;
    protected Context mContext;
    /**
     * Uses the runtime subclass name, so each screen logs under its own tag.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;
    /**
     * 是否对用户可见
     */
    private boolean isVisibleToUser;
    /**
     * 是否已经初始化完成
     */
    private boolean isViewCreated;
    /**
     * 数据是否已经加载
     */
    private boolean isLoadedData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // mUnbinder has to be set here, because onDestroyView unbinds it with no null check.
        mUnbinder = ButterKnife.bind(this, rootView);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initToolbar();
        // initPresenter runs before initView, so subclasses can already use their presenter while
        // they set up views.
        initPresenter();
        initView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        onLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; in that case onLazyLoad waits until
        // onActivityCreated sets isViewCreated.
        this.isVisibleToUser = isVisibleToUser;
        onLazyLoad();
    }

    /**
     * 当View创建完成，并且对用户可见的时候回调,且只执行一次
     */
    private void onLazyLoad() {
        // Example: a hint of true arrives first, so nothing loads; onActivityCreated then sets
        // isViewCreated, initData runs, and isLoadedData blocks later repeats.
        if (isViewCreated && isVisibleToUser && !isLoadedData) {
            //加载数据
            isLoadedData = true;
            initData();
        }
    }

    protected void initPresenter() {

    }

    protected void initToolbar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Resetting these means that when the view is rebuilt, initData runs again the next time
        // it is visible.
        isLoadedData = false;
        mUnbinder.unbind();
        // This mirrors the registration in onCreateView, so useEventBus must return the same value
        // both times.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected boolean useEventBus() {
        return false;
    }

    protected abstract void initData();

    public void gotoActivity(Class<?> clz) {
        gotoActivity(clz, false);
    }

    public void gotoActivity(Class<?> clz, boolean close) {
        // mActivity is captured in onCreate, so call this only after that. With close set to true,
        // the host activity finishes after starting the new one.
        Intent intent = new Intent(mActivity, clz);
        startActivity(intent);
        if (close) {
            mActivity.finish();
        }
    }
    /**
     * 获取 edittext 或者 textview 控件的内容
     */
    public String getXString(View view){
        // Returns the trimmed text of any TextView, EditText included since it extends TextView,
        // and an empty string for any other view.
        String string = "";
        if(view instanceof EditText){
            string = ((EditText)view).getText().toString().trim();
        }
        if(view instanceof TextView){
            string = ((TextView)view).getText().toString().trim();
        }
        return string;
    }
}
