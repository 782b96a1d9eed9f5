/*
 * Request body for resetting the payment password with an SMS code; the fields are set only
 * through setters.
 */
package com.calrolin.mall.bean;

/**
 * Request body of user/updateUserPayPassword.
 */
public class UpdatePayPwdUserDto {
    private String code;//短信验证码
    private String payPassword;
    /**
     * Equality with payPassword is not checked in this class.
     */
    private String confirmPassword;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
