/*
 * Holds one page of Taobao goods with getters only. MeunGoodsBean has a matching field with a
 * setter for every Item field except couponInfo, so an Item's values can be moved into that class
 * field by field.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * One page of Taobao goods (taobaoke/material/list, taobaoke/material/search).
 */
public class MeunGoodsItemTbBean {
    /**
     * Nothing here initialises the list, so it stays null when the response has no such key.
     */
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        /**
         * This is a String, so the Taobao value is compared as the text "2".
         */
        private String platform;//2淘宝
        private String itemId;
        private String title;//标题
        private String shopTitle;//店铺
        private String pictUrl;//主图
        private String volume;//销量
        /**
         * zkFinalPrice, reservePrice and couponAmount are Strings, so a check such as comparing
         * the coupon amount with the original price needs parsing first.
         */
        private String zkFinalPrice;//折扣价
        private String reservePrice;//原价
        private String couponAmount;//优惠券金额
        /**
         * This is plain text here, whereas couponInfo in MeunGoodsBean is a JD coupon object, so
         * this value cannot be copied into that field.
         */
        private String couponInfo;//满100元减20元
        private String couponShareUrl;
        private String clickUrl;
        /**
         * The coupon times are Strings whose format this class does not fix; the JD coupon times,
         * by contrast, are epoch milliseconds.
         */
        private String couponStartTime;
        private String couponEndTime;
        /**
         * currentPb, nextPb, nextGrade and unit are shared with the PDD and JD beans. sharePb
         * appears only in the Taobao fields.
         */
        private String currentPb;
        private String sharePb;
        private String nextPb;
        private String nextGrade;
        private String unit;

        public String getPlatform() {
            return platform;
        }

        public String getItemId() {
            return itemId;
        }

        public String getTitle() {
            return title;
        }

        public String getShopTitle() {
            return shopTitle;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public String getVolume() {
            return volume;
        }

        public String getZkFinalPrice() {
            return zkFinalPrice;
        }

        public String getReservePrice() {
            return reservePrice;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponInfo() {
            return couponInfo;
        }

        public String getCouponShareUrl() {
            return couponShareUrl;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCurrentPb() {
            return currentPb;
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
}
