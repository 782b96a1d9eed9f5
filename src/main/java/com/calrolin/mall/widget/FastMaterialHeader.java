package com.calrolin.mall.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.MaterialHeader;

/**
 * 下拉刷新 Header
 * The Material spinner header that App installs as the default header of every
 * SmartRefreshLayout.
 */
public class FastMaterialHeader extends MaterialHeader {

    public FastMaterialHeader(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the two-argument constructor, so it must stay.
     */
    public FastMaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
