package com.calrolin.mall.bean;

/**
 * A renewal (sign-in make-up) card of the user.
 */
public class FillCheckCardBean {
    private String status;//1已使用
    /**
     * Text as sent; parse it before comparing dates.
     */
    private String expire;//过期时间

    public String getStatus() {
        return status;
    }

    public String getExpire() {
        return expire;
    }
}
