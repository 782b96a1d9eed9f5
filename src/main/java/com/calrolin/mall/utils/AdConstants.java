package com.calrolin.mall.utils;

/**
 * 广告开关, set from the server ad list by SplashActivity
 */
public class AdConstants {

    /**
     * 备用广告是否开启: "1" open, anything else closed. SplashActivity sets it from the status of
     * ad position P202110130000; it stays "0" until then.
     */
    public static String ad_bei_open = "0";
}
