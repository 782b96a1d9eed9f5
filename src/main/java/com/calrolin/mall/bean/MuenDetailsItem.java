/*
 * Mutable tab descriptor built in app code, pairing a title with a type code and a material id,
 * with no checks on any value.
 */
package com.calrolin.mall.bean;

/**
 * Tab of the Taobao menu screen (local).
 */
public class MuenDetailsItem {
    private String name;//标题
    /**
     * The setter takes any string, so nothing here enforces the 1 to 5 range.
     */
    private String type;//1-5
    private String mid;//materialId

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
