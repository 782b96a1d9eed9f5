/*
 * Holds a boolean flag and a mobile value as text; mobile is returned exactly as set and is null
 * before any set.
 */
package com.calrolin.mall.bean;

public class PayBean {

    private boolean isSet;
    private String mobile;

    public boolean isSet() {
        return isSet;
    }

    public void setIsSet(boolean isSet) {

    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
