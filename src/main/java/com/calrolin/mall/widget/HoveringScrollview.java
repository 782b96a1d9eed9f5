package com.calrolin.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 悬停 ScrollView
 * Reports every scroll position to its listener, so the page can dock a bar at the top once the
 * content has scrolled far enough (see HomeFragment.onMyScroll).
 */
public class HoveringScrollview extends ScrollView {

    private OnCustomserScrollListener onScrollListener;

    public HoveringScrollview(Context context) {
        super(context);
    }

    public HoveringScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoveringScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnCustomserScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's scroll position is already updated when the listener
        // reads it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the vertical position is passed. This fires on every change, flings and
            // code-driven scrolls included, so the listener should be cheap.
            onScrollListener.onMyScroll(t);
        }
    }

    /**
     * 滑动监听
     */
    public interface OnCustomserScrollListener {
        void onMyScroll(int scrollY);
    }
}
