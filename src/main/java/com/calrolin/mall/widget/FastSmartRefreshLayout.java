package com.calrolin.mall.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新 / 上拉加载布局
 * A SmartRefreshLayout under the app's own name, used by the order search and earnings lists.
 */
public class FastSmartRefreshLayout extends SmartRefreshLayout {

    public FastSmartRefreshLayout(Context context) {
        super(context);
    }

    /**
     * Inflating from XML calls the two-argument constructor; without it the layout cannot be
     * inflated.
     */
    public FastSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
