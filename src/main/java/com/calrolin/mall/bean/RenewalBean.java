/*
 * Holds a renewal date and a renewal type as plain strings. Nothing parses or checks them, so any
 * text, including null, is kept as given.
 */
package com.calrolin.mall.bean;

public class RenewalBean {

    private String renewalDate;
    private String renewalType;

    public String getRenewalDate() {
        return renewalDate;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public String getRenewalType() {
        return renewalType;
    }

    public void setRenewalType(String renewalType) {
        this.renewalType = renewalType;
    }
}
