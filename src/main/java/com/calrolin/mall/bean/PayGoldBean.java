/*
 * Request body built only through setters and read by whatever serializes it; any field a caller
 * leaves unset stays null.
 */
package com.calrolin.mall.bean;

/**
 * Request body of goldPay/payGold.
 */
public class PayGoldBean {
    private String payPassword;//支付密码
    /**
     * Carried as text, so the id is sent exactly as the caller formats it.
     */
    private String mealId;//会员套餐id
    private String source;
    private String orderSource;
    private String entry;

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }
}
