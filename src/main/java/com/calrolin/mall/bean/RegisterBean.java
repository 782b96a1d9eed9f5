/*
 * Request body assembled through setters only; each field stays null until its setter runs, and no
 * value is checked here.
 */
package com.calrolin.mall.bean;

/**
 * Request body of user/userRegister.
 */
public class RegisterBean {
    private String mobile;//手机号
    /**
     * Sent as typed, so it must match the code the user received for the same mobile.
     */
    private String code;//短信验证码
    private String password;//密码
    private String nickName;//昵称
    private String username;//用户名

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
