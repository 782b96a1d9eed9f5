/*
 * Holds one page of goods search results as a list of items, each with identifiers, display text
 * and prices, all kept as strings. There are only getters and no code here assigns a field, so the
 * values come from the JSON converter, and any key the response omits stays null.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * One page of PDD search results (pdd/goods/search).
 */
public class MeunGoodsPddBean {
    /**
     * Nothing initializes this list, so a response without a list key leaves it null and callers
     * must check before iterating.
     */
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        private String platform;//1拼多多
        /**
         * goodsId, goodsSign and searchId are carried through as opaque text; nothing here checks
         * or links them.
         */
        private String goodsId;
        private String goodsSign;
        private String searchId;
        private String goodsName;//商品名称
        private String mallName;//店铺名称
        private String goodsThumbnailUrl;//主图
        /**
         * Both prices stay strings, so any comparison or arithmetic needs the caller to parse them
         * and to cope with null or non-numeric text.
         */
        private String minGroupPrice;//拼团价
        private String minNormalPrice;//单买价
        private String couponDiscount;//券面额
        private String salesTip;//销量
        private String currentPb;

        public String getPlatform() {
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

        public String getGoodsName() {
            return goodsName;
        }

        public String getMallName() {
            return mallName;
        }

        public String getGoodsThumbnailUrl() {
            return goodsThumbnailUrl;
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
    }
}
