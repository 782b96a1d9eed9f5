/*
 * Carries one page of collected goods. The outer class only wraps the list, and each Collection
 * row has getters only, so every value comes from the parsed response.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * One page of the user's collected goods (usergoodscollection/page).
 */
public class CollectionBean {
    /**
     * Nothing here initialises the list, so it stays null if the response has no such key.
     */
    private List<Collection> lists;

    public List<Collection> getLists() {
        return lists;
    }

    public static class Collection {
        /**
         * This is the id of the collection record, not of the goods; goodsSku identifies the
         * goods.
         */
        private String id;//收藏id
        private String goodsThumbnailUrl;//主图
        private String goodsName;//商品名称
        /**
         * The gold and price amounts arrive as Strings, so any arithmetic on them needs parsing
         * first.
         */
        private String estimatedGold;//预估金币
        private String goodsActualPrice;//券后价
        private String goodsPrice;//原价
        private String couponPrice;//券金额
        private String goodStatus;//1已收藏
        private String platform;//1拼多多 2淘宝 3京东 4自营
        /**
         * One field holds whichever id the item's platform uses, so it is read together with
         * platform: a row with platform "3" carries a skuId here.
         */
        private String goodsSku;//goodsSign/itemId/skuId

        public String getId() {
            return id;
        }

        public String getGoodsThumbnailUrl() {
            return goodsThumbnailUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getEstimatedGold() {
            return estimatedGold;
        }

        public String getGoodsActualPrice() {
            return goodsActualPrice;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getGoodStatus() {
            return goodStatus;
        }

        public String getPlatform() {
            return platform;
        }

        public String getGoodsSku() {
            return goodsSku;
        }
    }
}
