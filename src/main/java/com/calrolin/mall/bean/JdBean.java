package com.calrolin.mall.bean;

/**
 * Params of the openApp.jdMobile link, turned into JSON with Gson.
 */
public class JdBean {
    /**
     * The field names become the JSON keys of the link params, so keep them.
     */
    private String category;
    private String des;
    private String url;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
