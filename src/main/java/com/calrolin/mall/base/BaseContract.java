package com.calrolin.mall.base;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * Contract shared by every MVP screen; the View side is implemented by BaseMvpActivity and
 * BaseMvpFragment.
 */
public interface BaseContract {


     /**
      * Paging defaults in both base classes are pageIndex 1 and pageSize 20, so paging starts at
      * 1, not 0.
      */
     interface View {
        /**
         * 显示正常View
         */
        void showNormal();

        /**
         * 获取当前页面
         */
        int getPageIndex();

        /**
         * 获取页面大小
         */
        int getPageSize();

        /**
         * 显示Toast
         *
         * @param msg 消息
         */
        void showToast(String msg);

        /**
         * 显示错误
         *
         * @param msg 消息
         */
        void showError(String msg);

        /**
         * 显示退出登录
         */
        void showLogoutView();
        /**
         * 显示加载最新Loading
         */
        void showLoading(String msg,boolean ischeck);

        /**
         * 隐藏加载最新Loading
         */
        void hideLoading();
        /**
         * 绑定到生命周期
         *
         * @return 生命周期绑定
         */
        <T> LifecycleTransformer<T> bindToLife();
    }

     /**
      * The presenter may hold the view only between attachView and detachView.
      */
     interface Presenter<V extends View> {
        /**
         * 绑定View
         *
         * @param view View
         */
        void attachView(V view);

        /**
         * 解绑View
         */
        void detachView();
    }
}
