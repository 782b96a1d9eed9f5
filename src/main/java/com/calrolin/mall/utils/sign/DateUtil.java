/*
 * Gives the sign-in calendar its year-and-month title, formatted from the device clock's current
 * date.
 */
package com.calrolin.mall.utils.sign;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 签到日历的日期工具
 */
public class DateUtil {

    /**
     * 当前年月, e.g. "2024年05月"
     */
    public static String getCurrentYearAndMonth() {
        // Each call builds a new formatter, because SimpleDateFormat is not thread-safe to share.
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date());
    }
}
