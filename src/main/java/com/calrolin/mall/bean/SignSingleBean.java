/*
 * Sign-in reward values as strings, filled by the JSON converter and exposed only by getters.
 */
package com.calrolin.mall.bean;

/**
 * Sign-in result.
 */
public class SignSingleBean {
    private String awardNum;//签到奖励
    private String watchVideoAwardNum;//看视频奖励

    public String getAwardNum() {
        return awardNum;
    }

    public String getWatchVideoAwardNum() {
        return watchVideoAwardNum;
    }
}
