// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame;

/**
 * 游戏列表准备好的回调。
 */
public interface IGameListReadyCallback {
    void onGameListReady();
}
