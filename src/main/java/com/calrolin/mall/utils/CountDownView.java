package com.calrolin.mall.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 开屏跳过倒计时
 * Counts down by itself, one second at a time, while it is attached and shown (hidden with a
 * parent, as when the splash shows a network ad instead, it pauses), showing the seconds left.
 * When the count runs out, or when stopCount() cuts it short (the skip button), the finish
 * listener fires, once.
 */
public class CountDownView extends TextView {

    /**
     * 倒计时秒数
     */
    private static final int COUNT_DOWN_SECONDS = 5;
    private static final String SKIP_TEXT = "跳过 %d";

    /**
     * The count starts at 5 and init() shows "跳过 5" at once.
     */
    private int remainSeconds = COUNT_DOWN_SECONDS;
    private boolean counting = false;
    private boolean finished = false;
    private OnCountDownFinishListener onCountDownFinishListener;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The count is lowered before it is shown: 5 shows at the start, then 4, 3, 2, 1 a
            // second apart, and the tick after 1 finishes instead of showing 0.
            remainSeconds--;
            if (remainSeconds <= 0) {
                finishCount();
            } else {
                showTime();
                // The runnable reposts itself; pauseCount removes the pending post.
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // White text centred on the dark skip button.
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        showTime();
    }

    public void setAddCountDownListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.onCountDownFinishListener = onCountDownFinishListener;
    }

    /**
     * 停止倒计时: ends the count at once and fires the finish listener (unless it already fired).
     */
    public void stopCount() {
        finishCount();
    }

    private void showTime() {
        setText(String.format(SKIP_TEXT, remainSeconds));
    }

    private void finishCount() {
        // Any pending tick is removed even when the listener already fired.
        pauseCount();
        if (finished) {
            return;
        }
        // finished is never reset, so startCount refuses afterwards and the view never counts
        // again.
        finished = true;
        remainSeconds = 0;
        if (onCountDownFinishListener != null) {
            onCountDownFinishListener.countDownFinished();
        }
    }

    private void startCount() {
        // Attach and visibility changes can both call this; the guard keeps a second tick from
        // being posted.
        if (counting || finished) {
            return;
        }
        counting = true;
        // The first tick waits a second, so the starting number stays up for a full second.
        postDelayed(tickRunnable, 1000);
    }

    private void pauseCount() {
        counting = false;
        removeCallbacks(tickRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attached while hidden does not start the count; onVisibilityChanged starts it once
        // shown.
        if (isShown()) {
            startCount();
        }
    }

    /**
     * Called when this view or one of its parents is shown or hidden.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This can run before attachment, and isShown also checks every parent.
        if (isAttachedToWindow() && isShown()) {
            startCount();
        } else {
            pauseCount();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick; remainSeconds is kept, so a later attach continues from there.
        pauseCount();
        super.onDetachedFromWindow();
    }

    /**
     * 倒计时结束监听
     */
    public interface OnCountDownFinishListener {
        void countDownFinished();
    }
}
