package com.calrolin.mall.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化. Dates show as yyyy-MM-dd.
 */
public class TimeUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 拼多多优惠券时间: the time is in epoch seconds
     */
    public static String pinduoduoDate(int seconds) {
        // Multiplying by 1000L widens to long first; an int product would overflow for seconds
        // past about 2.1 million.
        return getDateToString(seconds * 1000L);
    }

    /**
     * 时间戳(毫秒)转日期
     */
    public static String getDateToString(long milliseconds) {
        // A new formatter on each call because SimpleDateFormat is not thread-safe; the device
        // time zone is used.
        return new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(new Date(milliseconds));
    }

    /**
     * 日期字符串转时间戳(毫秒): "yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd" meaning the start of that
     * day. Text in neither form gives 0.
     */
    public static long f_str_2_long(String dateStr) {
        // Text longer than 10 characters is read as date-time; 10 characters or fewer as a date
        // only.
        String format = dateStr.length() > DATE_FORMAT.length() ? DATE_TIME_FORMAT : DATE_FORMAT;
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
