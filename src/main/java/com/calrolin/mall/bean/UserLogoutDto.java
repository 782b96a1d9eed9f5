/*
 * Request body for closing the account, built through setters and carrying the mobile, SMS code,
 * reason and a type string.
 */
package com.calrolin.mall.bean;

/**
 * Request body of user/userLogAccount.
 */
public class UserLogoutDto {
    private String mobile;
    private String code;//短信验证码
    private String reason;//注销原因
    /**
     * Any string is accepted; no set of allowed types is enforced here.
     */
    private String type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(String type) {
        this.type = type;
    }
}
