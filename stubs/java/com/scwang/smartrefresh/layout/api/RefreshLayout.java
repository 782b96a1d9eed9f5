// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

/**
 * 刷新布局的设置接口（全局初始化器和 Header 创建器通过它配置每个布局）。
 */
public interface RefreshLayout {

    RefreshLayout setDragRate(float rate);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    RefreshLayout setDisableContentWhenLoading(boolean disable);

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}
