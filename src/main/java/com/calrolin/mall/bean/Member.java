/*
 * Holds thirteen text values (an id, several prices, a duration, a rate, tags, a type, two card
 * texts and click_can), each with a getter that returns the stored String and a setter that
 * overwrites it without checks. No field has an initializer and the class has only the implicit
 * no-argument constructor, so every getter returns null until its setter has run.
 */
package com.calrolin.mall.bean;

public class Member {
    private String id;
    /**
     * Prices are Strings, so comparing or subtracting them needs parsing first: as text "9.9"
     * sorts after "19.9", while the parsed 9.9 is the smaller number.
     */
    private String originalPrice;
    private String discountPrice;
    private String duration;
    private String proRate;
    private String goldPrice;
    private String goldActualPrice;
    private String tag;
    private String posi_tag;
    /**
     * Under JavaBeans naming, getPosi_tag and setPosi_tag expose a property called posi_tag, so
     * renaming these accessors changes the property name that any name-based mapper sees.
     */
    private String choose_type;
    private String moneySavCardText;
    /**
     * click_can is a String rather than a boolean, so the class places no limit on the values it
     * can hold.
     */
    private String click_can;
    private String replacementCardText;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProRate() {
        return proRate;
    }

    public void setProRate(String proRate) {
        this.proRate = proRate;
    }

    public String getGoldPrice() {
        return goldPrice;
    }

    public void setGoldPrice(String goldPrice) {
        this.goldPrice = goldPrice;
    }

    public String getGoldActualPrice() {
        return goldActualPrice;
    }

    public void setGoldActualPrice(String goldActualPrice) {
        this.goldActualPrice = goldActualPrice;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPosi_tag() {
        return posi_tag;
    }

    public void setPosi_tag(String posi_tag) {
        this.posi_tag = posi_tag;
    }

    public String getChoose_type() {
        return choose_type;
    }

    public void setChoose_type(String choose_type) {
        this.choose_type = choose_type;
    }

    public String getMoneySavCardText() {
        return moneySavCardText;
    }

    public void setMoneySavCardText(String moneySavCardText) {
        this.moneySavCardText = moneySavCardText;
    }

    public String getClick_can() {
        return click_can;
    }

    public void setClick_can(String click_can) {
        this.click_can = click_can;
    }

    public String getReplacementCardText() {
        return replacementCardText;
    }

    public void setReplacementCardText(String replacementCardText) {
        this.replacementCardText = replacementCardText;
    }
}
