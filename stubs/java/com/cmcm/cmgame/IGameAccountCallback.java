// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame;

/**
 * 游戏账号信息的回调。
 */
public interface IGameAccountCallback {
    void onGameAccount(String loginInfo);
}
