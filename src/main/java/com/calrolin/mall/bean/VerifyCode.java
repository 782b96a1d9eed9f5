/*
 * Declares an empty type with no fields or methods.
 */
package com.calrolin.mall.bean;

public class VerifyCode  {
}
