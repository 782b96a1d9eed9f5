/*
 * Request body for resetting the login password with the mobile, an SMS code and the new password
 * entered twice.
 */
package com.calrolin.mall.bean;

/**
 * Request body of user/forgetPassword.
 */
public class UpdatePwdBean {
    private String mobile;
    private String code;//短信验证码
    private String password;
    /**
     * Nothing here checks that this equals password.
     */
    private String confirmPassword;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
