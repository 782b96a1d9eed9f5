/*
 * Wraps one java.io.File reference under the name base64Url; no encoding or reading happens here.
 */
package com.calrolin.mall.bean;

import java.io.File;

public class ImageBean {
    private File base64Url;

    public File getBase64Url() {
        return base64Url;
    }

    public void setBase64Url(File base64Url) {
        this.base64Url = base64Url;
    }
}
