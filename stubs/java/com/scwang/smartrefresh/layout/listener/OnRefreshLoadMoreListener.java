// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新和上拉加载的回调。
 */
public interface OnRefreshLoadMoreListener {

    /**
     * The library interface gets both methods by extending OnRefreshListener and
     * OnLoadMoreListener.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
