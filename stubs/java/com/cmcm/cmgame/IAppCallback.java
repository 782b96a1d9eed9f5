// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame;

/**
 * 点击游戏的回调。
 */
public interface IAppCallback {
    void gameClickCallback(String gameId, String gameName);
}
