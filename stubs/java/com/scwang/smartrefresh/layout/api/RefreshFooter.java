// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * 上拉加载的 Footer。
 */
public interface RefreshFooter extends RefreshInternal {
}
