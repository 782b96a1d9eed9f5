// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame;

import android.app.Application;

import com.cmcm.cmgame.gamedata.CmGameAppInfo;
import com.cmcm.cmgame.view.CmGameTopView;

/**
 * SDK 入口：保存初始化信息和应用注册的各个回调（没有游戏平台，回调不会被触发）。
 */
public class CmGameSdk {

    private static Application sApplication;
    private static CmGameAppInfo sAppInfo;
    private static IImageLoader sImageLoader;
    private static IAppCallback sGameClickCallback;
    private static IGamePlayTimeCallback sGamePlayTimeCallback;
    private static IGameAdCallback sGameAdCallback;
    private static IGameAccountCallback sGameAccountCallback;
    private static IGameExitInfoCallback sGameExitInfoCallback;
    private static IGameListReadyCallback sGameListReadyCallback;
    private static CmGameTopView sMoveView;

    public static void initCmGameSdk(Application application, CmGameAppInfo appInfo, IImageLoader imageLoader) {
        sApplication = application;
        sAppInfo = appInfo;
        sImageLoader = imageLoader;
    }

    public static void setGameClickCallback(IAppCallback callback) {
        sGameClickCallback = callback;
    }

    public static void removeGameClickCallback() {
        sGameClickCallback = null;
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) {
        sGamePlayTimeCallback = callback;
    }

    public static void removeGamePlayTimeCallback() {
        sGamePlayTimeCallback = null;
    }

    public static void setGameAdCallback(IGameAdCallback callback) {
        sGameAdCallback = callback;
    }

    public static void removeGameAdCallback() {
        sGameAdCallback = null;
    }

    public static void setGameAccountCallback(IGameAccountCallback callback) {
        sGameAccountCallback = callback;
    }

    public static void removeGameAccountCallback() {
        sGameAccountCallback = null;
    }

    public static void setGameExitInfoCallback(IGameExitInfoCallback callback) {
        sGameExitInfoCallback = callback;
    }

    public static void removeGameExitInfoCallback() {
        sGameExitInfoCallback = null;
    }

    public static void setGameListReadyCallback(IGameListReadyCallback callback) {
        sGameListReadyCallback = callback;
    }

    public static void removeGameListReadyCallback() {
        sGameListReadyCallback = null;
    }

    /** 游戏上方的浮动控件，传 null 去掉 */
    public static void setMoveView(CmGameTopView moveView) {
        sMoveView = moveView;
    }
}
