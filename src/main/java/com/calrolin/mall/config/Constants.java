/*
 * Collects fixed key strings for cached values and start flags, plus fixed numbers for the splash
 * delay, countdowns, click debouncing, the app version and the market id. Stored data is found by
 * these key strings, so each string value must stay stable and unique; renaming a constant is
 * harmless.
 */
package com.calrolin.mall.config;

/**
 * 常量配置
 */

public class Constants {

    //  缓存相关
    public static final String SP_OPEN_VIDE_ID = "openVideoId";
    /**
     * Each video key has a plain variant and a "Mon" variant, for both the general and the game
     * case. All four strings must differ, or two cached values would overwrite each other.
     */
    public static final String SP_OPEN_VIDE_GAME_ID = "openVideoGameId";
    public static final String SP_OPEN_VIDE_MON_ID = "openVideoMonId";
    public static final String SP_OPEN_VIDE_GAME_MON_ID = "openVideoGameMonId";

    public static final String SP_OPEN_VIDE_INFO_ID = "openVideoInfoId";
    public static final String SP_OPEN_VIDE_INFO_MON_ID = "openVideoInfoMonId";

    public static final String SP_OPEN_VIDE = "openVideo";

    public static final String SP_VIDEO_TYPE = "videoType";

    public static final String SP_UPDATE_LOGIN = "updateLogin";

    public static final String SP_TOKENS = "tokens";

    public static final String SP_SHOW_CHA = "show_cha";
    public static final String SP_SHOW_SIGN = "show_sign";

    /**
     * The stored key string is "show_ti", not the constant's name, so search for that string when
     * tracing saved data.
     */
    public static final String SP_SHOW_WITHRAWAL = "show_ti";
    public static final String SP_SHOW_SIGN_IN = "show_sign_in";
    public static final String SP_SHOW_REWARD = "show_reward";

    public static final String START_SIGN = "startSign";

    public static final String START_BEIYONG = "startBeiYong";

    public static final String START_ZHONGJIANG = "startZhongJiang";

    public static final String START_TIXIAN = "startTiXian";


    //登录
    public static final String SP_login = "sp_login";

    //  缓存相关
    public static final String SP_TOKEN = "token";
    public static final String SP_MOBILE = "mobile";
    public static final String SP_USER_ID = "user_id";
    public static final String SP_NAME = "user_name";
    public static final String SP_APP_VERSION = "app_version";

    public static final int GRAY_SERVICE_ID = 1001;

    public static final long DELAY_SPLASH = 2000;

    public static final int COUNT_DOWN = 10;

    public static final int NOTICE_COUNT_DOWN_DEFAULT = 5;

    public static final long CLICK_INTERVAL_TIME = 2000; //防重复点击的时间间隔

    /**
     * This is the version value itself. SP_APP_VERSION above is only a key name, not a version.
     */
    public static final String APP_VERSION = "2.6.0";

    public static final String APP_MARKET = "7";

    public static final String SP_SHOW_SPLASH = "show_splash";

}
