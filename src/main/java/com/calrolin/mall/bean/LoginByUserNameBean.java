/*
 * Request body for username-and-password login. Both fields are write-only and are read back only
 * through serialization.
 */
package com.calrolin.mall.bean;

/**
 * Request body of user/userLogin.
 */
public class LoginByUserNameBean {
    private String username;//用户名
    private String password;//密码

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
