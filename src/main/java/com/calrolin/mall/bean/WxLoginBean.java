/*
 * Holds the reply of the Wx login step: whether the user was registered or logged in, a token,
 * whether a password is still needed, and the openid and accessToken of the account.
 */
package com.calrolin.mall.bean;

public class WxLoginBean{
    private String isLoginRegister;//true是注册的会员 false是登录会员
    private String token;//微信登录接口返回的token
    private String isPwdNull;//=true则需要设置密码，false不需要设置密码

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

    /**
     * These two fields are declared after the first accessors, which has no effect, and all five
     * fields stay null until set.
     */
    private String openid;//微信用户的唯一标识
    private String accessToken;//跳转微信登录接口返回的accessToken



    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
       }


}
