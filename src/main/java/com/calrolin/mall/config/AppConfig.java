/*
 * Holds app-wide settings as static fields: a debug flag, the HTTP timeout, the server result
 * codes for success and for an expired token, third-party app keys, a source channel tag and the
 * server base addresses.
 */
package com.calrolin.mall.config;

/**
 * 项目配置
 */

public class AppConfig {
    //   调试模式
    public static final boolean IS_DEBUG = true;
    //   http超时时间
    public static final long HTTP_DEFAULT_TIMEOUT = 30;
    //   接口请求成功code
    public static final int HTTP_SUCCESS_CODE = 0;

    //   token过期
    public static final int HTTP_TOKEN_INVALID_CODE = -1;

    //微信appid
    public static final String wx_appid = "YOUR_WX_APP_ID";

    //tb信息
    public static final String tb_app_key = "YOUR_TB_APP_KEY";
    public static final String tb_call_back = "https://shop.example";

    public static final String app_sourde = "yinyongbao";

    //正式服网址
    public static String SERVER_FORMAL_ADDRESS = "https://shop.example/app_mallapi/";
    /**
     * Like the address above, this field is not final, so it can be reassigned at runtime. The
     * other fields are compile-time constants that get inlined into the code that reads them.
     */
    public static String SERVER_ADDRESS_FORMAL_WEBVIEW = "https://shop.example";
}
