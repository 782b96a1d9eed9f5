// Stand-in for the GDT (Tencent ads, com.qq.e) SDK (not served): only the members this app calls; no ad service.
package com.qq.e.ads.rewardvideo;

/**
 * 服务端校验奖励时带上的自定义数据和用户 id。
 */
public class ServerSideVerificationOptions {

    private final String customData;
    private final String userId;

    private ServerSideVerificationOptions(Builder builder) {
        this.customData = builder.customData;
        this.userId = builder.userId;
    }

    public static class Builder {
        private String customData;
        private String userId;

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }
    }
}
