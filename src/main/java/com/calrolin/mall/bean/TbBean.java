/*
 * Gathers, in one flat class, item data returned by several shopping platforms: title, images,
 * prices, coupon details, sales and commission figures. Nested types hold group-buy info, shop
 * info, price history and an image list. Only the fields the source supplies are filled and the
 * rest stay null, so display code picks fields by platform or unit. Every accessor reads or writes
 * one field, and nearly all amounts, counts and times are Strings that callers parse themselves.
 */
package com.calrolin.mall.bean;

import java.io.Serializable;
import java.util.List;

public class TbBean {
    private String clickUrl;//淘宝：商品详情页链接地址
    private String pictUrl;//淘宝:商品主图
    private String couponAmount;//淘宝:优惠券面额
    private String volume;//淘宝30天销量
    /**
     * Both prices are free text and nothing links them. A caller that derives the saving must
     * parse each one, for example "39.9" and "34.9" give 5.0.
     */
    private String reservePrice;//淘宝商品原价(好单库
    private String zkFinalPrice;//淘宝:券后价
    private String shopTitle;//淘宝:店铺名称
    private String title;//淘宝:商品标题
    private String source;//淘宝:活动id source
    private String couponShareUrl;//淘宝:复制淘口令的内容（简为：淘口令）
    private String couponDiscount;//淘宝：优惠券满减条件(满29元减5元)
    private String goodsThumbnailUrl;//拼宝宝商品主图
    private String goodsName;//拼多多商品信息-商品名称
    private String mallName;//拼多多描述信息-店铺名称
    private String minGroupPrice;//拼多多的拼团价格
    private String minNormalPrice;//拼多多的单买价格
    private String salesTip;//拼多多已拼xxx件的信息
    /**
     * Holds the words true or false as text, so a test needs a string comparison such as
     * "true".equals(hasCoupon), which also copes with null.
     */
    private String hasCoupon;//拼多多 是否有券，true表示有，false表示无
    private String currentPb;//当前级别
    /**
     * currentPb, nextPb and sharePb are amounts kept as text, and no relation between them is
     * enforced here.
     */
    private String nextPb;//当前商品可以赚xx元
    private String sharePb;//分享该商品可得xx元(如果自己购买就分享别人了)
    /**
     * goodsId, itemId, skuId and goodsSign are separate identifiers kept side by side. Which of
     * them is filled depends on the source.
     */
    private String goodsId;//商品ID
    private String inOrderCount30Days;//30天销量
    private String nextGrade;
    private String itemId;//订单分成需要用的参数
    private String skuId;//订单分成需要用的参数
    /**
     * unit and platform both tag the source, one as text and one as an int with different number
     * codes, and nothing here keeps them consistent.
     */
    private String unit; //3拼多   1淘宝   2外卖
    private String goodsSign;//商品标识
    private String couponStartTime;//优惠券有效期开始时间
    private String couponEndTime;//优惠券有效期结束时间

    private String searchId;//搜索列表ID

    /**
     * Members are grouped loosely, so their order says nothing about which source a field belongs
     * to.
     */
    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * As a primitive int this reads 0 when the response omits it, which cannot be told apart from
     * a real code 0.
     */
    private int platform; //0淘宝1京东2拼多多3美团4饿了么5唯品会

    /**
     * The nested objects stay null unless the response carried them, so callers check for null
     * before reading their fields.
     */
    private GouInfo pinGouInfo;//淘宝:拼宝宝: 拼购信息
    private ShopInfo shopInfo;//京东：商品关联店铺信息
    private PriceInfo priceInfo;//京东:商品最低价信息
    private Images imageInfo;//京东: 商品图片组
    /**
     * Kept as given: values such as "20" and "0.2" are both accepted, with no parsing or range
     * check here.
     */
    private String promotionRate;//佣金比例

    private String brandName;  //美团&饿了么:商品品牌名称
    private String skuName;  //美团&饿了么:商品名称

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }


    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }


    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public GouInfo getPinGouInfo() {
        return pinGouInfo;
    }

    public void setPinGouInfo(GouInfo pinGouInfo) {
        this.pinGouInfo = pinGouInfo;
    }

    public String getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public void setInOrderCount30Days(String inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    /**
     * Returns the Images wrapper, not the list. The urls are reached through
     * getImageInfo().getImageList() and then each entry's getUrl(), with a null check at each
     * step.
     */
    public Images getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(Images imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * materialUrl is declared further down, after its accessors; inside methods Java lets a field
     * be used before its declaration, so the order has no effect.
     */
    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    private String materialUrl;//京东 物料链接


    /**
     * pictUrl and goodsThumbnailUrl hold main images from different sources, and this class never
     * falls back from one to the other.
     */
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

    /**
     * Both group prices are text, so comparing them requires parsing; for example "9.9" and "12.9"
     * differ by 3.0.
     */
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

    /**
     * searchId is stored and returned unchanged, and nothing here ties it to a particular list
     * request.
     */
    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }


    /**
     * Group-buy details whose start and end times are strings in whatever format the response
     * used; no parsing happens here.
     */
    public static class GouInfo{
        private String pingouStartTime;//拼团活动-开始时间
        private String pingouEndTime;//拼团活动-结束时间
        private String pingouPrice;//拼团价格
        private String pingouTmCount;//要拼人数
        private String pingouUrl;//跳转淘宝拼团URL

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

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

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

    public String getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(String nextGrade) {
        this.nextGrade = nextGrade;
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
     * Shop details for items that carry a nested shop; shopLevel is kept as text, not as a number.
     */
    public static class ShopInfo{
        private String shopName;//商店名称
        private String shopId;//商店ID
        private String shopLevel;//商店等级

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
    }


    /**
     * The four fields are public and also have accessors, so code may write them directly or
     * through the setters; both routes change the same field.
     */
    public static class PriceInfo {
        public String price;//商品单价
        public String lowestPrice;//历史最低价
        public String lowestPriceType;//历史最低价类型
        public String lowestCouponPrice;//最低优惠券价格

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
    }

    /**
     * Wraps the image list. Java serialization of an Images instance succeeds only if the List it
     * holds is itself serializable, as ArrayList is.
     */
    public static class Images implements Serializable{
        private List<Imagelist> imageList;

        public List<Imagelist> getImageList() {
            return imageList;
        }

        public void setImageList(List<Imagelist> imageList) {
            this.imageList = imageList;
        }

        public static class Imagelist implements Serializable{
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    public String getGoodsSign() {
        return goodsSign;
    }

    public void setGoodsSign(String goodsSign) {
        this.goodsSign = goodsSign;
    }

    /**
     * The coupon validity bounds are stored as unparsed text, so any check that the current time
     * lies between start and end has to convert them first.
     */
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
