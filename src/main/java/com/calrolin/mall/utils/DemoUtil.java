package com.calrolin.mall.utils;

import com.qq.e.comm.constants.LoadAdParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 优量汇广告请求参数
 */
public class DemoUtil {

    /**
     * Whether a bid eCPM is set on the reward video after loading; off unless switched on here.
     */
    private static boolean sNeedSetBidECPM = false;

    /**
     * Load parameters carrying {"custom_key": value} as dev extra, as SignInActivity builds its own.
     */
    public static LoadAdParams getLoadAdParams(String value) {
        // A new map on each call; the value is stored under "custom_key" as passed, null included.
        Map<String, String> devExtra = new HashMap<>();
        devExtra.put("custom_key", value);
        LoadAdParams loadAdParams = new LoadAdParams();
        loadAdParams.setDevExtra(devExtra);
        return loadAdParams;
    }

    public static boolean isNeedSetBidECPM() {
        return sNeedSetBidECPM;
    }
}
