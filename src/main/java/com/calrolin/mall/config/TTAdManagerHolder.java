package com.calrolin.mall.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 SDK 入口. init starts the SDK once per process (App when a token is stored, or the login
 * screen on first consent); get() hands out the SDK's ad manager.
 */
public class TTAdManagerHolder {

    /**
     * No locking guards this flag, so two threads calling init at once could both start the SDK.
     */
    private static boolean sInit;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .appName("示例商城")
                .build());
        sInit = true;
    }

    /**
     * Call this only after init. get does not start the SDK itself.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
