/*
 * Holds the newest version the server reports. It has only getters, so its fields are filled when
 * the response is parsed and are read-only afterwards.
 */
package com.calrolin.mall.bean;

/**
 * Latest app version (appversion/getNewAppVersion).
 */
public class AppVersion {
    private String versionNum;//版本号 1.0.0
    private String updateContent;//更新内容
    /**
     * This is a String, not a boolean, so callers decide whether an update is forced by comparing
     * its text.
     */
    private String isForceUpdate;//是否强制更新
    private String versionUrl;//下载地址

    public String getVersionNum() {
        return versionNum;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getVersionUrl() {
        return versionUrl;
    }
}
