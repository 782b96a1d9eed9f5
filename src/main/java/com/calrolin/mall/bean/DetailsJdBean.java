package com.calrolin.mall.bean;

/**
 * JD goods looked up by skuId (jd/goods/jdinfo). The nested objects are the JD-union ones of
 * MeunGoodsBean, so the coupon element is MeunGoodsBean.CouponInfo.Coupon.
 */
public class DetailsJdBean {
    private String skuId;
    private String goodsName;//商品名称
    /**
     * MeunGoodsBean.Images, not MeunGoodsItemJdBean.Item.Images; the two have the same shape but
     * are different classes.
     */
    private MeunGoodsBean.Images imageInfo;//图片组
    private MeunGoodsBean.PriceInfo priceInfo;//价格
    /**
     * Coupon times inside are epoch-millis strings; couponList is null if the key is missing.
     */
    private MeunGoodsBean.CouponInfo couponInfo;//优惠券
    private MeunGoodsBean.ShopInfo shopInfo;//店铺
    private String materialUrl;//物料链接
    /**
     * A count as a string; parse it before comparing.
     */
    private String inOrderCount30Days;//30天销量
    private String goodStatus;//收藏状态
    /**
     * Text as sent; parse it before doing sums.
     */
    private String currentPb;//当前级别可赚
    private String unit;

    public String getSkuId() {
        return skuId;
    }

    public String getGoodsName() {
        return goodsName;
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

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public String getGoodStatus() {
        return goodStatus;
    }

    public String getCurrentPb() {
        return currentPb;
    }

    public String getUnit() {
        return unit;
    }
}
