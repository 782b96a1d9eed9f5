package com.calrolin.mall.bean;

/**
 * Request body of auth/wxlogin.
 */
public class WxLoginToeknBean {
    /**
     * The field name code is the JSON key that auth/wxlogin receives.
     */
    private String code;//微信授权code

    public void setCode(String code) {
        this.code = code;
    }
}
