package com.calrolin.mall.utils.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 下载进度条
 * A horizontal ProgressBar (0..100 by default) for the update dialog, so the layout does not have
 * to give it a style.
 */
public class MyProgressBar extends ProgressBar {

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        // progressBarStyleHorizontal as the default style gives a bar instead of a spinner; a
        // style set in the layout still wins.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
