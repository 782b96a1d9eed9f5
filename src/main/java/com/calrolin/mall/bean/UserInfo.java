/*
 * Holds the signed-in user's profile, membership, balance, fan count, invite codes and binding
 * flags. Only getters exist and nothing here assigns a field, so the JSON converter fills them,
 * and any key the response omits stays null.
 */
package com.calrolin.mall.bean;

/**
 * The signed-in user (user/userInfo). Also handed to a web page as Gson JSON.
 */
public class UserInfo {
    private String id;
    private String username;
    private String nickName;
    private String headPhoto;//头像
    private String mobile;
    /**
     * A second mobile field read separately from mobile; this class does not relate the two.
     */
    private String mobiles;
    private String gender;
    private String birthday;
    private String createTime;
    private String gradeName;//会员等级
    private String expiredText;//到期提示
    private String memberRenewalText;//续费提示
    /**
     * Balance and fan count are strings, so numeric use needs parsing and a null check.
     */
    private String jbBalance;//金币余额
    private String fsNum;//粉丝数
    private String inviteCode;//邀请码
    private String parentInviteCode;//上级邀请码
    /**
     * Boxed Boolean, so a missing key leaves null, and unboxing it in a condition such as if
     * (getBindZfb()) then throws NullPointerException; compare with Boolean.TRUE.equals instead.
     */
    private Boolean bindZfb;//是否绑定支付宝
    private Boolean bindWx;//是否绑定微信

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobiles() {
        return mobiles;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getExpiredText() {
        return expiredText;
    }

    public String getMemberRenewalText() {
        return memberRenewalText;
    }

    public String getJbBalance() {
        return jbBalance;
    }

    public String getFsNum() {
        return fsNum;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getParentInviteCode() {
        return parentInviteCode;
    }

    public Boolean getBindZfb() {
        return bindZfb;
    }

    public Boolean getBindWx() {
        return bindWx;
    }
}
