/*
 * Stores a user's earnings totals and an order count as text fields with plain accessors. No total
 * is computed here, so the values are only as consistent as the data that filled them.
 */
package com.calrolin.mall.bean;

public class UserEarnings {

    /**
     * Amounts are Strings, so adding or comparing them needs parsing. BigDecimal keeps cents
     * exact, for example "0.1" plus "0.2" gives 0.3.
     */
    private String totalAmout;
    private String totalJsAmout;
    private String totalHkAmout;
    private String totalNoHkAmout;
    private String jsOrderNum;

    public String getJsOrderNum() {
        return jsOrderNum;
    }

    public void setJsOrderNum(String jsOrderNum) {
        this.jsOrderNum = jsOrderNum;
    }

    public String getTotalAmout() {
        return totalAmout;
    }

    public void setTotalAmout(String totalAmout) {
        this.totalAmout = totalAmout;
    }

    public String getTotalHkAmout() {
        return totalHkAmout;
    }

    public void setTotalHkAmout(String totalHkAmout) {
        this.totalHkAmout = totalHkAmout;
    }

    public String getTotalJsAmout() {
        return totalJsAmout;
    }

    public void setTotalJsAmout(String totalJsAmout) {
        this.totalJsAmout = totalJsAmout;
    }

    public String getTotalNoHkAmout() {
        return totalNoHkAmout;
    }

    public void setTotalNoHkAmout(String totalNoHkAmout) {
        this.totalNoHkAmout = totalNoHkAmout;
    }
}
