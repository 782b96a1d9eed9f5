package com.calrolin.mall.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for a list nested in a scrolling parent. LinearLayoutManager
 * auto-measures, so with a wrap_content height every item is measured and laid out and the parent
 * does the scrolling; ProductDetailsActivity also gives the list an explicit height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        // Fixed to vertical, with items in adapter order (not reversed).
        super(context, VERTICAL, false);
    }
}
