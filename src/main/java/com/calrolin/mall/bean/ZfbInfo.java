package com.calrolin.mall.bean;

/**
 * Bound Alipay account and withdrawal limits (user/aliaccount).
 */
public class ZfbInfo {
    private String account;//支付宝账号
    private String realName;//真实姓名
    /**
     * goldAmount and maxGold are strings, so parse both before comparing. As text, "9" sorts after
     * "10".
     */
    private String goldAmount;//可用金币
    private String maxGold;//最大提现金额

    public String getAccount() {
        return account;
    }

    public String getRealName() {
        return realName;
    }

    public String getGoldAmount() {
        return goldAmount;
    }

    public String getMaxGold() {
        return maxGold;
    }
}
