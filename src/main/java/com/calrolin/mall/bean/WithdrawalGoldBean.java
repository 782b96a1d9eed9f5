package com.calrolin.mall.bean;

/**
 * Lucky bag of the God of Wealth (memberexchangejb/getUserGodWealthWelfarBag).
 */
public class WithdrawalGoldBean {
    private String withdrawType;//1/2
    /**
     * rewardGold is a string, so parse it before any arithmetic.
     */
    private String rewardGold;//奖励金币
    private String gradeName;//会员等级

    public String getWithdrawType() {
        return withdrawType;
    }

    public String getRewardGold() {
        return rewardGold;
    }

    public String getGradeName() {
        return gradeName;
    }
}
