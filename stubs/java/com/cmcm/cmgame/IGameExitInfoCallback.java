// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame;

/**
 * 退出游戏的回调。
 */
public interface IGameExitInfoCallback {
    void gameExitInfoCallback(String gameExitInfo);
}
