/*
 * Holds a user's draw-related counts and current rebate values as plain text, with one get/set
 * pair per field and no logic.
 */
package com.calrolin.mall.bean;

public class UserDraw {

    private String orderLmt;//购买订单抽奖次数

    private String orderCur;//购买列表当前返利

    private String pbLmt;//拼贝抽奖次数

    private String pbCur;//拼贝列表当前返利

    private String prizeLmt;//普通抽奖次数

    /**
     * This flag is text, not boolean, so a check such as "true".equals(shut) avoids a
     * NullPointerException when the field was never set.
     */
    private String shut;//是否禁用 false否 true是

    public String getOrderCur() {
        return orderCur;
    }

    public void setOrderCur(String orderCur) {
        this.orderCur = orderCur;
    }

    public String getOrderLmt() {
        return orderLmt;
    }

    public void setOrderLmt(String orderLmt) {
        this.orderLmt = orderLmt;
    }

    public String getPbCur() {
        return pbCur;
    }

    public void setPbCur(String pbCur) {
        this.pbCur = pbCur;
    }

    public String getPbLmt() {
        return pbLmt;
    }

    public void setPbLmt(String pbLmt) {
        this.pbLmt = pbLmt;
    }

    public String getPrizeLmt() {
        return prizeLmt;
    }

    public void setPrizeLmt(String prizeLmt) {
        this.prizeLmt = prizeLmt;
    }

    public String getShut() {
        return shut;
    }

    public void setShut(String shut) {
        this.shut = shut;
    }
}
