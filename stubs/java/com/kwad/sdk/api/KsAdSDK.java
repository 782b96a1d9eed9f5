// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this app calls; no ad service.
package com.kwad.sdk.api;

import android.content.Context;

/**
 * SDK 入口：init 接收配置，getLoadManager 用来请求广告。
 */
public class KsAdSDK {

    private static SdkConfig sConfig;
    private static final KsLoadManager sLoadManager = new KsLoadManager();

    public static boolean init(Context context, SdkConfig config) {
        sConfig = config;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return sLoadManager;
    }
}
