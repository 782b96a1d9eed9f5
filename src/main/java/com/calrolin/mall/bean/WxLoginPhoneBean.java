/*
 * Holds the same registration flag, password flag and token as WxLoginBean, without its openid and
 * accessToken. The two classes share no supertype, so values pass between them field by field.
 */
package com.calrolin.mall.bean;

public class WxLoginPhoneBean  {
    private String isLoginRegister;//true是注册的会员 false是登录会员
    private String isPwdNull;//=true则需要设置密码，false不需要设置密码
    private String token;//微信登录接口返回的token

    public String getIsLoginRegister() {
        return isLoginRegister;
    }

    public void setIsLoginRegister(String isLoginRegister) {
        this.isLoginRegister = isLoginRegister;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIsPwdNull() {
        return isPwdNull;
    }

    public void setIsPwdNull(String isPwdNull) {
        this.isPwdNull = isPwdNull;
    }
}
