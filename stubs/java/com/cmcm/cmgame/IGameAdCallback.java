// Stand-in for the cmgame mini-game SDK (com.cmcm.cmgame, not served): only the members this app calls; no game platform.
package com.cmcm.cmgame;

/**
 * 游戏内广告动作的回调。
 */
public interface IGameAdCallback {
    void onGameAdAction(String gameId, int adType, int adAction, String adId);
}
