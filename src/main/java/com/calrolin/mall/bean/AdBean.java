/*
 * Carries one advertisement record (id, position, target URL, platform, picture URL, sort key and
 * title), stored and returned unchanged through getters and setters.
 */
package com.calrolin.mall.bean;

public class AdBean {
    private String adId;
    /**
     * adPosition, platform and sort are Integer wrappers, so an unset value stays null; assigning
     * a null getter result to an int, as in int p = getSort(), throws NullPointerException.
     */
    private Integer adPosition;
    private String jumpUrl;
    private Integer platform;
    private String picUrl;
    private Integer sort;
    private String title;


    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }


    public void setAdPosition(Integer adPosition) {
        this.adPosition = adPosition;
    }

    public Integer getAdPosition() {
        return adPosition;
    }


    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Integer getPlatform() {
        return platform;
    }


    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getSort() {
        return sort;
    }


    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
