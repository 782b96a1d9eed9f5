/*
 * Holds one goods item as many independent String fields plus four nested types. Images wraps a
 * list of Imagelist entries that each carry one URL, and PriceInfo, ShopInfo and GouInfo hold
 * further price, shop and pingou values. The outer object keeps one reference to each nested
 * object through imageInfo, priceInfo, shopInfo and pinGouInfo. Field declarations are interleaved
 * with accessors, which Java allows with no effect on behavior. No method computes, parses or
 * checks anything, so each value comes back exactly as last set, or null if it was never set.
 */
package com.calrolin.mall.bean;

import java.io.Serializable;
import java.util.List;

public class MeunGoodsTbBean {


    /**
     * pictUrl, goodsThumbnailUrl and the URLs inside imageInfo are separate slots; none falls back
     * to another when it is empty.
     */
    private String pictUrl;//主图片
    /**
     * Null until setImageInfo runs, so reading imageInfo.getImageList() needs a null check at both
     * levels; an empty list is also passed through as is.
     */
    private Images imageInfo;
    private String source;//宝贝类型
    private String title;//标题
    private PriceInfo priceInfo;
    /**
     * Money values are Strings, so arithmetic needs parsing: with reservePrice "19.90" and
     * couponAmount "5", the parsed difference is 14.90, while joining the Strings would give
     * "19.905".
     */
    private String zkFinalPrice;//折扣价
    private String couponAmount;//优惠券金额
    private String reservePrice;//原价
    private String couponShareUrl;
    /**
     * volume, salesTip and inOrderCount30Days are unrelated fields; setting one leaves the others
     * unchanged.
     */
    private String volume;//销量
    private String clickUrl;
    /**
     * itemId, skuId, goodsId and goodsSign are independent identifiers; the class requires none of
     * them and does not tie them to platform.
     */
    private String itemId;
    private String skuId;
    private String goodsId;
    private String materialUrl;
    private String couponDiscount;//优惠券比例
    private ShopInfo shopInfo;

    private String platform;
    private String searchId;
    private String goodsSign;
    private String promotionRate;

    /**
     * Coupon times are raw text; comparing two of them as Strings puts them in time order only if
     * both use the same fixed-width format.
     */
    private String couponStartTime;
    private String couponEndTime;


    /**
     * Images and Imagelist implement Serializable; the outer class and the other nested types do
     * not declare it.
     */
    public static class Images implements Serializable {
        /**
         * setImageList stores the caller's List and getImageList returns that same object, so
         * changes made through either reference are seen through both.
         */
        private List<Imagelist> imageList;

        public List<Imagelist> getImageList() {
            return imageList;
        }

        public void setImageList(List<Imagelist> imageList) {
            this.imageList = imageList;
        }


        public static class Imagelist implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    public Images getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(Images images) {
        this.imageInfo = images;
    }


    /**
     * All four fields are public, so code can read or assign them directly as well as through the
     * accessors; both routes reach the same storage. lowestPriceType and lowestCouponPrice are
     * declared below their accessors, which changes nothing.
     */
    public static class PriceInfo {
        public String price;
        public String lowestPrice;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public String getLowestPriceType() {
            return lowestPriceType;
        }

        public void setLowestPriceType(String lowestPriceType) {
            this.lowestPriceType = lowestPriceType;
        }

        public String getLowestCouponPrice() {
            return lowestCouponPrice;
        }

        public void setLowestCouponPrice(String lowestCouponPrice) {
            this.lowestCouponPrice = lowestCouponPrice;
        }

        public String lowestPriceType;
        public String lowestCouponPrice;

    }

    /**
     * shopId and shopLevel are declared after their accessors; where they are placed has no effect
     * on behavior.
     */
    public static class ShopInfo {

        private String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopLevel() {
            return shopLevel;
        }

        public void setShopLevel(String shopLevel) {
            this.shopLevel = shopLevel;
        }

        private String shopId;
        private String shopLevel;


    }

    /**
     * shopTitle, mallName and the shopName inside shopInfo are separate slots; no method copies
     * one into another, so callers choose which one to read.
     */
    private String shopTitle;
    private String brandName; //品牌名称
    private String nextGrade;


    public String getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(String nextGrade) {
        this.nextGrade = nextGrade;
    }

    /**
     * Returns the nested object itself rather than a copy, so calling its setters changes this
     * item; it is null until setShopInfo runs.
     */
    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }


