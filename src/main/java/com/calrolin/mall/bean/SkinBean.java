/*
 * Skin icon settings read from the response; only getters exist, so fields the JSON lacks stay
 * null.
 */
package com.calrolin.mall.bean;

/**
 * App skin icon (mallapp/mallskin/getMallSkin).
 */
public class SkinBean {
    /**
     * Only "1" means on; any other value or null means off.
     */
    private String status;//1开启
    private String icon;
    private String iconName;
    private String link;//page://

    public String getStatus() {
        return status;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconName() {
        return iconName;
    }

    public String getLink() {
        return link;
    }
}
