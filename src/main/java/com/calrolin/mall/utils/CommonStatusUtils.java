/*
 * Helpers for click debouncing, lenient number parsing, reading the app's manifest meta-data and
 * detecting a screen notch. isDoubleClick keeps its last accepted click time in the shared static
 * oTime, so every caller in the process shares one debounce window. isNotch asks four
 * vendor-specific checks in turn and stops at the first that reports a notch. Each check swallows
 * every Throwable and reports false on devices that lack the probed class, method or feature.
 */
package com.calrolin.mall.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.calrolin.mall.base.App;

import java.lang.reflect.Method;

public class CommonStatusUtils {
    // 记录oTime
    public static long oTime = 0;

    // 定义时间间隔
    public static long doubleClickTime = 200;

    /**
     * Synchronized so that two callers cannot both read oTime before either updates it. oTime
     * moves only when a click is accepted. Example with the 200 ms window: a click at 1000 is
     * accepted and stores 1000, a click at 1150 gives a gap of 150 and counts as a double click
     * without moving oTime, and a click at 1250 gives a gap of 250 and is accepted. Math.abs also
     * treats a clock that jumps back by under 200 ms as a double click.
     */
    public static synchronized boolean isDoubleClick() {
        long cTime = System.currentTimeMillis();
        // 判断两个点击事件的时间间隔与预设时间间隔
        if (Math.abs(cTime - oTime) < doubleClickTime) {
            return true;// 是双击事件
        } else {
            oTime = cTime;
            return false;
        }
    }

    /**
     * Returns 0 for null, non-numeric or out-of-range text, for example "12a" or "2147483648", so
     * 0 cannot be told apart from a real zero.
     */
    public static int str2Int(String oriStr) {
        try {
            return Integer.parseInt(oriStr);
        } catch (Exception e) {
        }
        return 0;
    }

    public static long str2Long(String oriStr) {
        try {
            return Long.parseLong(oriStr);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 获取app metadata数据
     */
    public static String getAppMetaDataInfo(String key) {
        try {
            // A missing meta-data bundle throws a NullPointerException on getString, which the
            // catch turns into "". Every double quote is removed, so a stored value "\"abc\""
            // comes back as abc.
            ApplicationInfo applicationInfo = App.getInstance().getPackageManager()
                    .getApplicationInfo(App.getInstance().getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            String tmpStr = bundle.getString(key);
            if (!TextUtils.isEmpty(tmpStr)) {
                return tmpStr.replace("\"", "");
            }

        } catch (Exception e) {
        }
        return "";
    }


    /**
     * 是否是刘海屏
     */
    public static boolean isNotch(){
        return isNotch_VIVO() ||  isNotch_OPPO()  ||  isNotch_HUAWEI() || isNotch_XIAOMI();
    }


    /**
     * VIVO刘海屏判断
     */
    private static boolean isNotch_VIVO(){
        boolean ret = false;
        try {
            ClassLoader classLoader = App.getInstance().getClassLoader();
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            // The flag argument is passed exactly as the platform method expects it.
            ret = ((Boolean) method.invoke(FtFeature, 0x00000020));
        }catch (Throwable e) {//  java.lang.NoClassDefFoundError ClassNotFoundException  Exception  NoSuchMethodException IllegalAccessException 等
        }
        return ret;
    }

    /**
     * OPPO刘海屏判断
     */
    private static boolean isNotch_OPPO(){
        boolean ret = false;
        try {
            ret = App.getInstance().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * HUAWEI刘海屏判断
     */
    public static boolean isNotch_HUAWEI(){
        boolean ret = false;
        try {
            ClassLoader classLoader = App.getInstance().getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) method.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * 小米刘海屏
     */
    public static boolean isNotch_XIAOMI(){
        boolean ret = false;
        try {
            ClassLoader classLoader = App.getInstance().getClassLoader();
            Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
            Method method = SystemProperties.getMethod("getInt", String.class, int.class);
            // The property reads 1 only when a notch is present, and defaults to 0 when it is
            // absent.
            if(((int)method.invoke(null, "ro.miui.notch", 0)) == 1)
            {
                ret = true;
            }else
            {
                ret = false;
            }
        } catch (Throwable e) {
        }
        return ret;
    }


    public static boolean isJsonStr(String str){
        return true;
    }
}
