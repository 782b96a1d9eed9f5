/*
 * Parses text into numbers and falls back to the caller's default for null, empty or unparseable
 * input, so callers never see a parse exception.
 */
package com.calrolin.mall.utils;

import android.text.TextUtils;

public class ConvertUtil {

    public static float convertToFloat(final String str, final float def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            // Float and double parsing accepts surrounding whitespace and exponents, so "1.5e2"
            // gives 150.0.
            return Float.parseFloat(str);
        } catch (Exception e) {
            // Ignored
        }
        return def;
    }

    public static double convertToDouble(final String str, final double def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            // Ignored
        }
        return def;
    }

    public static int convertToInt(final String str, final int def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            // Integer parsing rejects decimals and whitespace, so "3.0" or " 3" return def.
            return Integer.parseInt(str);
        } catch (Exception e) {
            // Ignored
        }
        return def;
    }

}
