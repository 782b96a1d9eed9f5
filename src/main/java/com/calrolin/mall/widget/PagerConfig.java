package com.calrolin.mall.widget;

/**
 * 分页网格的全局设置
 * Static, so a setting applies to every pager grid in the process.
 */
public class PagerConfig {

    /**
     * Fling speed (pixels per second) above which a fling turns the page.
     */
    private static int sFlingThreshold = 1000;
    /**
     * Time a page-turn scroll takes per inch; smaller is faster.
     */
    private static float sMillisecondsPreInch = 60f;

    public static int getFlingThreshold() {
        return sFlingThreshold;
    }

    /**
     * Any int is stored as given; no range check is made here.
     */
    public static void setFlingThreshold(int flingThreshold) {
        sFlingThreshold = flingThreshold;
    }

    public static float getMillisecondsPreInch() {
        return sMillisecondsPreInch;
    }

    /**
     * Stored as given; 0 or a negative value is not rejected here.
     */
    public static void setMillisecondsPreInch(float millisecondsPreInch) {
        sMillisecondsPreInch = millisecondsPreInch;
    }
}
