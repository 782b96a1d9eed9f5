/*
 * Mutable tab descriptor built in app code, pairing a title with a sign code and a channel id; no
 * value is checked.
 */
package com.calrolin.mall.bean;

/**
 * Tab of the JD menu screen (local).
 */
public class MuenDetailsJdItem {
    private String title;//标题
    /**
     * Any string is accepted by setSign, so the 1 to 5 range is kept only by the callers.
     */
    private String sign;//1-5
    private String eliteId;//频道id

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getEliteId() {
        return eliteId;
    }

    public void setEliteId(String eliteId) {
        this.eliteId = eliteId;
    }
}
