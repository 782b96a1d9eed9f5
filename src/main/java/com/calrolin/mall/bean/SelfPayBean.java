/*
 * Holds five strings: addrId, goodsQuantity, productSku, userCouponsId and goldId. Each has its
 * own getter and setter, with no shared logic and no required call order; all start as null.
 */
package com.calrolin.mall.bean;

public class SelfPayBean {

    private String addrId;
    /**
     * Kept as text, not a number. A caller that needs a count must parse it and handle null or
     * non-numeric values.
     */
    private String goodsQuantity;
    private String productSku;
    /**
     * Holds a single id string. Nothing checks that it matches productSku or any other field.
     */
    private String userCouponsId;
    private String goldId;

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(String goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getUserCouponsId() {
        return userCouponsId;
    }

    public void setUserCouponsId(String userCouponsId) {
        this.userCouponsId = userCouponsId;
    }

    public String getGoldId() {
        return goldId;
    }

    public void setGoldId(String goldId) {
        this.goldId = goldId;
    }
}
