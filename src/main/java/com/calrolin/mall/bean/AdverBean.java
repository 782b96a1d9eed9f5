package com.calrolin.mall.bean;

import java.util.List;

/**
 * Ad position config (ad2/mallappv3). Also stored in SharedPreferences as Gson JSON and read back,
 * so the field names are the JSON keys both ways.
 */
public class AdverBean {
    /**
     * Renaming a field changes its JSON key, so copies already stored in SharedPreferences would
     * no longer fill it.
     */
    private String positionNo;//广告位编号
    private String mobileSystem;//2安卓
    private String status;//1开启
    private String isRePlay;//1重复播放
    private String bidStatus;//竞价状态
    private String bidSdkId;//竞价广告id
    /**
     * bidPrice is the only number here; the other flags are strings, so compare them with "1", not
     * 1.
     */
    private int bidPrice;//竞价价格
    /**
     * Null when the key is missing from the JSON; check before iterating.
     */
    private List<AdV3Dto> adV3Dto;//广告列表

    public String getPositionNo() {
        return positionNo;
    }

    public String getMobileSystem() {
        return mobileSystem;
    }

    public String getStatus() {
        return status;
    }

    public String getIsRePlay() {
        return isRePlay;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public String getBidSdkId() {
        return bidSdkId;
    }

    public int getBidPrice() {
        return bidPrice;
    }

    public List<AdV3Dto> getAdV3Dto() {
        return adV3Dto;
    }

    public static class AdV3Dto {
        private String sdkId;//广告id
        private String medium;//1广点通 2穿山甲 6快手
        private String adNo;//广告编号

        public String getSdkId() {
            return sdkId;
        }

        public String getMedium() {
            return medium;
        }

        public String getAdNo() {
            return adNo;
        }
    }
}
