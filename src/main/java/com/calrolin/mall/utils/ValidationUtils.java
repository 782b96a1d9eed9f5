package com.calrolin.mall.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidationUtils {

    //中国大陆手机号: 11 digits starting with 1 and a second digit of 3 to 9
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        // The whole string must match, so spaces, dashes or "+86" fail; null throws.
        return MOBILE.matcher(mobile).matches();
    }
}
