// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * 下拉刷新的 Header。
 */
public interface RefreshHeader extends RefreshInternal {
}
