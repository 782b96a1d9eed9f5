/*
 * Holds four text values (entry, orderSource, goodsSign and searchId), each with a getter that
 * returns it and a setter that replaces it without checks; each starts null.
 */
package com.calrolin.mall.bean;

public class PddJumpUrl {

    private String entry;
    private String orderSource;
    /**
     * goodsSign and searchId mirror same-named fields of MeunGoodsTbBean; no code here copies
     * values between them.
     */
    private String goodsSign;
    private String searchId;


    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getGoodsSign() {
        return goodsSign;
    }

    public void setGoodsSign(String goodsSign) {
        this.goodsSign = goodsSign;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }


}
