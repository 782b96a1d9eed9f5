/*
 * Holds six amount and count values as Strings, each exposed by a getter and setter that store and
 * return the value unchanged.
 */
package com.calrolin.mall.bean;

public class IncomeBean {
    /**
     * The amounts are text, so summing them needs parsing first; adding "10" + "5" as Strings
     * yields "105", not 15.
     */
    private String totalAmout;
    private String jsOrderNum;
    private String totalHkAmout;
    private String totalNoHkAmout;
    private String totalJsAmout;
    /**
     * ordertotalAmout is a separate field from totalAmout, and nothing here computes one from the
     * others.
     */
    private String ordertotalAmout;

    public String getOrdertotalAmout() {
        return ordertotalAmout;
    }

    public void setOrdertotalAmout(String ordertotalAmout) {
        this.ordertotalAmout = ordertotalAmout;
    }

    public String getTotalJsAmout() {
        return totalJsAmout;
    }

    public void setTotalJsAmout(String totalJsAmout) {
        this.totalJsAmout = totalJsAmout;
    }

    public String getTotalAmout() {
        return totalAmout;
    }

    public void setTotalAmout(String totalAmout) {
        this.totalAmout = totalAmout;
    }

    public String getJsOrderNum() {
        return jsOrderNum;
    }

    public void setJsOrderNum(String jsOrderNum) {
        this.jsOrderNum = jsOrderNum;
    }

    public String getTotalHkAmout() {
        return totalHkAmout;
    }

    public void setTotalHkAmout(String totalHkAmout) {
        this.totalHkAmout = totalHkAmout;
    }

    public String getTotalNoHkAmout() {
        return totalNoHkAmout;
    }

    public void setTotalNoHkAmout(String totalNoHkAmout) {
        this.totalNoHkAmout = totalNoHkAmout;
    }
}
