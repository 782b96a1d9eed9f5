/*
 * Request body for changing the payment password, holding the old value, the new value and its
 * confirmation.
 */
package com.calrolin.mall.bean;

/**
 * Request body of user/updatePayPassWord.
 */
public class UpdatePayPwd {
    private String oldpayPassword;
    private String payPassword;
    /**
     * Nothing here compares the two entries; any match check happens before the setters or on the
     * server.
     */
    private String confirmPassword;

    public void setOldpayPassword(String oldpayPassword) {
        this.oldpayPassword = oldpayPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
