// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 游戏区域：没有游戏平台可连，inflate 后仍是一块空白区域。
 */
public class GameView extends FrameLayout {

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 填充游戏列表（这里没有游戏，不加任何内容） */
    public void inflate(Activity activity) {
    }
}
