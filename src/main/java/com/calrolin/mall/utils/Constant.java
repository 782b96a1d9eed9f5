/*
 * Holds one shared, mutable static value, DEVICE_FIRM, starting at -1.
 */
package com.calrolin.mall.utils;

/**
 * 常量统一管理
 *
 */
public class Constant {

    public static int DEVICE_FIRM = -1;

}
