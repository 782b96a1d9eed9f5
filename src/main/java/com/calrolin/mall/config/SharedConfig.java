package com.calrolin.mall.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置存储, holding the first-run flag "First" (true until the welcome guide is passed).
 */
public class SharedConfig {

    private static final String CONFIG_NAME = "config";
    private final Context context;

    public SharedConfig(Context context) {
        this.context = context;
    }

    /**
     * This opens the same private file on each call. Android caches the instance per name, so
     * calling it often is cheap.
     */
    public SharedPreferences GetConfig() {
        return context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
    }
}
