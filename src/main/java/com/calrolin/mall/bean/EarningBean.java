/*
 * Holds one page of gold records. Every EarningItem field is read through a getter, and only type
 * can also be written.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * One page of gold records (jbconsum/consum and jb/income).
 */
public class EarningBean {
    /**
     * Nothing here initialises the list, so it stays null when the response has no such key.
     */
    private List<EarningItem> records;

    public List<EarningItem> getRecords() {
        return records;
    }

    public static class EarningItem {
        private String id;
        /**
         * This is the only field with a setter, so a caller can tag each row after parsing without
         * the response supplying it.
         */
        private String type;//本地设置
        private String jbFrom;//金币来源
        private String jbTo;//金币去向
        private String remark;//备注
        /**
         * No serialized-name annotation is present, so the field name is the JSON key. Correcting
         * the spelling of incomeAmout or changeAmout would leave them null after parsing.
         */
        private String incomeAmout;//收入金币
        private String changeAmout;//支出金币
        private String orderSn;//订单号
        private String createTime;//时间
        private String cash;//金额
        /**
         * This is kept as a String, so the status is compared as text such as "0", "1" or "2".
         */
        private String incomeStatus;//0未结算 1已结算 2失效
        private String alipayAnomaly;//支付宝异常信息

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getJbFrom() {
            return jbFrom;
        }

        public String getJbTo() {
            return jbTo;
        }

        public String getRemark() {
            return remark;
        }

        public String getIncomeAmout() {
            return incomeAmout;
        }

        public String getChangeAmout() {
            return changeAmout;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCash() {
            return cash;
        }

        public String getIncomeStatus() {
            return incomeStatus;
        }

        public String getAlipayAnomaly() {
            return alipayAnomaly;
        }
    }
}
