/*
 * Models one page of mall results: page counters plus a list of ListBean shops, each carrying its
 * own list of GoodsDetailVoListBean product records with price, coupon, category and image data.
 * Data flows downward by reference: the page holds the shop list, each shop holds its goods list,
 * and every getter returns the stored object without copying. All three levels implement
 * Serializable, so serializing a page reaches every nested shop and product, and it succeeds only
 * if every list and Object-typed field holds serializable values. No method computes or checks
 * anything, so keeping related fields consistent is left to whoever fills them.
 */
package com.calrolin.mall.bean;

import java.io.Serializable;
import java.util.List;

public class MallBean implements Serializable {

    /**
     * The counters are primitive ints defaulting to 0, and nothing ties totalPage to total and
     * size; a page with total 25 and size 10 keeps whatever totalPage was set rather than 3.
     */
    private int total;
    private int size;
    private int totalPage;
    private int current;
    /**
     * Null until setList runs, so callers iterating it must check for null first.
     */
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
     * Returns the live list, so adding or removing shops through the result changes this page.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list as is, so later edits to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested shop record; refer to it as MallBean.ListBean to avoid mixing it up with
     * GoodsInfoBean.ListBean, which has different fields.
     */
    public static class ListBean implements Serializable {

        /**
         * mallId and merchantType are ints and default to 0 when never set.
         */
        private int mallId;
        private String mallName;
        private int merchantType;
        private String imgUrl;
        /**
         * Each shop holds its own goods list reference, so sharing one list between two shops
         * makes changes show in both.
         */
        private List<GoodsDetailVoListBean> goodsDetailVoList;
        /**
         * These four text fields also exist on each GoodsDetailVoListBean, but the copies are
         * separate, and setting a value on the shop never updates its goods.
         */
        private String lgstTxt;
        private String descTxt;
        private String servTxt;
        private String salesTip;

        public String getLgstTxt() {
            return lgstTxt;
        }

        public void setLgstTxt(String lgstTxt) {
            this.lgstTxt = lgstTxt;
        }

        public String getDescTxt() {
            return descTxt;
        }

        public void setDescTxt(String descTxt) {
            this.descTxt = descTxt;
        }

        public String getServTxt() {
            return servTxt;
        }

        public void setServTxt(String servTxt) {
            this.servTxt = servTxt;
        }

        public String getSalesTip() {
            return salesTip;
        }

        public void setSalesTip(String salesTip) {
            this.salesTip = salesTip;
        }

        public int getMallId() {
            return mallId;
        }

