package com.calrolin.mall.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtil {

    /**
     * 屏幕宽度, in pixels
     */
    public static int getScreenWidth(Context context) {
        // The width in the current orientation, so it changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px; the density is the app's, as in CommonUtils.dp2px
     */
    public static int dp2px(Context context, float dpValue) {
        return CommonUtils.dp2px(dpValue);
    }
}
