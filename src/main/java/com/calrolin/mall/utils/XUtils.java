package com.calrolin.mall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrolin.mall.base.App;
import com.calrolin.mall.config.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stored values (token, mobile, ad rotation indexes and ad configs) under the keys Constants
 * names, and the price arithmetic the goods lists show. The stored getters return "" for a key
 * never written, so callers test them with TextUtils.isEmpty.
 */
public class XUtils {

    /**
     * Every stored value lives in this one private preferences file, so renaming it leaves the
     * values already stored out of reach.
     */
    private static final String SP_NAME = "mall_sp";

    private static SharedPreferences getSP() {
        // App.getContext() is set at the start of App.onCreate, before the first read there.
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static String getSP(String key) {
        // A key never written and a key written as "" both read back as "", so callers cannot tell
        // the two apart.
        return getSP().getString(key, "");
    }

    public static void setSP(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after sees the new value.
        getSP().edit().putString(key, value).apply();
    }

    public static String getToken() {
        return getSP(Constants.SP_TOKEN);
    }

    public static String getMobie() {
        return getSP(Constants.SP_MOBILE);
    }

    //"1" once the user has agreed to the login dialog
    public static String getLogin() {
        return getSP(Constants.SP_login);
    }

    //开屏广告轮播下标
    public static String getSplashId() {
        return getSP(Constants.SP_SHOW_SPLASH);
    }

    //提现激励视频轮播下标
    public static String getWithdrawal() {
        return getSP(Constants.SP_SHOW_WITHRAWAL);
    }

    //激励视频轮播下标
    public static String getRewardId() {
        return getSP(Constants.SP_SHOW_REWARD);
    }

    //签到激励视频轮播下标
    public static String getSignId() {
        return getSP(Constants.SP_SHOW_SIGN);
    }

    //签到广告位配置 (AdverBean json)
    public static String getSignInNew() {
        return getSP(Constants.START_SIGN);
    }

    //提现广告位配置 (AdverBean json)
    public static String getTiXianNew() {
        return getSP(Constants.START_TIXIAN);
    }

    //中奖广告位配置 (AdverBean json)
    public static String getZhongJiangNew() {
        return getSP(Constants.START_ZHONGJIANG);
    }

    //备用广告位配置 (AdverBean json)
    public static String getBeiYongNew() {
        return getSP(Constants.START_BEIYONG);
    }

    public static String getOpenVideoGameId() {
        return getSP(Constants.SP_OPEN_VIDE_GAME_ID);
    }

    public static String getOpenVideoInfoId() {
        return getSP(Constants.SP_OPEN_VIDE_INFO_ID);
    }

    public static String getOpenVideoMonId() {
        return getSP(Constants.SP_OPEN_VIDE_MON_ID);
    }

    /**
     * Pinduoduo prices come in hundredths: (a - b) / 100 without trailing zeros, so "2990" less
     * "1000" gives "19.9" and "2000" less "1000" gives "10".
     */
    public static String subtractNum(String a, String b) {
        // new BigDecimal throws NumberFormatException for "" or non-numeric text. Dividing by 100
        // always ends, so divide needs no rounding mode.
        return new BigDecimal(a).subtract(new BigDecimal(b))
                .divide(new BigDecimal(100))
                .stripTrailingZeros().toPlainString();
    }

    /**
     * Taobao and JD prices come in yuan as decimal text: a - b exactly, so "19.90" less "5" gives
     * "14.90".
     */
    public static String subtractNum1(String a, String b) {
        // The result keeps the larger scale of the two inputs. "19.90" less "5" keeps two
        // decimals, and nothing is stripped.
        return new BigDecimal(a).subtract(new BigDecimal(b)).toPlainString();
    }

    /**
     * Formats a computed number with two decimals, rounding half up: "19.900000000000002" gives
     * "19.90" and "120.0" gives "120.00".
     */
    public static String multiplyTwo(String num) {
        // HALF_UP rounds a trailing 5 away from zero: "1.005" gives "1.01" and "-1.005" gives
        // "-1.01".
        return new BigDecimal(num).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
