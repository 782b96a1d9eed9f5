/*
 * Request body for one page of the order query; every filter is an optional string that stays null
 * unless its setter runs.
 */
package com.calrolin.mall.bean;

/**
 * Request body of apporder/getOrderPageByCondition.
 */
public class UserOrderBean {
    /**
     * The page number is text, so callers convert it, e.g. page 2 is sent as "2".
     */
    private String pageNo;
    /**
     * Dates pass through unchecked; the format and the order of start and end are left to the
     * caller.
     */
    private String startDate;
    private String endDate;
    private String orderStatus;
    private String incomeStatus;
    private String platform;
    private String divideGrade;
    private String orderTitle;

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setIncomeStatus(String incomeStatus) {
        this.incomeStatus = incomeStatus;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDivideGrade(String divideGrade) {
        this.divideGrade = divideGrade;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }
}
