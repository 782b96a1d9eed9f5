package com.calrolin.mall.config;

import com.calrolin.mall.base.App;

import java.io.File;

/**
 * 公共目录配置
 */

public class DirConfig {
    //  网络缓存
    public static final String HTTP_CACHE = App.getInstance().getCacheDir() + File.separator + "HttpCache";

    //  下载
    public static final String DOWNLOAD = App.getInstance().getFilesDir().getAbsolutePath() + File.separator + "download" + File.separator;

    //  照片
    public static final String PHOTO = App.getInstance().getFilesDir().getAbsolutePath() + File.separator + "photo" + File.separator;
}
