/*
 * Holds four string properties for one action entry (title, icon URL, jump URL, ad id), each set
 * and read through plain JavaBean accessors with no validation.
 */
package com.calrolin.mall.bean;

public class ActionBean {
    /**
     * Every field is null until its setter runs, and nothing here checks for empty strings or URL
     * format.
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
