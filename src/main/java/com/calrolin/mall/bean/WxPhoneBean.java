/*
 * Request body for WeChat registration, joining the mobile and SMS code with the WeChat openid,
 * access token and download channel.
 */
package com.calrolin.mall.bean;

/**
 * Request body of auth/wxregister.
 */
public class WxPhoneBean {
    private String mobile;
    private String code;//短信验证码
    /**
     * openid and accessToken come from an earlier WeChat authorization and are passed through as
     * they are.
     */
    private String openid;
    private String accessToken;
    private String downSource;//下载渠道

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDownSource(String downSource) {
        this.downSource = downSource;
    }
}
