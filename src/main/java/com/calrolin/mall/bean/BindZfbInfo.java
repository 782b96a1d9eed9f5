/*
 * Request body for binding an Alipay account. It has setters only, so the fields are read back
 * only when the object is serialized.
 */
package com.calrolin.mall.bean;

/**
 * Request body of user/bindaliaccount.
 */
public class BindZfbInfo {
    private String account;//支付宝账号
    private String realName;//真实姓名
    private String code;//短信验证码

    public void setAccount(String account) {
        this.account = account;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
