/*
 * Alipay order as returned: the order string handed to payV2 and its order number.
 */
package com.calrolin.mall.bean;

/**
 * Alipay order.
 */
public class ZfbBean {
    private String body;//payV2订单串
    private String orderNo;//订单号

    public String getBody() {
        return body;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
