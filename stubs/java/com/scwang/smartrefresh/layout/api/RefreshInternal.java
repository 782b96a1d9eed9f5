// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Header / Footer 共有的部分：布局通过它取得 View、设置主题色、通知开始和结束。
 */
public interface RefreshInternal {

    @NonNull
    View getView();

    /** colors[0] 为背景色，colors[1]（如有）为前景色 */
    void setPrimaryColors(@ColorInt int... colors);

    /** 开始刷新或加载时调用 */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** 刷新或加载结束时调用，返回结束状态还需停留的毫秒数 */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
