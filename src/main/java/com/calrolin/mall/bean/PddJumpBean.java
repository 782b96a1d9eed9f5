package com.calrolin.mall.bean;

/**
 * PDD promotion link (pdd/goods/generateurlApp).
 */
public class PddJumpBean {
    /**
     * The field name must match the JSON key h5Url, because Gson maps by name.
     */
    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }
}