    private String skuName; //sku规格名称


    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }


    /**
     * The accessors are named for pinGouInfo, so under JavaBeans naming the property is pinGouInfo
     * even though its type is GouInfo.
     */
    public GouInfo getPinGouInfo() {
        return pinGouInfo;
    }

    public void setPinGouInfo(GouInfo pinGouInfo) {
        this.pinGouInfo = pinGouInfo;
    }

    /**
     * Holds a URL, start and end times, a price and a count, all as text; nothing checks that the
     * end follows the start or that the count parses as a number.
     */
    public static class GouInfo {
        private String pingouUrl;
        private String pingouStartTime;
        private String pingouEndTime;
        private String pingouPrice;
        private String pingouTmCount; //成团数

        public String getPingouUrl() {
            return pingouUrl;
        }

        public void setPingouUrl(String pingouUrl) {
            this.pingouUrl = pingouUrl;
        }

        public String getPingouStartTime() {
            return pingouStartTime;
        }

        public void setPingouStartTime(String pingouStartTime) {
            this.pingouStartTime = pingouStartTime;
        }

        public String getPingouEndTime() {
            return pingouEndTime;
        }

        public void setPingouEndTime(String pingouEndTime) {
            this.pingouEndTime = pingouEndTime;
        }

        public String getPingouPrice() {
            return pingouPrice;
        }

        public void setPingouPrice(String pingouPrice) {
            this.pingouPrice = pingouPrice;
        }

        public String getPingouTmCount() {
            return pingouTmCount;
        }

        public void setPingouTmCount(String pingouTmCount) {
            this.pingouTmCount = pingouTmCount;
        }
    }

    /**
     * Declared here, after its accessors and the GouInfo type; like every other field it starts
     * null.
     */
    private GouInfo pinGouInfo;

    private String inOrderCount30Days; //30天销量


    public String getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public void setInOrderCount30Days(String inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getPictUrl() {
        return pictUrl;
    }

    public void setPictUrl(String pictUrl) {
        this.pictUrl = pictUrl;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public String getZkFinalPrice() {
        return zkFinalPrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setZkFinalPrice(String zkFinalPrice) {
        this.zkFinalPrice = zkFinalPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCouponShareUrl() {
        return couponShareUrl;
    }

    public void setCouponShareUrl(String couponShareUrl) {
        this.couponShareUrl = couponShareUrl;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    /**
     * This group (thumbnail, name, mall name, group and normal prices, sales tip, coupon flag and
     * the three Pb values) sits beside the earlier pictUrl, title and volume fields; the two
     * groups are filled and read independently.
     */
    private String goodsThumbnailUrl;//主图
    private String goodsName;//商品名称

    private String mallName;//店铺名称
    private String minGroupPrice;//拼团价格
    private String minNormalPrice;//最小单买价
    private String salesTip;//销量
    /**
     * A String rather than a boolean, so any check on it compares exact text; null, empty and
     * differently spelled values are kept as given.
     */
    private String hasCoupon; //是否有优惠券
    /**
     * currentPb, nextPb and sharePb are plain text, and no relation is enforced among them.
     */
    private String currentPb;
    private String nextPb;
    private String sharePb;

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
        this.goodsThumbnailUrl = goodsThumbnailUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public String getMinGroupPrice() {
        return minGroupPrice;
    }

    public void setMinGroupPrice(String minGroupPrice) {
        this.minGroupPrice = minGroupPrice;
    }

    public String getMinNormalPrice() {
        return minNormalPrice;
    }

    public void setMinNormalPrice(String minNormalPrice) {
        this.minNormalPrice = minNormalPrice;
    }

    public String getSalesTip() {
        return salesTip;
    }

    public void setSalesTip(String salesTip) {
        this.salesTip = salesTip;
    }

    public String getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(String hasCoupon) {
        this.hasCoupon = hasCoupon;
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

    public String getSharePb() {
        return sharePb;
    }

    public void setSharePb(String sharePb) {
        this.sharePb = sharePb;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * unit is kept apart from the price fields; no price value carries it or is converted by it.
     */
    private String unit;


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPromotionRate() {
        return promotionRate;
    }

    public void setPromotionRate(String promotionRate) {
        this.promotionRate = promotionRate;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    /**
     * goodsSign and searchId share names with fields of PddJumpUrl, but nothing in this class
     * reads or builds one.
     */
    public String getGoodsSign() {
        return goodsSign;
    }

    public void setGoodsSign(String goodsSign) {
        this.goodsSign = goodsSign;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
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
}
