/*
 * Mutable tab model set from app code: a title, a selection tag and a status string, with no logic
 * or checks.
 */
package com.calrolin.mall.bean;

/**
 * Tab model of the order and earning screens (local).
 */
public class Platform {
    private String title;
    /**
     * Only the text "1" marks a tab as selected, so clearing the selection means setting any other
     * value.
     */
    private String tag;//1选中
    private String status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
