/*
 * Builds the body that saves one goods item to the collection. It has setters only and mirrors the
 * read-side row, but drops id and goodStatus and adds salesVolume, so a shown item can be copied
 * in field by field.
 */
package com.calrolin.mall.bean;

/**
 * Request body of usergoodscollection/save; same names as CollectionBean.Collection.
 */
public class CollectionGoodsBean {
    private String goodsThumbnailUrl;//主图
    private String goodsName;//商品名称
    private String goodsPrice;//原价
    private String goodsActualPrice;//券后价
    private String couponPrice;//券金额
    private String estimatedGold;//预估金币
    /**
     * Sent on save, but the collection rows read back have no such field.
     */
    private String salesVolume;//销量
    private String platform;//平台
    /**
     * This is the same per-platform id as the row's goodsSku, so it must match the platform value
     * set with it.
     */
    private String goodsSku;//goodsSign/itemId/skuId

    public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
        this.goodsThumbnailUrl = goodsThumbnailUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsActualPrice(String goodsActualPrice) {
        this.goodsActualPrice = goodsActualPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setEstimatedGold(String estimatedGold) {
        this.estimatedGold = estimatedGold;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setGoodsSku(String goodsSku) {
        this.goodsSku = goodsSku;
    }
}