        public void setMallId(int mallId) {
            this.mallId = mallId;
        }

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public int getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(int merchantType) {
            this.merchantType = merchantType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Returns null until setGoodsDetailVoList runs, so loops over the result need a null check
         * as well as handling for an empty list.
         */
        public List<GoodsDetailVoListBean> getGoodsDetailVoList() {
            return goodsDetailVoList;
        }

        public void setGoodsDetailVoList(List<GoodsDetailVoListBean> goodsDetailVoList) {
            this.goodsDetailVoList = goodsDetailVoList;
        }

        /**
         * Static nested product record with many fields; its getters and setters only store and
         * return values, and no field is derived from another.
         */
        public static class GoodsDetailVoListBean implements Serializable {
            /**
             * A grouped declaration gives every name on the line the same type, so all these
             * Strings start null.
             */
            private String descTxt, goodsDesc, goodsImageUrl, goodsName, lgstTxt, salesTip, servTxt;
            /**
             * goodsId is a long so that ids above 2147483647 fit; the int fields below top out at
             * that value.
             */
            private long goodsId;
            /**
             * All of these are primitive ints that default to 0, so a missing coupon or price
             * reads as 0 rather than null; remain and total quantities, and start and end times,
             * are never checked against each other.
             */
            private int categoryId, couponDiscount, couponEndTime, couponMinOrderAmount, couponRemainQuantity, couponStartTime,
                    couponTotalQuantity, mallCouponDiscountPct, mallCouponEndTime,
                    mallCouponMaxDiscountAmount, mallCouponMinOrderAmount, mallCouponRemainQuantity, mallCouponStartTime,
                    mallCouponTotalQuantity, mallCps, mallId, mallRate, merchantType, minGroupPrice, minNormalPrice, optId,
                    promotionRate, predictPromotionRate;
            /**
             * A double, and the only floating-point field in this record.
             */
            private double crtRfOrdrRto1m;
            private String categoryName;
            /**
             * The Object-typed fields accept any value, so a caller must check or cast; for
             * example, setCatId(5) stores an Integer, so (Integer) getCatId() works while (Long)
             * getCatId() throws ClassCastException.
             */
            private Object cltCpnEndTime;
            private Object catId;
            private Object cltCpnDiscount;
            private Object cltCpnRemainQuantity;
            private Object cltCpnStartTime;
            private Object cltCpnQuantity;
            private Object cltCpnMinAmt;
            private Object cltCpnBatchSn;
            /**
             * goodsThumbnailUrl, goodsImageUrl and goodsGalleryUrls are three independent fields,
             * and setting one leaves the others unchanged.
             */
            private String goodsThumbnailUrl;
            private Object cpsSign;
            private Object createAt;
            /**
             * hasCoupon and hasMallCoupon are plain flags that are not derived from the coupon or
             * mallCoupon number fields, so they can disagree with them.
             */
            private boolean hasCoupon, hasMallCoupon;
            private Object activityType;
            private String mallName;
            private String optName;
            /**
             * These lists are null until set and are stored and returned by reference; a null
             * element in an Integer list throws NullPointerException when unboxed to int.
             */
            private List<Integer> catIds;
            private List<String> goodsGalleryUrls;
            private List<Integer> optIds;
            private List<Integer> serviceTags;

            /**
             * Returns whatever object was stored, or null if none, and the declared type gives
             * callers no guarantee about its class.
             */
            public Object getActivityType() {
                return activityType;
            }

            public void setActivityType(Object activityType) {
                this.activityType = activityType;
            }

            /**
             * categoryId, catId and catIds are three separate fields with different types, and
             * none is filled from another.
             */
            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public Object getCatId() {
                return catId;
            }

            public void setCatId(Object catId) {
                this.catId = catId;
            }

            /**
             * Like the other cltCpn fields, this is typed Object, so its runtime class depends
             * entirely on what was stored.
             */
            public Object getCltCpnBatchSn() {
                return cltCpnBatchSn;
            }

            public void setCltCpnBatchSn(Object cltCpnBatchSn) {
                this.cltCpnBatchSn = cltCpnBatchSn;
            }

            public Object getCltCpnDiscount() {
                return cltCpnDiscount;
            }

            public void setCltCpnDiscount(Object cltCpnDiscount) {
                this.cltCpnDiscount = cltCpnDiscount;
            }

            public Object getCltCpnEndTime() {
                return cltCpnEndTime;
            }

            public void setCltCpnEndTime(Object cltCpnEndTime) {
                this.cltCpnEndTime = cltCpnEndTime;
            }

            public Object getCltCpnMinAmt() {
                return cltCpnMinAmt;
            }

            public void setCltCpnMinAmt(Object cltCpnMinAmt) {
                this.cltCpnMinAmt = cltCpnMinAmt;
            }

            public Object getCltCpnQuantity() {
                return cltCpnQuantity;
            }

            public void setCltCpnQuantity(Object cltCpnQuantity) {
                this.cltCpnQuantity = cltCpnQuantity;
            }

            public Object getCltCpnRemainQuantity() {
                return cltCpnRemainQuantity;
            }

            public void setCltCpnRemainQuantity(Object cltCpnRemainQuantity) {
                this.cltCpnRemainQuantity = cltCpnRemainQuantity;
            }

            public Object getCltCpnStartTime() {
                return cltCpnStartTime;
            }

            public void setCltCpnStartTime(Object cltCpnStartTime) {
                this.cltCpnStartTime = cltCpnStartTime;
            }

            /**
             * couponDiscount is an int with no link to couponMinOrderAmount, and this class never
             * compares a discount to an order amount.
             */
            public int getCouponDiscount() {
                return couponDiscount;
            }

            public void setCouponDiscount(int couponDiscount) {
                this.couponDiscount = couponDiscount;
            }

            /**
             * Returns the raw int as stored; no time zone or unit conversion happens here.
             */
            public int getCouponEndTime() {
                return couponEndTime;
            }

            public void setCouponEndTime(int couponEndTime) {
                this.couponEndTime = couponEndTime;
            }

            public int getCouponMinOrderAmount() {
                return couponMinOrderAmount;
            }

            public void setCouponMinOrderAmount(int couponMinOrderAmount) {
                this.couponMinOrderAmount = couponMinOrderAmount;
            }

            /**
             * Nothing stops couponRemainQuantity from exceeding couponTotalQuantity or from being
             * negative.
             */
            public int getCouponRemainQuantity() {
                return couponRemainQuantity;
            }

            public void setCouponRemainQuantity(int couponRemainQuantity) {
                this.couponRemainQuantity = couponRemainQuantity;
            }

            public int getCouponStartTime() {
                return couponStartTime;
            }

            public void setCouponStartTime(int couponStartTime) {
                this.couponStartTime = couponStartTime;
            }

            public int getCouponTotalQuantity() {
                return couponTotalQuantity;
            }

            public void setCouponTotalQuantity(int couponTotalQuantity) {
                this.couponTotalQuantity = couponTotalQuantity;
            }

            /**
             * This field is typed Object, so serializing the record fails with
             * NotSerializableException if it holds a non-serializable value.
             */
            public Object getCpsSign() {
                return cpsSign;
            }

            public void setCpsSign(Object cpsSign) {
                this.cpsSign = cpsSign;
            }

            public Object getCreateAt() {
                return createAt;
            }

            public void setCreateAt(Object createAt) {
                this.createAt = createAt;
            }

            public double getCrtRfOrdrRto1m() {
                return crtRfOrdrRto1m;
            }

            public void setCrtRfOrdrRto1m(double crtRfOrdrRto1m) {
                this.crtRfOrdrRto1m = crtRfOrdrRto1m;
            }

            public String getDescTxt() {
                return descTxt;
            }

            public void setDescTxt(String descTxt) {
                this.descTxt = descTxt;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            /**
             * Returns the long id; narrowing it with (int) silently wraps any value above
             * 2147483647.
             */
            public long getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public void setGoodsImageUrl(String goodsImageUrl) {
                this.goodsImageUrl = goodsImageUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsThumbnailUrl() {
                return goodsThumbnailUrl;
            }

            public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
                this.goodsThumbnailUrl = goodsThumbnailUrl;
            }

            /**
             * This is a JavaBeans boolean getter whose is-prefix makes introspection report the
             * property as hasCoupon, matching setHasCoupon.
             */
            public boolean isHasCoupon() {
                return hasCoupon;
            }

            public void setHasCoupon(boolean hasCoupon) {
                this.hasCoupon = hasCoupon;
            }

            /**
             * The same is-prefix convention applies, so the property name is hasMallCoupon.
             */
            public boolean isHasMallCoupon() {
                return hasMallCoupon;
            }

            public void setHasMallCoupon(boolean hasMallCoupon) {
                this.hasMallCoupon = hasMallCoupon;
            }

            public String getLgstTxt() {
                return lgstTxt;
            }

            public void setLgstTxt(String lgstTxt) {
                this.lgstTxt = lgstTxt;
            }

            /**
             * Stored as a whole int; no method here applies it to a price or caps it with
             * mallCouponMaxDiscountAmount.
             */
            public int getMallCouponDiscountPct() {
                return mallCouponDiscountPct;
            }

            public void setMallCouponDiscountPct(int mallCouponDiscountPct) {
                this.mallCouponDiscountPct = mallCouponDiscountPct;
            }

            public int getMallCouponEndTime() {
                return mallCouponEndTime;
            }

            public void setMallCouponEndTime(int mallCouponEndTime) {
                this.mallCouponEndTime = mallCouponEndTime;
            }

            public int getMallCouponMaxDiscountAmount() {
                return mallCouponMaxDiscountAmount;
            }

            public void setMallCouponMaxDiscountAmount(int mallCouponMaxDiscountAmount) {
                this.mallCouponMaxDiscountAmount = mallCouponMaxDiscountAmount;
            }

            /**
             * mallCouponMinOrderAmount is separate from couponMinOrderAmount, and the two coupon
             * groups share no fields.
             */
            public int getMallCouponMinOrderAmount() {
                return mallCouponMinOrderAmount;
            }

            public void setMallCouponMinOrderAmount(int mallCouponMinOrderAmount) {
                this.mallCouponMinOrderAmount = mallCouponMinOrderAmount;
            }

            public int getMallCouponRemainQuantity() {
                return mallCouponRemainQuantity;
            }

            public void setMallCouponRemainQuantity(int mallCouponRemainQuantity) {
                this.mallCouponRemainQuantity = mallCouponRemainQuantity;
            }

            public int getMallCouponStartTime() {
                return mallCouponStartTime;
            }

            public void setMallCouponStartTime(int mallCouponStartTime) {
                this.mallCouponStartTime = mallCouponStartTime;
            }

            public int getMallCouponTotalQuantity() {
                return mallCouponTotalQuantity;
            }

            public void setMallCouponTotalQuantity(int mallCouponTotalQuantity) {
                this.mallCouponTotalQuantity = mallCouponTotalQuantity;
            }

            public int getMallCps() {
                return mallCps;
            }

            public void setMallCps(int mallCps) {
                this.mallCps = mallCps;
            }

            /**
             * This mallId and mallName belong to the product record and are not synced with the
             * mallId and mallName of the shop ListBean that holds it.
             */
            public int getMallId() {
                return mallId;
            }

            public void setMallId(int mallId) {
                this.mallId = mallId;
            }

            public String getMallName() {
                return mallName;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public int getMallRate() {
                return mallRate;
            }

            public void setMallRate(int mallRate) {
                this.mallRate = mallRate;
            }

            public int getMerchantType() {
                return merchantType;
            }

            public void setMerchantType(int merchantType) {
                this.merchantType = merchantType;
            }

            /**
             * minGroupPrice and minNormalPrice are independent ints, and no ordering between them
             * is enforced.
             */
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

            /**
             * optId is a single int while optIds is a list, and setting one leaves the other as it
             * was.
             */
            public int getOptId() {
                return optId;
            }

            public void setOptId(int optId) {
                this.optId = optId;
            }

            /**
             * optName is a separate String, and nothing keeps it in step with optId or optIds.
             */
            public String getOptName() {
                return optName;
            }

            public void setOptName(String optName) {
                this.optName = optName;
            }

            /**
             * promotionRate and predictPromotionRate are separate ints, and neither is computed
             * from the other.
             */
            public int getPromotionRate() {
                return promotionRate;
            }

            public void setPromotionRate(int promotionRate) {
                this.promotionRate = promotionRate;
            }

            public String getSalesTip() {
                return salesTip;
            }

            public void setSalesTip(String salesTip) {
                this.salesTip = salesTip;
            }

            public String getServTxt() {
                return servTxt;
            }

            public void setServTxt(String servTxt) {
                this.servTxt = servTxt;
            }

            /**
             * Returns 0 when never set, the same value as a real rate of 0.
             */
            public int getPredictPromotionRate() {
                return predictPromotionRate;
            }

            public void setPredictPromotionRate(int predictPromotionRate) {
                this.predictPromotionRate = predictPromotionRate;
            }

            /**
             * Returns the stored list itself, so edits made through it change this record.
             */
            public List<Integer> getCatIds() {
                return catIds;
            }

            public void setCatIds(List<Integer> catIds) {
                this.catIds = catIds;
            }

            /**
             * Null until set; each entry is a String, and nothing here validates it as a URL.
             */
            public List<String> getGoodsGalleryUrls() {
                return goodsGalleryUrls;
            }

            public void setGoodsGalleryUrls(List<String> goodsGalleryUrls) {
                this.goodsGalleryUrls = goodsGalleryUrls;
            }

            public List<Integer> getOptIds() {
                return optIds;
            }

            public void setOptIds(List<Integer> optIds) {
                this.optIds = optIds;
            }

            public List<Integer> getServiceTags() {
                return serviceTags;
            }

            /**
             * Stores the given reference without copying, so later changes to the caller's list
             * show through getServiceTags.
             */
            public void setServiceTags(List<Integer> serviceTags) {
                this.serviceTags = serviceTags;
            }
        }
    }
}
