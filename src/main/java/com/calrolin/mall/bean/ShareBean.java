/*
 * Holds a product's sharing data as strings: ids, a hash, prices, a title, a share URL, an image
 * URL and a unit. Each getter and setter touches one field only, and nothing is parsed or checked.
 * Every field is null until its setter runs.
 */
package com.calrolin.mall.bean;

public class ShareBean {

    private String goodsId;
    private String searchId;
    /**
     * Stored as text. A caller doing arithmetic with it, or with the price fields, must parse it
     * first and handle null.
     */
    private String couponDiscount;
    private String shareHash;
    /**
     * Keeps the underscore, so the accessors are getMin_price and setMin_price and the JavaBeans
     * property name is min_price. This differs from the camelCase minNormalPrice.
     */
    private String min_price;
    /**
     * A String here, whereas ProductDetail keeps currentPb as a double. Converting between them is
     * left to the caller.
     */
    private String currentPb;
    private String title;
    private String shareUrl;
    private String minNormalPrice;
    private String goodsImageUrl;
    private String unit;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getShareHash() {
        return shareHash;
    }

    public void setShareHash(String shareHash) {
        this.shareHash = shareHash;
    }

    /**
     * Returns min_price as stored. It is not derived from minNormalPrice or couponDiscount.
     */
    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getCurrentPb() {
        return currentPb;
    }

    public void setCurrentPb(String currentPb) {
        this.currentPb = currentPb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored text unchanged. No URL format is checked.
     */
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getMinNormalPrice() {
        return minNormalPrice;
    }

    public void setMinNormalPrice(String minNormalPrice) {
        this.minNormalPrice = minNormalPrice;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    /**
     * Returns unit as given, null if never set.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
