/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.calrolin.mall.bean;

public class NullBean {
}
