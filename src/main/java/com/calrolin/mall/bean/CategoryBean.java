/*
 * Holds the same four string properties as ActionBean (title, icon URL, jump URL, ad id) but in a
 * separate type, so instances of the two are not interchangeable.
 */
package com.calrolin.mall.bean;

public class CategoryBean {
    /**
     * Every field is null until set, and the setters store whatever they are given.
     */
    private String title;
    private String iconUrl;
    private String jumpUrl;
    private String adId;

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
