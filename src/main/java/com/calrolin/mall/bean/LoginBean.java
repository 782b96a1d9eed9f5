/*
 * Carries the token returned after login; it has a getter only.
 */
package com.calrolin.mall.bean;

/**
 * Login result.
 */
public class LoginBean {
    private String token;

    public String getToken() {
        return token;
    }
}
