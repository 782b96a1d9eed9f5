// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this app calls; no ad service.
package com.kwad.sdk.api;

/**
 * 广告位请求参数。
 */
public class KsScene {

    private final long posId;
    private final int screenOrientation;

    private KsScene(Builder builder) {
        this.posId = builder.posId;
        this.screenOrientation = builder.screenOrientation;
    }

    public static class Builder {
        private final long posId;
        private int screenOrientation;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder screenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
