/*
 * Holds a product detail record in which every field is a String except isJdSale, which is an
 * Object. Each method gets or replaces one field, with no shared logic and no required call order,
 * and unset fields read as null. Values such as currentPb, nextPb, sharePb and unitPrice are kept
 * as text and never parsed. hasNext is a string here, unlike the boolean field of the same name in
 * ProductDetail.
 */
package com.calrolin.mall.bean;

/**
 * Many names match ProductDetail (currentPb, nextPb, sharePb, hasNext, nextGrade, unit,
 * goodStatus, pukaCurrentPb, blackCardCurrentPb, grade), but all are Strings. Copying values
 * between the two classes needs explicit conversion by the caller.
 */
public class ProductDetailJd {

    /**
     * The category ids cid, cid2 and cid3 and their names are six separate fields. Setting an id
     * does not fill in its name.
     */
    private String cid;
    private String cidName;
    private String cid2;
    private String cid2Name;
    private String cid3;
    private String cid3Name;
    /**
     * The accessors keep this field spelling, so JavaBeans property names are commisionRatioPc and
     * commisionRatioWl.
     */
    private String commisionRatioPc;
    private String commisionRatioWl;
    private String endDate;
    /**
     * A String, not a boolean, read through getHasNext. Any text or null is accepted.
     */
    private String hasNext;
    private String goodsName;
    private String goodStatus;
    private String imgUrl;
    private String pukaCurrentPb;
    private String blackCardCurrentPb;
    private String grade;
    private String inOrderCount;
    private String isFreeFreightRisk;
    private String isFreeShipping;
    /**
     * Typed Object, so the value may be of any type. Readers must check the runtime type before
     * casting.
     */
    private Object isJdSale;
    private String isSeckill;
    private String materialUrl;
    private String nextGrade;
    private String nextPb;
    private String platform;
    /**
     * Stored as text. A caller that needs a number must parse it and handle null or non-numeric
     * content.
     */
    private String currentPb;
    private String sharePb;
    private String shopId;
    private String skuId;
    private String startDate;
    private String unit;
    private String unitPrice;
    private String vid;
    private String wlUnitPrice;

    public String getPukaCurrentPb() {
        return pukaCurrentPb;
    }

    public void setPukaCurrentPb(String pukaCurrentPb) {
        this.pukaCurrentPb = pukaCurrentPb;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getBlackCardCurrentPb() {
        return blackCardCurrentPb;
    }

    public void setBlackCardCurrentPb(String blackCardCurrentPb) {
        this.blackCardCurrentPb = blackCardCurrentPb;
    }

    public String getGoodStatus() {
        return goodStatus;
    }

    public void setGoodStatus(String goodStatus) {
        this.goodStatus = goodStatus;
    }


    /**
     * Returns skuId as given; nothing checks its format.
     */
    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }


    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }


    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIsFreeFreightRisk() {
        return isFreeFreightRisk;
    }

    public void setIsFreeFreightRisk(String isFreeFreightRisk) {
        this.isFreeFreightRisk = isFreeFreightRisk;
    }

    public String getIsFreeShipping() {
        return isFreeShipping;
    }

    public void setIsFreeShipping(String isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }


    public String getCommisionRatioWl() {
        return commisionRatioWl;
    }

    public void setCommisionRatioWl(String commisionRatioWl) {
        this.commisionRatioWl = commisionRatioWl;
    }

    public String getCommisionRatioPc() {
        return commisionRatioPc;
    }

    public void setCommisionRatioPc(String commisionRatioPc) {
        this.commisionRatioPc = commisionRatioPc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }



    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCidName() {
        return cidName;
    }

    public void setCidName(String cidName) {
        this.cidName = cidName;
    }


    public String getWlUnitPrice() {
        return wlUnitPrice;
    }

    public void setWlUnitPrice(String wlUnitPrice) {
        this.wlUnitPrice = wlUnitPrice;
    }

    public String getCid2Name() {
        return cid2Name;
    }

    public void setCid2Name(String cid2Name) {
        this.cid2Name = cid2Name;
    }

    public String getIsSeckill() {
        return isSeckill;
    }

    public void setIsSeckill(String isSeckill) {
        this.isSeckill = isSeckill;
    }

    public String getCid2() {
        return cid2;
    }

    public void setCid2(String cid2) {
        this.cid2 = cid2;
    }

    public String getCid3Name() {
        return cid3Name;
    }

    public void setCid3Name(String cid3Name) {
        this.cid3Name = cid3Name;
    }

    /**
     * Returned as text even though it names a count, so arithmetic requires parsing first.
     */
    public String getInOrderCount() {
        return inOrderCount;
    }

    public void setInOrderCount(String inOrderCount) {
        this.inOrderCount = inOrderCount;
    }

    public String getCid3() {
        return cid3;
    }

    public void setCid3(String cid3) {
        this.cid3 = cid3;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the raw Object. A cast to a specific type can fail at runtime if a different type
     * was stored.
     */
    public Object getIsJdSale() {
        return isJdSale;
    }

    public void setIsJdSale(Object isJdSale) {
        this.isJdSale = isJdSale;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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

    /**
     * Returns the string as stored. Comparing it with a boolean needs an explicit string check,
     * such as against "true".
     */
    public String getHasNext() {
        return hasNext;
    }

    public void setHasNext(String hasNext) {
        this.hasNext = hasNext;
    }

    public String getNextGrade() {
        return nextGrade;
    }

    public void setNextGrade(String nextGrade) {
        this.nextGrade = nextGrade;
    }

    /**
     * Free text with no fixed set of values enforced here.
     */
    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
