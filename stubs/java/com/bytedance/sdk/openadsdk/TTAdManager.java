// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; no ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * 广告管理：创建 TTAdNative。
 */
public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** 没有需要申请的权限 */
    public void requestPermissionIfNecessary(Context context) {
    }
}
