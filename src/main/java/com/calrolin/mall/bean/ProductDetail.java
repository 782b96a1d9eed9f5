/*
 * Holds one product's detail record as plain mutable state. The outer object carries number and
 * text fields and one nested GoodsDetailsItemDTO, which holds item, coupon, mall and media fields.
 * Every method gets or replaces a single field, so no method depends on another and calls can come
 * in any order. Nothing is computed or checked. A new instance reads 0 for numbers, false for
 * booleans and null for strings, objects and lists until a setter runs. The outer and nested
 * objects each keep their own pukaCurrentPb, and setting one leaves the other unchanged.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * Holds related values in two types: currentPb, nextPb and sharePb are doubles, while
 * pukaCurrentPb and blackCardCurrentPb are strings. Callers must read each through the accessor of
 * its own type and convert as needed.
 */
public class ProductDetail {

    /**
     * Null until setGoodsDetailsItem runs, so code that reads nested fields through
     * getGoodsDetailsItem must first check for null.
     */
    private GoodsDetailsItemDTO goodsDetailsItem;
    /**
     * Primitive doubles, as are nextPb and sharePb below. An unset value reads as 0.0 and cannot
     * be told apart from a value that was set to zero.
     */
    private double currentPb;
    private double nextPb;
    /**
     * Read through isHasNext rather than getHasNext. Under JavaBeans naming the property is
     * hasNext. It stays false until set.
     */
    private boolean hasNext;
    /**
     * Free text with no check on the value; null until setNextGrade runs.
     */
    private String nextGrade;
    private double sharePb;
    private String unit;
    /**
     * Stored as given, including null or an empty string. No set of allowed values is enforced
     * here.
     */
    private String goodStatus;

    /**
     * Returns the stored nested object itself, not a copy. A change made through the returned
     * reference is seen by every holder of this ProductDetail.
     */
    public GoodsDetailsItemDTO getGoodsDetailsItem() {
        return goodsDetailsItem;
    }

    /**
     * Replaces the reference outright. Passing null clears the nested item, and the previous
     * object is no longer reachable from here.
     */
    public void setGoodsDetailsItem(GoodsDetailsItemDTO goodsDetailsItem) {
        this.goodsDetailsItem = goodsDetailsItem;
    }

    /**
     * Reads a field declared further down the class. Java lets members appear in any order, so
     * this works even though pukaCurrentPb comes after its accessors.
     */
    public String getPukaCurrentPb() {
        return pukaCurrentPb;
    }

    /**
     * Returns the string form kept apart from the double fields. It is null until
     * setBlackCardCurrentPb runs.
     */
    public String getBlackCardCurrentPb() {
        return blackCardCurrentPb;
    }

    public void setBlackCardCurrentPb(String blackCardCurrentPb) {
        this.blackCardCurrentPb = blackCardCurrentPb;
    }

    /**
     * Returns grade as stored. There is no link to nextGrade; the two are set independently.
     */
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * Writes only the outer pukaCurrentPb. GoodsDetailsItemDTO.pukaCurrentPb keeps whatever it
     * held before.
     */
    public void setPukaCurrentPb(String pukaCurrentPb) {
        this.pukaCurrentPb = pukaCurrentPb;
    }

    /**
     * These three string fields sit after their accessors but belong to the same instance as the
     * fields above. Each starts as null.
     */
    private String pukaCurrentPb;
    private String blackCardCurrentPb;
    private String grade;


    /**
     * Returns the primitive as stored, so an unset instance gives 0.0 rather than null.
     */
    public double getCurrentPb() {
        return currentPb;
    }

    /**
     * Takes a double with no range check. Negative numbers, NaN or infinity are kept exactly as
     * given.
     */
    public void setCurrentPb(double currentPb) {
        this.currentPb = currentPb;
    }

    public double getNextPb() {
        return nextPb;
    }

    public void setNextPb(double nextPb) {
        this.nextPb = nextPb;
    }

    /**
     * Boolean getter with an is prefix, unlike the get prefix used on GoodsDetailsItemDTO fields
     * and on the string hasNext in ProductDetailJd.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(String nextGrade) {
        this.nextGrade = nextGrade;
    }

    /**
     * Like currentPb and nextPb, this returns 0.0 until set.
     */
    public double getSharePb() {
        return sharePb;
    }

