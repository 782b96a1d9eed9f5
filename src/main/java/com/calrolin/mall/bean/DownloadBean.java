/*
 * Request body that reports a downloaded file. It has setters only, and totalBytes is a String, so
 * a byte count must be converted before it is set.
 */
package com.calrolin.mall.bean;

/**
 * Request body of addownloadfile/downloadfile.
 */
public class DownloadBean {
    private String appName;
    private String fileName;
    private String totalBytes;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTotalBytes(String totalBytes) {
        this.totalBytes = totalBytes;
    }
}
