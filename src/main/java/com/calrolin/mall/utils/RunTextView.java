/*
 * Shows a number that counts up from zero to a target value with an accelerate-decelerate
 * animation over 1.5 seconds, formatting each intermediate value.
 */
package com.calrolin.mall.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

/**
 * 数字跳动动画
 */

public class RunTextView extends TextView {
    private int duration = 1500;
    private float number;

    public RunTextView(Context context,
                       AttributeSet attrs) {
        super(context, attrs);
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;

        // Two decimals with locale grouping, e.g. 1234.5 shows as 1,234.50 in an English locale.
        setText( "" + String.format("%,.2f",number));
    }

    public void runWithAnimation(float num){
        // ObjectAnimator drives the "number" property, calling setNumber on each frame from 0 to
        // num.
        ObjectAnimator anim = ObjectAnimator.ofFloat(this ,
                "number" , 0 , num);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }
}
