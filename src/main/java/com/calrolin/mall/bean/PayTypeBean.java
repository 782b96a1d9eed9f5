package com.calrolin.mall.bean;

/**
 * Payment methods on offer (mallapp/memberconfig/getMemberConfig).
 */
public class PayTypeBean {
    /**
     * This may hold several codes at once, so test it with contains, not equals.
     */
    private String payMethod;//包含1/2/3

    public String getPayMethod() {
        return payMethod;
    }
}
