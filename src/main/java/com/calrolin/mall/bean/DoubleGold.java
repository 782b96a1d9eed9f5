/*
 * Wraps a single jbNum value, kept as a String rather than a number.
 */
package com.calrolin.mall.bean;

public class DoubleGold {
    private String jbNum;

    public String getJbNum() {
        return jbNum;
    }

    public void setJbNum(String jbNum) {
        this.jbNum = jbNum;
    }
}
