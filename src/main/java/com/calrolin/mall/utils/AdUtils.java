package com.calrolin.mall.utils;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.calrolin.mall.config.TTAdManagerHolder;

/**
 * 穿山甲开屏广告
 */
public class AdUtils {

    //开屏广告加载超时(毫秒); past it the listener's onTimeout is called
    private static final int AD_TIME_OUT = 3000;

    /**
     * Requests a splash ad for codeId; the listener gets the loaded ad, an error or a timeout.
     */
    public static void showSplashAd(Activity activity, String codeId, TTAdNative.SplashAdListener listener) {
        // A new ad loader is made for every request, tied to the activity passed in.
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        // Only the code id is set on the slot; the result arrives through the listener.
        adNative.loadSplashAd(adSlot, listener, AD_TIME_OUT);
    }
}
