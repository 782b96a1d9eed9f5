/*
 * Holds one self-run goods entry with its SKU, name, photos, prices, coupon, sales and a pb
 * string. Only getters exist and nothing here assigns a field, so the JSON converter fills them
 * and absent keys stay null.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * Self-run goods (selfoperatedmodule/getSelfOperatedGoods).
 */
public class SelfBean {
    private String productSku;
    private String productName;
    /**
     * Nothing initializes the list, so it may be null as well as empty.
     */
    private List<String> photoList;
    /**
     * Prices are strings; the caller parses them before any comparison.
     */
    private String realPriceGoods;//现价
    private String originalPriceGoods;//原价
    private String productCoupons;//券
    private String salesVolume;//销量
    private String currentPb;

    public String getProductSku() {
        return productSku;
    }

    public String getProductName() {
        return productName;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getRealPriceGoods() {
        return realPriceGoods;
    }

    public String getOriginalPriceGoods() {
        return originalPriceGoods;
    }

    public String getProductCoupons() {
        return productCoupons;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getCurrentPb() {
        return currentPb;
    }
}
