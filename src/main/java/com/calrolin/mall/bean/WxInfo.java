/*
 * Holds the account binding state, the gold balance and the allowed withdrawal range for the Wx
 * account screen, all as text with plain accessors.
 */
package com.calrolin.mall.bean;

public class WxInfo  {
    private String account;//微信返回的用户账号
    private String goldAmount;//用户可用的金币
    /**
     * minGold and maxGold bound a withdrawal, but nothing here enforces the range. A caller must
     * parse them and goldAmount and check, for example, that 5 ≤ request ≤ 200.
     */
    private String minGold;//最小提现金额
    private String maxGold;//最大提现金额
    private String isBindWx;//true是绑定微信 false未绑定微信
    private String realName;//微信绑定的真实姓名

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(String goldAmount) {
        this.goldAmount = goldAmount;
    }

    public String getMinGold() {
        return minGold;
    }

    public void setMinGold(String minGold) {
        this.minGold = minGold;
    }

    public String getMaxGold() {
        return maxGold;
    }

    public void setMaxGold(String maxGold) {
        this.maxGold = maxGold;
    }

    public String getIsBindWx() {
        return isBindWx;
    }

    public void setIsBindWx(String isBindWx) {
        this.isBindWx = isBindWx;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
