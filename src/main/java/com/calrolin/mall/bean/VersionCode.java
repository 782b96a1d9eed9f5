package com.calrolin.mall.bean;

/**
 * App version handed to the web page as Gson JSON.
 */
public class VersionCode {
    /**
     * This is only ever written. The field name is the JSON key the web page reads.
     */
    private String versionCode;

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
