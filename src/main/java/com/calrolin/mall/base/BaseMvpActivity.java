/*
 * Activity base that adds an MVP presenter to BaseActivity and supplies BaseContract.View
 * defaults. Paging starts at page 1 with 20 items, toasts and errors both show a long toast, and
 * bindToLife maps to RxLifecycle's bindToLifecycle.
 */
package com.calrolin.mall.base;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.trello.rxlifecycle3.LifecycleTransformer;

public abstract class BaseMvpActivity<P extends BaseContract.Presenter> extends BaseActivity implements BaseContract.View {

    protected P mPresenter;
    protected int pageIndex = 1;
    protected int pageSize = 20;
    private boolean isLoading;
    private BasePopupView mLoadingPopupView;

    @Override
    protected void initPresenter() {
        // createPresenter may return null for screens that have no presenter; only a non-null
        // presenter is attached.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its view and clear its subscriptions; setting the
        // field to null prevents use after destroy.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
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

    /**
     * 绑定到生命周期
     *
     * @return 生命周期绑定
     */

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }
}
