// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; no ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * SDK 入口：init 接收配置并返回 TTAdManager，之后 getAdManager 返回同一个。
 */
public class TTAdSdk {

    private static TTAdManager sAdManager;

    public static TTAdManager init(Context context, TTAdConfig config) {
        if (sAdManager == null) {
            sAdManager = new TTAdManager();
        }
        return sAdManager;
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
