/*
 * Models one page of goods results: the page counters total, size, totalPage and current, plus a
 * list of nested ListBean items that each describe one product with prices, coupon data, ids and
 * links. It implements Serializable, so a whole page and its items can be written with Java
 * serialization, provided the assigned list implementation is itself serializable. Values are
 * stored as given; nothing derives totalPage from total and size or checks that current is in
 * range.
 */
package com.calrolin.mall.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoBean implements Serializable {

    /**
     * The counters are primitive ints that default to 0, so an unset field cannot be told apart
     * from a real zero.
     */
    private int total;
    private int size;
    private int totalPage;
    private int current;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Returns the stored list reference itself, which is null until setList runs; changes a caller
     * makes to it show up in this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so items can be created without a page instance; refer to it as
     * GoodsInfoBean.ListBean, since MallBean declares its own unrelated ListBean.
     */
    public static class ListBean implements Serializable {

        private double currentPb;
        /**
         * A long holds ids above the int limit of 2147483647, which an int field could not store.
         */
        private long goodsId;
        private boolean hasCoupon;
        /**
         * Prices and couponDiscount are int fields that hold whole numbers only, and this class
         * performs no unit conversion.
         */
        private int minGroupPrice;
        private String goodsThumbnailUrl;
        private String goodsSign;
        private String goodsName;
        private String mallName;

        private int minNormalPrice;
        private String salesTip;
        private int couponDiscount;
        private String couponShareUrl;
        private String searchId;
        private int platform;
        private String unit;

        private int promotionRate;
        private String skuId;
        private String itemId;

        public String getCouponShareUrl() {
            return couponShareUrl;
        }

        public void setCouponShareUrl(String couponShareUrl) {
            this.couponShareUrl = couponShareUrl;
        }

        public String getGoodsSign() {
            return goodsSign;
        }

        public void setGoodsSign(String goodsSign) {
            this.goodsSign = goodsSign;
        }

        public int getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(int couponDiscount) {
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


        public int getMinGroupPrice() {
            return minGroupPrice;
        }

        public void setMinGroupPrice(int minGroupPrice) {
            this.minGroupPrice = minGroupPrice;
        }


        public int getMinNormalPrice() {
            return minNormalPrice;
        }

        public void setMinNormalPrice(int minNormalPrice) {
            this.minNormalPrice = minNormalPrice;
        }


        public String getSalesTip() {
            return salesTip;
        }

        public void setSalesTip(String salesTip) {
            this.salesTip = salesTip;
        }


        /**
         * Named isHasCoupon under the JavaBeans boolean convention, so introspection reports the
         * property as hasCoupon.
         */
        public boolean isHasCoupon() {
            return hasCoupon;
        }

        /**
         * Setting this flag does not touch couponDiscount or couponShareUrl; the fields are
         * independent and can disagree.
         */
        public void setHasCoupon(boolean hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public double getCurrentPb() {
            return currentPb;
        }

        public void setCurrentPb(double currentPb) {
            this.currentPb = currentPb;
        }


        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getSearchId() {
            return searchId;
        }

        public void setSearchId(String searchId) {
            this.searchId = searchId;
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

        public int getPromotionRate() {
            return promotionRate;
        }

        public void setPromotionRate(int promotionRate) {
            this.promotionRate = promotionRate;
        }

        /**
         * skuId and itemId are Strings alongside the numeric goodsId, and no code here links or
         * converts between the three.
         */
        public String getSkuId() {
            return skuId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

    }
}
