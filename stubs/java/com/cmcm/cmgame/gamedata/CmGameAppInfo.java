// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame.gamedata;

/**
 * 接入信息：appId、游戏服务地址、穿山甲广告位和激励视频概率。
 */
public class CmGameAppInfo {

    private String appId;
    private String appHost;
    private TTInfo ttInfo;
    private int rewardAdProbability;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppHost(String appHost) {
        this.appHost = appHost;
    }

    public void setTtInfo(TTInfo ttInfo) {
        this.ttInfo = ttInfo;
    }

    /** 游戏内激励视频播放概率 [0-100] */
    public void setRewardAdProbability(int rewardAdProbability) {
        this.rewardAdProbability = rewardAdProbability;
    }

    /** 穿山甲广告位 */
    public static class TTInfo {

        private String rewardVideoId;
        private String gameListExpressFeedId;

        public void setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
        }

        public void setGameListExpressFeedId(String gameListExpressFeedId) {
            this.gameListExpressFeedId = gameListExpressFeedId;
        }
    }
}
