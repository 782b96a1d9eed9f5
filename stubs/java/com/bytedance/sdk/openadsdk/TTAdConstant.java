// Stand-in for the Pangle / CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; no ad service.
package com.bytedance.sdk.openadsdk;

/**
 * 常量。
 */
public class TTAdConstant {

    /** 激励视频的展示场景 */
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