    public void setSharePb(double sharePb) {
        this.sharePb = sharePb;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGoodStatus() {
        return goodStatus;
    }

    public void setGoodStatus(String goodStatus) {
        this.goodStatus = goodStatus;
    }

    /**
     * Static nested class, so it can be created on its own without an outer ProductDetail and
     * holds no reference back to one. The outer object reaches it only through goodsDetailsItem.
     */
    public static class GoodsDetailsItemDTO {

        /**
         * Fields typed Object, here and below, accept a value of any runtime type. Readers must
         * test or cast the type before using it, and a wrong cast throws ClassCastException at the
         * caller.
         */
        private Object catId;
        private Object cltCpnBatchSn;
        private Object cltCpnDiscount;
        private Object cltCpnEndTime;
        private Object cltCpnMinAmt;
        private Object cltCpnQuantity;
        private Object cltCpnRemainQuantity;
        private Object cltCpnStartTime;
        /**
         * Coupon amounts, counts and times are primitive ints. Unset values read as 0, and values
         * beyond the int range cannot be stored.
         */
        private int couponDiscount;
        private int couponEndTime;
        private int couponMinOrderAmount;
        private int couponRemainQuantity;
        private int couponStartTime;
        private int couponTotalQuantity;
        private Object createAt;
        private String descTxt;
        private String goodsDesc;
        private String goodsImageUrl;
        private String goodsName;
        private String goodsSign;
        private String goodsThumbnailUrl;
        /**
         * Both coupon flags default to false, and their getters use the is prefix.
         */
        private boolean hasCoupon;
        private boolean hasMallCoupon;
        private String lgstTxt;
        private int mallCouponDiscountPct;
        private int mallCouponEndTime;
        private int mallCouponMaxDiscountAmount;
        private int mallCouponMinOrderAmount;
        private int mallCouponRemainQuantity;
        private int mallCouponStartTime;
        private int mallCouponTotalQuantity;
        /**
         * The mall fields below are ints, so an unset mallId or mallCps reads as 0, not null.
         */
        private int mallCps;
        private int mallId;
        private String mallImgUrl;
        private String mallName;
        private int merchantType;
        /**
         * The two price fields are ints and default to 0. No relation between them is enforced.
         */
        private int minGroupPrice;
        private int minNormalPrice;
        private boolean onlySceneAuth;
        private int optId;
        private String optName;
        private int planType;
        private int predictPromotionRate;
        /**
         * A separate copy of the name also declared on ProductDetail. Writing one never updates
         * the other.
         */
        private String pukaCurrentPb;
        private int promotionRate;
        private String salesTip;
        private Object serviceTags;
        private String servTxt;
        private int shareRate;
        private Object unifiedTags;
        private int zsDuoId;
        /**
         * List fields start as null, not empty. Setters store the caller's list reference without
         * copying, so later changes the caller makes to that list show through the getter.
         */
        private List<Integer> catIds;
        private List<String> goodsGalleryUrls;
        private List<Integer> optIds;
        private List<String> videoUrls;

        /**
         * catId is an Object while catIds is a List<Integer>. The two are independent, and setting
         * one leaves the other unchanged.
         */
        public Object getCatId() {
            return catId;
        }

        public void setCatId(Object catId) {
            this.catId = catId;
        }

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
         * Returns the stored int as is; 0 when couponDiscount was never set.
         */
        public int getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(int couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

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

        public int getCouponRemainQuantity() {
            return couponRemainQuantity;
        }

        public void setCouponRemainQuantity(int couponRemainQuantity) {
            this.couponRemainQuantity = couponRemainQuantity;
        }

        /**
         * Start and end times are plain ints. Nothing checks that the start comes before the end.
         */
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

        public Object getCreateAt() {
            return createAt;
        }

        public void setCreateAt(Object createAt) {
            this.createAt = createAt;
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

        public String getGoodsSign() {
            return goodsSign;
        }

        public void setGoodsSign(String goodsSign) {
            this.goodsSign = goodsSign;
        }

        public String getGoodsThumbnailUrl() {
            return goodsThumbnailUrl;
        }

        public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
            this.goodsThumbnailUrl = goodsThumbnailUrl;
        }

        /**
         * Returns false until setHasCoupon(true) runs. It is not derived from the coupon amount or
         * quantity fields.
         */
        public boolean isHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(boolean hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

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
         * Returns the stored int; nothing limits it to any range.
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

        /**
         * Kept independently of mallCouponDiscountPct and mallCouponMinOrderAmount. No method
         * combines these values.
         */
        public int getMallCouponMaxDiscountAmount() {
            return mallCouponMaxDiscountAmount;
        }

        public void setMallCouponMaxDiscountAmount(int mallCouponMaxDiscountAmount) {
            this.mallCouponMaxDiscountAmount = mallCouponMaxDiscountAmount;
        }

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

        public int getMallId() {
            return mallId;
        }

        public void setMallId(int mallId) {
            this.mallId = mallId;
        }

        public String getMallImgUrl() {
            return mallImgUrl;
        }

        public void setMallImgUrl(String mallImgUrl) {
            this.mallImgUrl = mallImgUrl;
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

        public int getMinGroupPrice() {
            return minGroupPrice;
        }

        public void setMinGroupPrice(int minGroupPrice) {
            this.minGroupPrice = minGroupPrice;
        }

        /**
         * Returns the int as stored. It is not compared with minGroupPrice.
         */
        public int getMinNormalPrice() {
            return minNormalPrice;
        }

        public void setMinNormalPrice(int minNormalPrice) {
            this.minNormalPrice = minNormalPrice;
        }

        public boolean isOnlySceneAuth() {
            return onlySceneAuth;
        }

        public void setOnlySceneAuth(boolean onlySceneAuth) {
            this.onlySceneAuth = onlySceneAuth;
        }

        /**
         * optId holds one int and optIds a list. Like catId and catIds, they are never
         * synchronised.
         */
        public int getOptId() {
            return optId;
        }

        public void setOptId(int optId) {
            this.optId = optId;
        }

        public String getOptName() {
            return optName;
        }

        public void setOptName(String optName) {
            this.optName = optName;
        }

        public int getPlanType() {
            return planType;
        }

        public void setPlanType(int planType) {
            this.planType = planType;
        }

        public int getPredictPromotionRate() {
            return predictPromotionRate;
        }

        public void setPredictPromotionRate(int predictPromotionRate) {
            this.predictPromotionRate = predictPromotionRate;
        }

        /**
         * Reads the nested copy only. The outer ProductDetail.getPukaCurrentPb may return a
         * different value.
         */
        public String getPukaCurrentPb() {
            return pukaCurrentPb;
        }

        public void setPukaCurrentPb(String pukaCurrentPb) {
            this.pukaCurrentPb = pukaCurrentPb;
        }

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

        /**
         * Returns Object, so the caller must check its runtime type. The same holds for
         * unifiedTags.
         */
        public Object getServiceTags() {
            return serviceTags;
        }

        public void setServiceTags(Object serviceTags) {
            this.serviceTags = serviceTags;
        }

        public String getServTxt() {
            return servTxt;
        }

        public void setServTxt(String servTxt) {
            this.servTxt = servTxt;
        }

        public int getShareRate() {
            return shareRate;
        }

        public void setShareRate(int shareRate) {
            this.shareRate = shareRate;
        }

        public Object getUnifiedTags() {
            return unifiedTags;
        }

        public void setUnifiedTags(Object unifiedTags) {
            this.unifiedTags = unifiedTags;
        }

        public int getZsDuoId() {
            return zsDuoId;
        }

        public void setZsDuoId(int zsDuoId) {
            this.zsDuoId = zsDuoId;
        }

        /**
         * Returns the stored list reference, which is null if never set, so callers must
         * null-check before iterating.
         */
        public List<Integer> getCatIds() {
            return catIds;
        }

        public void setCatIds(List<Integer> catIds) {
            this.catIds = catIds;
        }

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

        /**
         * Last accessor; like the other list getters, it returns the caller-supplied reference or
         * null.
         */
        public List<String> getVideoUrls() {
            return videoUrls;
        }

        public void setVideoUrls(List<String> videoUrls) {
            this.videoUrls = videoUrls;
        }
    }
}
