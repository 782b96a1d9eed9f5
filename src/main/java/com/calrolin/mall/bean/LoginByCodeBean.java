/*
 * Request body for logging in with a phone number and an SMS code; it has setters only.
 */
package com.calrolin.mall.bean;

/**
 * Request body of user/mobileSmsCodeLogin.
 */
public class LoginByCodeBean {
    private String mobile;//手机号
    private String code;//短信验证码

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
