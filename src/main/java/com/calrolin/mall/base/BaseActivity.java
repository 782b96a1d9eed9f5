package com.calrolin.mall.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Activity base: onCreate sets the layout, binds the views, then runs initToolbar, initPresenter,
 * initView and initData in that order, so the presenter exists before initData.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * The activity itself; screens cast it to Activity.
     */
    protected Context mContext;
    /**
     * The runtime class name, so each subclass logs under its own name, not BaseActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so every init hook below can use it.
        mContext = this;
        setContentView(getLayoutId());
        // Binding must happen after setContentView and before initView so that injected views are
        // usable there.
        mUnbinder = ButterKnife.bind(this);
        initToolbar();
        initPresenter();
        initView(savedInstanceState);
        initData();
    }

    /**
     * A subclass that overrides this without calling super skips the immersion bar setup.
     */
    protected void initToolbar() {
        ImmersionBar.with(this).init();
    }

    /**
     * Empty hook that runs before initView and initData, so both can use a presenter created here.
     */
    protected void initPresenter() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnbinder is always set in onCreate; unbind drops the injected view references.
        mUnbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * 显示退出登录; screens that react to an invalid token override it.
     */
    public void showLogoutView() {

    }

    /**
     * 获取 edittext 或者 textview 控件的内容
     */
    public String getXString(View view){
        String string = "";
        // A null view fails both checks and gives "".
        if(view instanceof EditText){
            string = ((EditText)view).getText().toString().trim();
        }
        // EditText extends TextView, so this second check also matches EditText and reads it
        // again. A view of any other type gives "".
        if(view instanceof TextView){
            string = ((TextView)view).getText().toString().trim();
        }
        return string;
    }
}
