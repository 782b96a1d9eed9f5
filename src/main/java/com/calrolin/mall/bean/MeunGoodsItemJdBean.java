/*
 * Holds one page of JD goods with getters only. Each Item reuses MeunGoodsBean's PriceInfo,
 * ShopInfo and CouponInfo, but declares its own Images type. That type's Imagelist is the only
 * class here whose url can be set.
 */
package com.calrolin.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of JD goods (jd/goods/list, jd/goods/query).
 */
public class MeunGoodsItemJdBean {
    /**
     * Nothing here initialises the list, so it stays null when the response has no such key.
     */
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        /**
         * This is a String, so the JD value is compared as the text "3".
         */
        private String platform;//3京东
        private String skuId;
        private String skuName;//商品名称
        private String inOrderCount30Days;//30天销量
        private String currentPb;
        private String nextPb;
        private String nextGrade;
        private String unit;
        private String materialUrl;//物料链接
        /**
         * This is the Item's own Images class, not MeunGoodsBean.Images. The two types cannot be
         * assigned to each other even though both hold a url list, so copying between them goes
         * entry by entry.
         */
        private Images imageInfo;
        private MeunGoodsBean.PriceInfo priceInfo;
        private MeunGoodsBean.ShopInfo shopInfo;
        /**
         * This shares MeunGoodsBean.CouponInfo, so coupon entries here parse and read exactly as
         * in the other JD beans.
         */
        private MeunGoodsBean.CouponInfo couponInfo;

        public String getPlatform() {
            return platform;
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

        public String getCurrentPb() {
            return currentPb;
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

        public String getMaterialUrl() {
            return materialUrl;
        }

        public Images getImageInfo() {
            return imageInfo;
        }

        public MeunGoodsBean.PriceInfo getPriceInfo() {
            return priceInfo;
        }

        public MeunGoodsBean.ShopInfo getShopInfo() {
            return shopInfo;
        }

        public MeunGoodsBean.CouponInfo getCouponInfo() {
            return couponInfo;
        }

        public static class Images implements Serializable {
            private List<Imagelist> imageList;

            public List<Imagelist> getImageList() {
                return imageList;
            }

            /**
             * Goes into Intent extras as a list, hence Serializable.
             */
            public static class Imagelist implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }

                /**
                 * This is the only setter in this file, so an image entry can be built or
                 * rewritten locally instead of only coming from the response.
                 */
                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
