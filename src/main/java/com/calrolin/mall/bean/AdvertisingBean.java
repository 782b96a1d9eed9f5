package com.calrolin.mall.bean;

/**
 * Ad entry of ad2/mallapp; no field of it is read.
 */
public class AdvertisingBean {
}
