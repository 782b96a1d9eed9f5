/*
 * Describes one list item whose fields cover three platforms at once: Taobao fields from title to
 * sharePb, PDD fields from goodsName to searchId, and JD fields from skuId onward, including the
 * four nested objects. The platform String says which set holds values. Only the Taobao fields,
 * platform, currentPb, nextPb, nextGrade and unit have setters, so an item can be assembled
 * locally from Taobao data. The PDD and JD fields have getters only and come from the parsed
 * response. The nested Images, PriceInfo, ShopInfo and CouponInfo types are also used by other
 * beans.
 */
package com.calrolin.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One goods item of a home channel list (raw data.list), PDD, Taobao or JD fields side by side.
 * Taobao items are copied in from MeunGoodsTbBean with the setters.
 */
public class MeunGoodsBean {
    /**
     * This Taobao block matches MeunGoodsItemTbBean.Item except for couponInfo: that name is taken
     * here by the JD coupon object, so the Taobao coupon text has no field in this class.
     */
    private String title;//淘宝标题
    private String shopTitle;//淘宝店铺
    private String zkFinalPrice;//淘宝券后价
    private String couponAmount;//淘宝券金额
    private String reservePrice;//淘宝原价
    private String volume;//淘宝销量
    private String pictUrl;//淘宝主图
    private String couponShareUrl;
    private String clickUrl;
    private String itemId;
    private String couponStartTime;
    private String couponEndTime;
    /**
     * sharePb is a Taobao field and has no counterpart among the PDD or JD fields.
     */
    private String sharePb;
    /**
     * The PDD block is read-only, so its values come only from the parsed list.
     */
    private String goodsName;//拼多多商品名称
    private String mallName;//拼多多店铺
    private String minGroupPrice;//拼团价
    private String minNormalPrice;//单买价
    private String couponDiscount;//券面额
    private String salesTip;//销量
    private String goodsThumbnailUrl;//主图
    private String goodsId;
    private String goodsSign;
    private String searchId;
    /**
     * The JD block starts here. skuId identifies the goods the way goodsSign and itemId do for the
     * other platforms.
     */
    private String skuId;
    private String skuName;//京东商品名称
    private String inOrderCount30Days;//30天销量
    private String materialUrl;//物料链接
    /**
     * This is a String here, so it is compared as text such as "1", "2" or "3", unlike the int in
     * GoodProductBean. Its setter lets a locally built Taobao item be marked "2".
     */
    private String platform;//1拼多多 2淘宝 3京东
    /**
     * currentPb, nextPb, nextGrade and unit are common to all three platforms and have setters, so
     * locally copied values can fill them.
     */
    private String currentPb;
    private String nextPb;
    private String nextGrade;
    private String unit;
    /**
     * The four JD objects have no setters and are typed by the nested classes below, so the
     * response's nested JSON must match their shape.
     */
    private Images imageInfo;//京东图片组
    private PriceInfo priceInfo;//京东价格
    private ShopInfo shopInfo;//京东店铺
    private CouponInfo couponInfo;//京东优惠券

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public void setCouponShareUrl(String couponShareUrl) {
        this.couponShareUrl = couponShareUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getSharePb() {
        return sharePb;
    }

    public void setSharePb(String sharePb) {
        this.sharePb = sharePb;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMallName() {
        return mallName;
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

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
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

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCurrentPb() {
        return currentPb;
    }

    public void setCurrentPb(String currentPb) {
        this.currentPb = currentPb;
    }

    public String getNextPb() {
        return nextPb;
    }

    public void setNextPb(String nextPb) {
        this.nextPb = nextPb;
    }

    public String getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(String nextGrade) {
        this.nextGrade = nextGrade;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Images getImageInfo() {
        return imageInfo;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    /**
     * Images and Imagelist are Serializable, so an image list can be placed in an Intent or
     * Bundle. PriceInfo, ShopInfo and CouponInfo are not Serializable, so they cannot.
     */
    public static class Images implements Serializable {
        /**
         * Nothing here initialises the list, so it is null when the item has no image group.
         */
        private List<Imagelist> imageList;

        public List<Imagelist> getImageList() {
            return imageList;
        }

        public static class Imagelist implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * Both prices are Strings, so they must be parsed before any comparison, such as checking
     * price against lowestPrice.
     */
    public static class PriceInfo {
        private String price;//商品单价
        private String lowestPrice;//历史最低价

        public String getPrice() {
            return price;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }
    }

    public static class ShopInfo {
        private String shopName;//商店名称

        public String getShopName() {
            return shopName;
        }
    }

    /**
     * JD coupon list; DetailsJdBean, GoodProductBean and MeunGoodsItemJdBean.Item use this type too.
     */
    public static class CouponInfo {
        /**
         * The list stays null if the key is absent and may also be empty, so callers must check it
         * before taking the first coupon.
         */
        private List<Coupon> couponList;

        public List<Coupon> getCouponList() {
            return couponList;
        }

        /**
         * getStartTime/getEndTime are epoch-millis strings (Long.parseLong).
         */
        public static class Coupon {
            /**
             * The discount is a String, so it must be parsed before it is subtracted from a price.
             */
            private String link;//领券链接
            private String discount;//券面额
            /**
             * The field names themselves start with get, which is why the accessors read
             * getGetStartTime and getGetEndTime. Renaming the fields would change the JSON keys
             * they are matched to.
             */
            private String getStartTime;//领取开始时间
            private String getEndTime;//领取结束时间

            public String getLink() {
                return link;
            }

            public String getDiscount() {
                return discount;
            }

            public String getGetStartTime() {
                return getStartTime;
            }

            public String getGetEndTime() {
                return getEndTime;
            }
        }
    }
}
