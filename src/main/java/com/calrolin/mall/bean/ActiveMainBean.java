package com.calrolin.mall.bean;

/**
 * Home page activity popup (userfree/popup).
 */
public class ActiveMainBean {
    /**
     * There are no setters, so these fields are only filled by parsing the popup answer.
     */
    private String picUrl;//图片
    private String jumpUrl;//跳转地址
    private String title;//标题

    public String getPicUrl() {
        return picUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }
}
