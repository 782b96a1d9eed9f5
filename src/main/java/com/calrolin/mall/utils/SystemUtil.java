package com.calrolin.mall.utils;

import android.os.Build;

/**
 * 系统信息, sent in the "model" request header as model--version
 */
public class SystemUtil {

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        // The model name as the manufacturer sets it; it may contain spaces.
        return Build.MODEL;
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        // The user-visible release string, for example "11".
        return Build.VERSION.RELEASE;
    }
}
