// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * 刷新布局当前所处的状态。
 */
public enum RefreshState {
    /**
     * The library enum has many more states, such as ReleaseToRefresh; only three exist here.
     */
    None, Refreshing, Loading
}
