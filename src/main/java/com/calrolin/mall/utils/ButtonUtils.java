package com.calrolin.mall.utils;

/**
 * 防止按钮重复点击: true for a tap that repeats the last accepted one too soon, so callers return
 * early. The interval and bookkeeping are CommonStatusUtils.isDoubleClick's.
 */
public class ButtonUtils {

    public static boolean isFastDoubleClick() {
        // The interval and the last-click bookkeeping live in CommonStatusUtils; change them
        // there.
        return CommonStatusUtils.isDoubleClick();
    }
}
