package com.calrolin.mall.bean;

/**
 * Request body of wxAuth/wxbind.
 */
public class BindWxInfo {
    /**
     * Setters only; built locally and sent as the request body.
     */
    private String code;//微信授权code
    private String smsCode;//短信验证码

    public void setCode(String code) {
        this.code = code;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
