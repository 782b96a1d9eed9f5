package com.calrolin.mall.utils;

import android.util.Log;

import com.calrolin.mall.config.AppConfig;

/**
 * 日志, written only while AppConfig.IS_DEBUG is on
 */
public class LogUtil {

    private static final String TAG = "mall";

    /**
     * Error level only, under the tag "mall"; messages are dropped when not debugging.
     */
    public static void e(String msg) {
        if (AppConfig.IS_DEBUG) {
            Log.e(TAG, msg);
        }
    }
}
