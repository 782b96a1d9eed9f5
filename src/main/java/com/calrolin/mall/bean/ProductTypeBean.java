/*
 * Holds a coordinate string and a platform string, each read and replaced by its own getter and
 * setter. Both are null until set.
 */
package com.calrolin.mall.bean;

public class ProductTypeBean {

    private String coordinate;
    private String platform;

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
