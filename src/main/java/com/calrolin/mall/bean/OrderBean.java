/*
 * Wraps one page of order records; each record carries order identity and status, goods display
 * data, money amounts and logistics details, all as strings. Only getters exist and no code here
 * assigns a field, so everything is filled by the JSON converter and stays null where the response
 * omits a key.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * One page of orders (apporder/getOrderPageByCondition).
 */
public class OrderBean {
    /**
     * Nothing initializes this list, so a response without a records key leaves it null rather
     * than empty.
     */
    private List<OrderVo> records;

    public List<OrderVo> getRecords() {
        return records;
    }

    /**
     * One order row, with no logic beyond its getters.
     */
    public static class OrderVo {
        private String orderSn;//订单号
        private String orderPayTime;//支付时间
        private String orderStatus;//订单状态
        private String orderType;
        /**
         * The code is text, so a test for the self-run platform compares against "5", not the
         * number 5.
         */
        private String platform;//1拼多多 2淘宝 3京东 5自营
        private String goodsName;
        private String goodsThumbnailUrl;
        private String goodsPrice;
        private String couponPrice;
        /**
         * The amount fields are strings that nothing here parses; totalling orderAmount over
         * several records means parsing each one and skipping nulls.
         */
        private String orderAmount;//订单金额
        private String incomeAmount;//收益
        private String jsAmout;//结算金额
        private String unit;
        /**
         * The value passes through as received; a status outside 0, 1 and 2 is not rejected or
         * mapped here.
         */
        private String incomeStatus;//0未结算 1已结算 2失效
        private String divideGrade;
        private String skuId;
        /**
         * Both logistics fields stay null whenever the JSON lacks them.
         */
        private String logisticsCompany;//物流公司
        private String logisticsOrderNo;//物流单号

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderPayTime() {
            return orderPayTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPlatform() {
            return platform;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsThumbnailUrl() {
            return goodsThumbnailUrl;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public String getJsAmout() {
            return jsAmout;
        }

        public String getUnit() {
            return unit;
        }

        public String getIncomeStatus() {
            return incomeStatus;
        }

        public String getDivideGrade() {
            return divideGrade;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }
    }
}
