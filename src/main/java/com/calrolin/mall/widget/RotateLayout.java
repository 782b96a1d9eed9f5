package com.calrolin.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 旋转布局
 * Turns the whole layout, children included, by the given angle around its centre.
 */
public class RotateLayout extends RelativeLayout {

    /**
     * Last angle passed in. Only the view rotation set from it has any effect.
     */
    private float rotateDegree;

    public RotateLayout(Context context) {
        super(context);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param degree 旋转角度, clockwise
     */
    public void setRotateDegree(float degree) {
        this.rotateDegree = degree;
        // View rotation also maps touches, so children stay clickable where they are drawn.
        setRotation(rotateDegree);
    }
}
