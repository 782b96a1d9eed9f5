package com.calrolin.mall.utils;

/**
 * 自动获取短信验证码. LoginByCodeActivity declares a field of this type but never creates or uses
 * one, so the class has no members.
 */
public class AutoGetCode {
}
