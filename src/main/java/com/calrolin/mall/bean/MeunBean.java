/*
 * Holds seven text values for one entry (ad id, jump URL, title, sort key, platform, position and
 * picture URL) with plain getters and setters and no validation; each starts null.
 */
package com.calrolin.mall.bean;

public class MeunBean {

    private String adId;
    private String jumpUrl;
    private String title;
    /**
     * Because sort is text, ordering entries by comparing it as a String puts "10" before "9";
     * numeric order needs parsing first.
     */
    private String sort;//排序
    private String platform;//来源平台
    private String adPosition;
    private String picUrl;//图片

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getSort() {
        return sort;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
