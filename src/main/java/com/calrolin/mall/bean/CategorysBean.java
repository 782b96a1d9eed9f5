/*
 * Stores one category entry with id, URL, title, picture, sort, position and platform as strings,
 * plus a public isChoose flag that callers read and write directly.
 */
package com.calrolin.mall.bean;

public class CategorysBean {
    private String adId;
    private String jumpUrl;
    private String title;
    private String picUrl;
    /**
     * sort, adPosition and platform are Strings here, unlike the Integers in AdBean, so comparing
     * them as text orders "10" before "9"; parse them before any numeric sort.
     */
    private String sort;
    private String adPosition;
    private String platform;
    /**
     * This field is public and has no accessor, and it defaults to false, so any code holding the
     * instance can change it.
     */
    public boolean isChoose;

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

    public String getPicUrl() {
        return picUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSort() {
        return sort;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }
}
