package com.calrolin.mall.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcm.cmgame.IImageLoader;

/**
 * 小游戏 SDK 的图片加载, done with Glide; defaultRes shows while loading and on failure.
 */
public class CmGameImageLoader implements IImageLoader {

    @Override
    public void loadImage(Context context, String url, ImageView imageView, int defaultRes) {
        // Glide ties the request to the lifecycle of the given context, so the load stops when
        // that screen goes away.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }
}
