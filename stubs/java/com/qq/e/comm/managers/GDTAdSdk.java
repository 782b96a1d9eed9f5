// Stand-in for the GDT (Tencent ads, com.qq.e) SDK (not served): only the members this app calls; no ad service.
package com.qq.e.comm.managers;

import android.content.Context;

/**
 * SDK 初始化：只记下 appId，没有广告服务可连。
 */
public class GDTAdSdk {

    private static String sAppId;

    public static void init(Context context, String appId) {
        sAppId = appId;
    }
}
