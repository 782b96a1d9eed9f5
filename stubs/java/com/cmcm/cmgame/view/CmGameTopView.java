// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 浮在游戏上方的可拖动控件的设置：包住应用给的 View，点击它时回调 CmViewClickCallback。
 */
public class CmGameTopView {

    private final View mView;
    private FrameLayout.LayoutParams mLayoutParams;
    private boolean mMoveEnable;
    private boolean mNeedShowAfterGameShow;
    private ScreenEventCallback mScreenCallback;

    public interface CmViewClickCallback {
        void onClick(View v);
    }

    public interface ScreenEventCallback {
        void onDrag(MotionEvent motionEvent);

        void onScreenTouch(MotionEvent motionEvent);

        void onViewVisible();
    }

    public CmGameTopView(View view, final CmViewClickCallback callback) {
        this.mView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(v);
            }
        });
    }

    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        this.mLayoutParams = layoutParams;
    }

    public void setMoveEnable(boolean moveEnable) {
        this.mMoveEnable = moveEnable;
    }

    /** 进入游戏后是否继续显示 */
    public void setNeedShowAfterGameShow(boolean needShowAfterGameShow) {
        this.mNeedShowAfterGameShow = needShowAfterGameShow;
    }

    public void setScreenCallback(ScreenEventCallback screenCallback) {
        this.mScreenCallback = screenCallback;
    }
}
