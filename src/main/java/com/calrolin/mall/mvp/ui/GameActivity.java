/*
 * Hosts the mini-game SDK screen. initView inflates the GameView, registers this activity for
 * every CmGameSdk callback and registers a local broadcast receiver for game-state updates;
 * onDestroy undoes each of these. Ad events are recorded by writing adNo and active_str and then
 * calling mPresenter.collectAction(), which reads them back through getadNo() and getActive(). A
 * game exit posts an EventBus event. A checkbox adds or removes a draggable floating view over the
 * game.
 */
package com.calrolin.mall.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.GameContract;
import com.calrolin.mall.mvp.presenter.GamePresenter;
import com.calrolin.mall.utils.XUtils;
import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.IAppCallback;
import com.cmcm.cmgame.IGameAccountCallback;
import com.cmcm.cmgame.IGameAdCallback;
import com.cmcm.cmgame.IGameExitInfoCallback;
import com.cmcm.cmgame.IGameListReadyCallback;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.cmcm.cmgame.view.CmGameTopView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class GameActivity extends BaseMvpActivity<GamePresenter> implements GameContract.View, IAppCallback, IGamePlayTimeCallback,IGameAdCallback, IGameAccountCallback,
        IGameExitInfoCallback,IGameListReadyCallback{

    /**
     * Both fields are written just before mPresenter.collectAction() and read back through
     * getadNo() and getActive(). They stay null until the first matching ad action and keep their
     * last values between actions.
     */
    private String adNo;
    private String active_str;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected GamePresenter createPresenter() {
        return new GamePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Below Android 5.0 the only effect is a long toast; the rest of the setup still runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(this, "不支持低版本，仅支持android 5.0或以上版本!", Toast.LENGTH_LONG).show();
        }

        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // inflate(this) attaches the SDK's game list to this activity inside the layout's gameView
        // container.
        GameView gameView = findViewById(R.id.gameView);
        gameView.inflate(this);

        CmGameSdk.setGameClickCallback(this);
        CmGameSdk.setGamePlayTimeCallback(this);

        initMoveViewSwitch();
        CmGameSdk.setGameAdCallback(this);
        CmGameSdk.setGameAccountCallback(this);
        CmGameSdk.setGameExitInfoCallback(this);
        CmGameSdk.setGameListReadyCallback(this);

        // Paired with unregisterGameStateReceiver() in onDestroy; mBroadcastReceiver holds the
        // instance so the same object can be unregistered.
        registerGameStateReceiver();

        MobclickAgent.onEvent(this,"jmgMall_playGame");
    }

    private BroadcastReceiver mBroadcastReceiver;

    private void registerGameStateReceiver() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing string extra reads as null, and missing game_type or play_time read as
                // 0. The receiver only logs the values and changes no state.
                final String gameId = intent.getStringExtra("game_id");
                final String gameName = intent.getStringExtra("game_name");
                final int gameType = intent.getIntExtra("game_type", 0);
                final String gameState = intent.getStringExtra("game_state");
                final long playTime = intent.getLongExtra("play_time", 0);
                final String launchFrom = intent.getStringExtra("launch_from");
                Log.i("cmgamesdk_Main2Activity", "GameStateBroadcast::gameId:" + gameId + " gameName:" + gameName
                        + " gameType:" + gameType + " gameState:" + gameState + " playTime：" + playTime + " launchFrom："
                        + launchFrom);
            }
        };

        // LocalBroadcastManager delivers only intents sent in this app's process, and the filter
        // limits them to the action "cmgamesdk_game_state".
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver,
                new IntentFilter("cmgamesdk_game_state"));
    }

    private void unregisterGameStateReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void gameClickCallback(String gameId, String gameName) {

    }

    @Override
    public void gamePlayTimeCallback(final String gameId, int playTime) {

    }

    /**
     * Maps (i, i1) pairs to activity codes. (1,1) gives "3" and (1,3) gives "4", both with the
     * open-video game id. (12,1) gives "1" and (12,2) gives "2", both with the open-video info id.
     * For example, i=12 and i1=2 sets active_str "2" and adNo from getOpenVideoInfoId(), then
     * calls collectAction. Any other pair is ignored, and the fields keep their previous values.
     */
    @Override
    public void onGameAdAction(String s, int i, int i1, String s1) {
        // Record the ad action for the matching ad type and state
        if (i==1){
            if (i1==1){
                adNo = XUtils.getOpenVideoGameId();
                active_str="3";
                // Both fields must be assigned before this call because the presenter reads them
                // through the View getters.
                mPresenter.collectAction();
            }else if (i1==3){
                adNo = XUtils.getOpenVideoGameId();
                active_str="4";
                mPresenter.collectAction();
            }

        }else if (i==12){
            if (i1==1){

                active_str="1";
                adNo=XUtils.getOpenVideoInfoId();
                mPresenter.collectAction();
            }else if (i1==2){
                active_str="2";
                adNo=XUtils.getOpenVideoInfoId();
                mPresenter.collectAction();
            }

        }
    }

    @Override
    public void onGameAccount(String s) {

    }

    @Override
    public void showLogoutView() {

    }

    /**
     * Fires on every exit report, whatever s holds, so subscribers to EventUpdateTaskSignGame
     * receive true.
     */
    @Override
    public void gameExitInfoCallback(String s) {
        EventBus.getDefault().post(new EventMessageObj.EventUpdateTaskSignGame(true));
    }

    @Override
    public void onGameListReady() {

    }


    /**
     * Checking the box builds a fresh floating view and hands it to the SDK. Unchecking passes
     * null, which removes the floating view. Each new check creates a new instance rather than
     * reusing the old one.
     */
    private void initMoveViewSwitch() {
        CheckBox sw = findViewById(R.id.move_view_switch);
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    initMoveView();
                } else {
                    CmGameSdk.setMoveView(null);
                }
            }
        });
    }

    private void initMoveView() {

        // Inflated with no parent, so the root's size and position come from the FrameLayout
        // params set below.
        View view = LayoutInflater.from(GameActivity.this).inflate(R.layout.test_move_layout, null);

        // Tapping the floating view shows a toast and reveals button_two; tapping button_two hides
        // it again.
        CmGameTopView moveView = new CmGameTopView(view, new CmGameTopView.CmViewClickCallback() {
            @Override
            public void onClick(View v) {
                Toast.makeText(GameActivity.this, "这里被点击了", Toast.LENGTH_SHORT).show();
                view.findViewById(R.id.button_two).setVisibility(View.VISIBLE);
            }
        });

        view.findViewById(R.id.button_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.findViewById(R.id.button_two).setVisibility(View.GONE);
            }
        });

        // Wraps its content and sits against the end edge, 100 px from the right and 350 px from
        // the top, since margins are raw pixel values.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        params.rightMargin = 100;
        params.topMargin = 350;

        moveView.setLayoutParams(params);
        moveView.setMoveEnable(true);
        // 在游戏内是否需要显示，true：需要显示 false：不显示。
        moveView.setNeedShowAfterGameShow(true);

        // The screen callbacks only log drag, touch and visibility events and change no state.
        moveView.setScreenCallback(new CmGameTopView.ScreenEventCallback() {

            @Override
            public void onDrag(MotionEvent motionEvent) {
                Log.d("cmgamesdk_Main2Activity", "控件拖拽：" + motionEvent.getAction() + ":" + motionEvent.getX() + "," + motionEvent.getY());
            }

            @Override
            public void onScreenTouch(MotionEvent motionEvent) {
                Log.d("cmgamesdk_Main2Activity", "屏幕点击：" + motionEvent.getAction() + ":" + motionEvent.getX() + "," + motionEvent.getY());
            }

            @Override
            public void onViewVisible() {
                Log.d("cmgamesdk_Main2Activity", "onVisible");
            }
        });

        CmGameSdk.setMoveView(moveView);
    }

    @Override
    public void onDestroy() {
        // Removes each callback registered in initView and clears the floating view, so the static
        // CmGameSdk setters no longer point at this destroyed activity. It then drops the local
        // receiver.
        super.onDestroy();
        CmGameSdk.removeGameClickCallback();
        CmGameSdk.setMoveView(null);
        CmGameSdk.removeGamePlayTimeCallback();
        CmGameSdk.removeGameAdCallback();
        CmGameSdk.removeGameAccountCallback();
        CmGameSdk.removeGameExitInfoCallback();
        CmGameSdk.removeGameListReadyCallback();

        unregisterGameStateReceiver();
    }

    @Override
    public void showLoading(String message, boolean isCancel) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The collect result is ignored on both success and failure, so a failed ad report is not
     * surfaced to the user.
     */
    @Override
    public void getcollectSuccess(NullBean helpCenterBean) {

    }

    @Override
    public void getcollectFail(String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng session calls are paired: onResume starts tracking this screen and onPause
        // stops it.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public String getadNo() {
        return adNo;
    }

    @Override
    public String getActive() {
        return active_str;
    }
}
