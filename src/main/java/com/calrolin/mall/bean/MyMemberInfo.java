/*
 * Holds five text values (totalJsAmout, totalAmout, rate, noThresholdCare and careInvalid) with
 * plain accessors; none is derived from another, and each is null until set.
 */
package com.calrolin.mall.bean;

public class MyMemberInfo {

    private String totalJsAmout;
    private String noThresholdCare;
    private String careInvalid;
    /**
     * rate is not applied to either total here; a product such as "100" times "0.1" giving 10 has
     * to be computed by the caller after parsing.
     */
    private String rate;
    private String totalAmout;


    public String getCareInvalid() {
        return careInvalid;
    }

    public void setCareInvalid(String careInvalid) {
        this.careInvalid = careInvalid;
    }

    public String getNoThresholdCare() {
        return noThresholdCare;
    }

    public void setNoThresholdCare(String noThresholdCare) {
        this.noThresholdCare = noThresholdCare;
    }


    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTotalAmout() {
        return totalAmout;
    }

    public void setTotalAmout(String totalAmout) {
        this.totalAmout = totalAmout;
    }


    public String getTotalJsAmout() {
        return totalJsAmout;
    }

    public void setTotalJsAmout(String totalJsAmout) {
        this.totalJsAmout = totalJsAmout;
    }
}
