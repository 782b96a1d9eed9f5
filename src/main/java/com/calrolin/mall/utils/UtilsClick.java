package com.calrolin.mall.utils;

/**
 * The opposite sense of ButtonUtils: true when the click may go ahead.
 */
public class UtilsClick {

    public static boolean isFastClick() {
        // Only negates ButtonUtils; same interval and bookkeeping.
        return !ButtonUtils.isFastDoubleClick();
    }
}
