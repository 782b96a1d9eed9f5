package com.calrolin.mall.bean;

/**
 * Member expiry popup (mallapp/memberexpiration/getUserMemberExpired).
 */
public class MemberOpenBean {
    /**
     * A text code, so compare with "1" or "2", not with ints.
     */
    private String type;//1到期提醒 2开通优惠
    private String textPrompt;//提示文字

    public String getType() {
        return type;
    }

    public String getTextPrompt() {
        return textPrompt;
    }
}
