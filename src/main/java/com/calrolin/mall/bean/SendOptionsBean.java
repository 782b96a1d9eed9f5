/*
 * Request body for a guestbook message, filled through setters and holding no logic; unset fields
 * stay null.
 */
package com.calrolin.mall.bean;

/**
 * Request body of guestbook/save.
 */
public class SendOptionsBean {
    private String name;
    private String mobile;
    private String options;//留言

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
