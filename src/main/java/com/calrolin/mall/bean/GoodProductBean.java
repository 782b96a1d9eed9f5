/*
 * Describes one curated or seckill goods item that carries PDD fields and JD fields side by side,
 * with getters only. Readers pick which set to use from platform. currentPb, nextPb and nextGrade
 * serve both sets. The JD image, price, coupon and shop objects reuse the nested types of
 * MeunGoodsBean rather than declaring their own.
 */
package com.calrolin.mall.bean;

/**
 * Curated / seckill goods (advertispop/goodproductselection, freezingpointsecondkill): PDD fields
 * or JD fields depending on platform. The JD objects are the JD-union ones of MeunGoodsBean.
 */
public class GoodProductBean {
    /**
     * This is an int here, while the other goods beans hold platform as a String, so it is
     * compared numerically: 1 selects the PDD fields, and any other value, such as 3, selects the
     * JD fields.
     */
    private int platform;//1拼多多 其他京东
    /**
     * goodsId, goodsSign and searchId are the PDD identifiers; JD items are identified by skuId
     * instead.
     */
    private String goodsId;
    private String goodsSign;
    private String searchId;
    private String goodsThumbnailUrl;//拼多多主图
    private String goodsName;//拼多多商品名称
    /**
     * The prices and the coupon amount are Strings, so comparing or subtracting them needs parsing
     * first.
     */
    private String minGroupPrice;//拼团价
    private String minNormalPrice;//单买价
    private String couponDiscount;//券面额
    private String salesTip;//销量
    /**
     * These three fields are filled for either platform, unlike the platform-specific fields
     * around them.
     */
    private String currentPb;
    private String nextPb;
    private String nextGrade;
    private String skuId;
    private String skuName;//京东商品名称
    private String inOrderCount30Days;//30天销量
    private String materialUrl;
    /**
     * These types belong to MeunGoodsBean, so changing those nested classes also changes how this
     * bean is parsed.
     */
    private MeunGoodsBean.Images imageInfo;
    private MeunGoodsBean.PriceInfo priceInfo;
    private MeunGoodsBean.CouponInfo couponInfo;
    private MeunGoodsBean.ShopInfo shopInfo;

    public int getPlatform() {
        return platform;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsSign() {
        return goodsSign;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMinGroupPrice() {
        return minGroupPrice;
    }

    public String getMinNormalPrice() {
        return minNormalPrice;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public String getSalesTip() {
        return salesTip;
    }

    public String getCurrentPb() {
        return currentPb;
    }

    public String getNextPb() {
        return nextPb;
    }

    public String getNextGrade() {
        return nextGrade;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public MeunGoodsBean.Images getImageInfo() {
        return imageInfo;
    }

    public MeunGoodsBean.PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public MeunGoodsBean.CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public MeunGoodsBean.ShopInfo getShopInfo() {
        return shopInfo;
    }
}
