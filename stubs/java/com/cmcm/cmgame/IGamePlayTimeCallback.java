// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame;

/**
 * 游戏时长的回调。
 */
public interface IGamePlayTimeCallback {
    void gamePlayTimeCallback(String gameId, int playTime);
}
