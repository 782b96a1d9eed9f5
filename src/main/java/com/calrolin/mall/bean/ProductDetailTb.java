/*
 * Holds one goods detail: identity, images, link, prices, sales, shop, saved state and several
 * grade-related strings. Only getters exist and nothing here assigns a field, so the JSON
 * converter fills them and missing keys stay null.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * Taobao goods detail (taobaoke/material/info); the Taobao counterpart of ProductDetailJd.
 */
public class ProductDetailTb {
    private String numIid;//商品id
    private String title;
    /**
     * Nothing initializes the list, so it is null when the response has no images; code that takes
     * the first image must check for null and for an empty list.
     */
    private List<String> smallImages;//图片
    private String itemUrl;//商品链接
    /**
     * Both prices are strings; a saving such as 99.00 minus 79.00 giving 20.00 exists only after
     * the caller parses them.
     */
    private String zkFinalPrice;//折扣价
    private String reservePrice;//原价
    private String volume;//销量
    private String nick;//店铺
    /**
     * Passed through as text; nothing here maps it to a boolean.
     */
    private String goodStatus;//收藏状态
    private String grade;//会员等级
    /**
     * The fields from here down are opaque strings with no computation in this class.
     */
    private String pukaCurrentPb;
    private String blackCardCurrentPb;
    private String sharePb;
    private String nextPb;
    private String nextGrade;
    private String unit;

    public String getNumIid() {
        return numIid;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getSmallImages() {
        return smallImages;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public String getVolume() {
        return volume;
    }

    public String getNick() {
        return nick;
    }

    public String getGoodStatus() {
        return goodStatus;
    }

    public String getGrade() {
        return grade;
    }

    public String getPukaCurrentPb() {
        return pukaCurrentPb;
    }

    public String getBlackCardCurrentPb() {
        return blackCardCurrentPb;
    }

    public String getSharePb() {
        return sharePb;
    }

    public String getNextPb() {
        return nextPb;
    }

    public String getNextGrade() {
        return nextGrade;
    }

    public String getUnit() {
        return unit;
    }
}
