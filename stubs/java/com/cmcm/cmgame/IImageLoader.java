// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame;

import android.content.Context;
import android.widget.ImageView;

/**
 * SDK 加载图片时使用的图片加载器（由应用提供）。
 */
public interface IImageLoader {
    void loadImage(Context context, String imageUrl, ImageView imageView, int defaultImageResId);
}
