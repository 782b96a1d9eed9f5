/*
 * A withdrawal option read from the response, where type and choose can also be changed through
 * setters to drive selection. The other fields have only getters, so they hold what the JSON
 * converter wrote or null.
 */
package com.calrolin.mall.bean;

/**
 * Withdrawal option (alipay/list). type and choose are also set locally.
 */
public class WithItemBean {
    /**
     * Only "0" is treated as Alipay; any other value, including an empty string, counts as WeChat.
     */
    private String type;//0支付宝 其他微信
    /**
     * Note the inversion: "0" means selected here, unlike the tab model, where "1" means selected.
     */
    private String choose;//0选中
    private String zfbGold;//支付宝提现金币
    private String wxGold;//微信提现金币
    private String isDouble;//0不翻倍
    private String withdType;//1-4
    private String status;//1-3
    private String day;

    public String getType() {
        return type;
    }

    /**
     * Changing type switches which of zfbGold and wxGold applies; the gold values themselves stay
     * unchanged.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public String getZfbGold() {
        return zfbGold;
    }

    public String getWxGold() {
        return wxGold;
    }

    public String getIsDouble() {
        return isDouble;
    }

    public String getWithdType() {
        return withdType;
    }

    public String getStatus() {
        return status;
    }

    public String getDay() {
        return day;
    }
}
