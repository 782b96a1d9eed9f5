package com.calrolin.mall.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏设置. The callers use it from API 23 (M) on only, where the light status bar exists.
 */
public class StatusBarUtil {

    /**
     * 全屏模式: the content is laid out under a transparent status bar
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar would draw its own scrim over the colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The flags are ORed into the current ones, so a light status bar set earlier is kept.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without this flag the window does not draw the status bar background and
        // setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorId a colour resource id, e.g. R.color.white
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * 设置状态栏字体颜色
     *
     * @param dark         true for dark icons and text (a light status bar)
     * @param isFullScreen true keeps the full-screen layout flags set by transparencyBar
     */
    public static void setLightStatusBar(Activity activity, boolean dark, boolean isFullScreen) {
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags so bits set elsewhere survive.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // false leaves the layout flags as they are; it never clears them.
        if (isFullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }
}
