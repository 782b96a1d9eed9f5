/*
 * Holds the check-in screen data: a reward amount, a streak count, today's state, a list of
 * per-day rewards, a list of signed dates and several display texts. There is no logic here; each
 * field is read and written through its own accessor pair. The nested AwardVo describes one entry
 * of signAwardVoList. Amounts, day counts and the card count are Strings, so callers parse them
 * and must handle null or non-numeric text.
 */
package com.calrolin.mall.bean;

import java.util.List;

/**
 * 签到
 */
public class SignBean {
    private String signJbAmout;//可签到金币金额
    private String continueDays;//已连续签到天数
    /**
     * As a primitive boolean this defaults to false when it is never set, which under the meaning
     * given beside it reads as already signed.
     */
    private boolean todaySignFlag;//今天是否签到 true未签到 false签到
    private List<AwardVo> signAwardVoList;//签到奖励列表
    private List<String> signDateList;//签到日期列表
    private String signText;//底部文字提示 天天领券购物省钱
    private String signReminder;//签到提醒文字
    private String signCompleteText;//签满X天文字提示
    private String renewalCardNum;//补签卡数量
    /**
     * Unlike the other counts, this is a boxed Integer, so it stays null when absent, and unboxing
     * it into an int then throws NullPointerException.
     */
    private Integer day ;//今天是第几天

    public String getSignJbAmout() {
        return signJbAmout;
    }

    public void setSignJbAmout(String signJbAmout) {
        this.signJbAmout = signJbAmout;
    }

    public String getContinueDays() {
        return continueDays;
    }

    public void setContinueDays(String continueDays) {
        this.continueDays = continueDays;
    }

    public boolean isTodaySignFlag() {
        return todaySignFlag;
    }

    public void setTodaySignFlag(boolean todaySignFlag) {
        this.todaySignFlag = todaySignFlag;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this bean;
     * it is null when never set.
     */
    public List<AwardVo> getSignAwardVoList() {
        return signAwardVoList;
    }

    public void setSignAwardVoList(List<AwardVo> signAwardVoList) {
        this.signAwardVoList = signAwardVoList;
    }

    public List<String> getSignDateList() {
        return signDateList;
    }

    public void setSignDateList(List<String> signDateList) {
        this.signDateList = signDateList;
    }

    public String getSignText() {
        return signText;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    public String getSignReminder() {
        return signReminder;
    }

    public void setSignReminder(String signReminder) {
        this.signReminder = signReminder;
    }

    public String getSignCompleteText() {
        return signCompleteText;
    }

    public void setSignCompleteText(String signCompleteText) {
        this.signCompleteText = signCompleteText;
    }

    public String getRenewalCardNum() {
        return renewalCardNum;
    }

    public void setRenewalCardNum(String renewalCardNum) {
        this.renewalCardNum = renewalCardNum;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }


    /**
     * Describes one reward step; its continueDays is separate from the outer continueDays, and all
     * three of its values are kept as text.
     */
    public static class AwardVo {
        private String continueDays; // 连续签到天数
        private String jbAmout; // 金币金额
        private String status; // 签到状态

        public String getContinueDays() {
            return continueDays;
        }

        public void setContinueDays(String continueDays) {
            this.continueDays = continueDays;
        }

        public String getJbAmout() {
            return jbAmout;
        }

        public void setJbAmout(String jbAmout) {
            this.jbAmout = jbAmout;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
