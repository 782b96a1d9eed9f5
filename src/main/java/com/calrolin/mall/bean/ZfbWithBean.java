/*
 * Request body for withdrawals to either Alipay or WeChat, with gold amount, type and withdrawal
 * type as strings.
 */
package com.calrolin.mall.bean;

/**
 * Request body of alipay/sys2accsNew and wxAuth/sys2accsNew.
 */
public class ZfbWithBean {
    private String goldAmount;
    private String type;
    private String withdrawType;

    public void setGoldAmount(String goldAmount) {
        this.goldAmount = goldAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }
}
