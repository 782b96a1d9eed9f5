/*
 * Holds one brand activity with a picture and a jump link, getters only. startTime and endTime are
 * Strings, so their format is left to whoever parses them.
 */
package com.calrolin.mall.bean;

/**
 * Brand activity (advertispop/brandactivities).
 */
public class GrandBean {
    private String title;
    private String subTitle;
    private String startTime;
    private String endTime;
    private String picUrl;
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
