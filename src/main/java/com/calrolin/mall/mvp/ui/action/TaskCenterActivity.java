/*
 * Task center screen that loads the user's daily tasks and activity value, draws a five-step
 * progress background, and sends each task button to its own destination (random product detail,
 * invite web page, sign-in or game screen). Data comes back through the TaskCenterContract.View
 * callbacks. Before a presenter call, the screen sets fields that its getters expose through the
 * contract: score before getGoldTask, type before getIntegralTask, and task_type before getGoods,
 * which is read back when goods arrive. EventBus events from other screens trigger a reload or an
 * integral call; the subscription is registered in initView and removed in onDestroy.
 */
package com.calrolin.mall.mvp.ui.action;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.GoodsBean;
import com.calrolin.mall.bean.TaskBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.dialog.ShowCancelDialog;
import com.calrolin.mall.mvp.adapter.TaskAdapter;
import com.calrolin.mall.mvp.contract.TaskCenterContract;
import com.calrolin.mall.mvp.presenter.TaskCenterPresenter;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskCenterActivity extends BaseMvpActivity<TaskCenterPresenter> implements TaskCenterContract.View, View.OnClickListener, TaskAdapter.OnItemSelectListener {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sign_in)
    TextView tv_sign_in;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_complete_buy)
    TextView tv_complete_buy;
    @BindView(R.id.tv_browse)
    TextView tv_browse;
    @BindView(R.id.tv_complete_browse)
    TextView tv_complete_browse;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_today_one)
    TextView tv_today_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_complete_share)
    TextView tv_complete_share;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_invitation)
    TextView tv_invitation;
    @BindView(R.id.tv_complete_invitation)
    TextView tv_complete_invitation;
    @BindView(R.id.tv_game)
    TextView tv_game;
    @BindView(R.id.tv_complete_game)
    TextView tv_complete_game;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.rl_four)
    RelativeLayout rl_four;
    @BindView(R.id.rl_five)
    RelativeLayout rl_five;
    @BindView(R.id.rl_six)
    RelativeLayout rl_six;
    @BindView(R.id.tv_add_vitality_check)
    TextView tv_add_vitality_check;
    @BindView(R.id.tv_add_vitality_browse)
    TextView tv_add_vitality_browse;
    @BindView(R.id.tv_add_vitality_buy)
    TextView tv_add_vitality_buy;
    @BindView(R.id.tv_add_vitality_share)
    TextView tv_add_vitality_share;
    @BindView(R.id.tv_add_vitality_invitation)
    TextView tv_add_vitality_invitation;
    @BindView(R.id.tv_add_vitality_game)
    TextView tv_add_vitality_game;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    /**
     * Rebuilt on each successful gold claim, showing the value that came back.
     */
    private ShowCancelDialog showCancelDialog;
    private TaskAdapter taskAdapter;
    private Intent intent;
    private Intent intent1;
    private String score;
    /**
     * Paging values the contract getters return; nothing in this screen changes them.
     */
    private String current = "1";
    private String size = "30";
    /**
     * Task type handed out by getType; the browse and game events set it to "2" and "6".
     */
    private String type;
    private GridLayoutManager gridLayoutManager;
    private TaskBean taskBean;
    /**
     * Records which button asked for goods ("1" browse, "2" buy, "3" share), so geGoodsSuccess can
     * choose the action extra.
     */
    private String task_type;
    /**
     * Picks a random product from the goods list; created in initView before any goods request can
     * be made.
     */
    private Random random;
    /**
     * Award thresholds parsed from the first four award entries, compared with the total in
     * all_active_value to choose the progress background.
     */
    private int active_value_one;
    private int active_value_two;
    private int active_value_three;
    private int active_value_four;
    private int all_active_value;
    private String pdd_str;
    private RewardVideoAD mRewardVideoAD;

    @Override
    protected TaskCenterPresenter createPresenter() {
        return new TaskCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The back button, sign-in button and each task's complete button share the onClick
        // handler below.
        tv_sign_in.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        tv_complete_browse.setOnClickListener(this);
        tv_complete_buy.setOnClickListener(this);
        tv_complete_game.setOnClickListener(this);
        tv_complete_share.setOnClickListener(this);
        tv_complete_invitation.setOnClickListener(this);
        random = new Random();
        initAdapter();
        // Registered after the adapter is set up, because events can arrive from then on and reach
        // the presenter; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initData() {
        // The progress dialog is closed in getTaskSuccess or getTaskFail, whichever the presenter
        // calls.
        DialogUtil.showDefaulteMessageProgressDialog(TaskCenterActivity.this);
        mPresenter.getTaskDate();


    }

    private void initAdapter() {
        taskAdapter = new TaskAdapter(R.layout.item_task, TaskCenterActivity.this);
        // Lays the award items out four per row.
        gridLayoutManager = new GridLayoutManager(TaskCenterActivity.this, 4);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(taskAdapter);
        taskAdapter.setOnItemSelectListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateSign(EventMessageObj.EventUpdateTaskSign taskSign) {
        if (taskSign.isUpdate()) {
            // Marks the sign-in button done right away, before the reload brings back fresh task
            // data.
            tv_sign_in.setText(getResources().getString(R.string.has_completed));
            tv_sign_in.setBackground(getResources().getDrawable(R.drawable.sign_now_received));
            mPresenter.getTaskDate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateSignBrowse(EventMessageObj.EventUpdateTaskSignBrowse taskSignBrowse) {
        if (taskSignBrowse.isUpdate()) {
            type = "2";
            mPresenter.getIntegralTask();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateSignGame(EventMessageObj.EventUpdateTaskSignGame taskSignGame) {
        if (taskSignGame.isUpdate()) {
            // Sets the type the presenter reads through getType before the integral call; the
            // browse event sets its own type the same way.
            type = "6";
            mPresenter.getIntegralTask();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateSignBrowse(EventMessageObj.EventUpdateTaskAll taskAll) {
        if (taskAll.isUpdate()) {
            mPresenter.getTaskDate();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastDoubleClick()) {//判断是否点击过快
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_complete_browse:
                // task_type must be set before getGoods, because the goods callback reads it to
                // decide what the product screen is told to do.
                task_type = "1";
                mPresenter.getGoods();
                break;
            case R.id.tv_complete_buy:
                task_type = "2";
                mPresenter.getGoods();
                break;
            case R.id.tv_complete_share:
                task_type = "3";
                mPresenter.getGoods();
                break;
            case R.id.tv_complete_invitation:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title_name", "邀请好友");
                // The invite page gets the user's token as a query parameter on the web view
                // address.
                intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/invite/?token=" + XUtils.getToken());
                startActivity(intent);
                break;
            case R.id.tv_sign_in:
                startActivity(new Intent(TaskCenterActivity.this, SignInActivity.class));
                break;
            case R.id.tv_complete_game:
                startActivity(new Intent(this, com.calrolin.mall.mvp.ui.GameActivity.class));
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when request 1001, the product screen started from geGoodsSuccess, comes
        // back with result code 11; any other result leaves the data unchanged.
        if (resultCode == 11 && requestCode == 1001) {
            mPresenter.getTaskDate();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Posts a main-screen update before finishing on the hardware back key; the on-screen
            // back button finishes without posting it.
            EventBus.getDefault().post(new EventMessageObj.EventUpdateMain(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading(String message, boolean cancelableOnTouchOutside) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }







    @Override
    public void getTaskSuccess(TaskBean taskBean) {
        // Kept before the null check, so the field follows the latest response even when that
        // response is null.
        this.taskBean = taskBean;
        // Closing the dialog first means it goes away even when the response is null.
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        if (taskBean != null) {
            tv_integral.setText(taskBean.getActiveValue());
            if (taskBean.getAwardReceiveVoList() != null) {
                for (int i = 0; i < taskBean.getAwardReceiveVoList().size(); i++) {
                    // Copies the overall activity value into every award item, so each item
                    // carries the total alongside its own value when the adapter shows it.
                    taskBean.getAwardReceiveVoList().get(i).setAll_activeValue(taskBean.getActiveValue());
                }
                taskAdapter.setNewData(taskBean.getAwardReceiveVoList());
                taskAdapter.notifyDataSetChanged();
                // parseInt needs numeric strings, and indices 0 to 3 need at least four award
                // entries; otherwise these lines throw.
                all_active_value = Integer.parseInt(taskBean.getActiveValue());
                active_value_one = Integer.parseInt(taskBean.getAwardReceiveVoList().get(0).getActiveValue());
                active_value_two = Integer.parseInt(taskBean.getAwardReceiveVoList().get(1).getActiveValue());
                active_value_three = Integer.parseInt(taskBean.getAwardReceiveVoList().get(2).getActiveValue());
                active_value_four = Integer.parseInt(taskBean.getAwardReceiveVoList().get(3).getActiveValue());
                // The branches test ascending thresholds, so each lower bound is already implied
                // by the branch before. Example: thresholds 10, 30, 60, 100 and a total of 45 fail
                // the first two tests and match the third, giving progress_three; a total of 100
                // or more gives progress_five.
                if (all_active_value < active_value_one) {
                    rl_bg.setBackground(getResources().getDrawable(R.drawable.progress_one));
                } else if (all_active_value >= active_value_one && all_active_value < active_value_two) {
                    rl_bg.setBackground(getResources().getDrawable(R.drawable.progress_two));
                } else if (all_active_value >= active_value_two && all_active_value < active_value_three) {
                    rl_bg.setBackground(getResources().getDrawable(R.drawable.progress_three));
                } else if (all_active_value >= active_value_three && all_active_value < active_value_four) {
                    rl_bg.setBackground(getResources().getDrawable(R.drawable.progress_four));
                } else if (all_active_value >= active_value_four) {
                    rl_bg.setBackground(getResources().getDrawable(R.drawable.progress_five));
                }

            }
            // Each task's type string chooses the row it updates; a type outside "1" to "6"
            // matches no case and is ignored.
            for (int i = 0; i < taskBean.getTaskVoList().size(); i++) {
                switch (taskBean.getTaskVoList().get(i).getTaskType()) {
                    case "1":
                        // Only an isShow of exactly "1" shows the row and its label; any other
                        // value hides both.
                        if (taskBean.getTaskVoList().get(i).getIsShow().equals("1")) {
                            rl_one.setVisibility(View.VISIBLE);
                            tv_today_one.setVisibility(View.VISIBLE);
                        } else {
                            rl_one.setVisibility(View.GONE);
                            tv_today_one.setVisibility(View.GONE);
                        }
                        updateTv(tv_check, tv_add_vitality_check, tv_sign_in, taskBean, i);
                        break;
                    case "2":
                        if (taskBean.getTaskVoList().get(i).getIsShow().equals("1")) {
                            rl_two.setVisibility(View.VISIBLE);
                            tv_two.setVisibility(View.VISIBLE);
                        } else {
                            rl_two.setVisibility(View.GONE);
                            tv_two.setVisibility(View.GONE);
                        }
                        updateTv(tv_browse, tv_add_vitality_browse, tv_complete_browse, taskBean, i);
                        break;
                    case "3":
                        if (taskBean.getTaskVoList().get(i).getIsShow().equals("1")) {
                            rl_three.setVisibility(View.VISIBLE);
                            tv_three.setVisibility(View.VISIBLE);
                        } else {
                            rl_three.setVisibility(View.GONE);
                            tv_three.setVisibility(View.GONE);
                        }
                        updateTv(tv_share, tv_add_vitality_share, tv_complete_share, taskBean, i);
                        break;
                    case "4":
                        if (taskBean.getTaskVoList().get(i).getIsShow().equals("1")) {
                            rl_four.setVisibility(View.VISIBLE);
                            tv_four.setVisibility(View.VISIBLE);
                        } else {
                            rl_four.setVisibility(View.GONE);
                            tv_four.setVisibility(View.GONE);
                        }
                        updateTv(tv_buy, tv_add_vitality_buy, tv_complete_buy, taskBean, i);
                        break;
                    case "5":

                        if (taskBean.getTaskVoList().get(i).getIsShow().equals("1")) {
                            rl_five.setVisibility(View.VISIBLE);
                            tv_five.setVisibility(View.VISIBLE);
                        } else {
                            rl_five.setVisibility(View.GONE);
                            tv_five.setVisibility(View.GONE);
                        }
                        updateTv(tv_invitation, tv_add_vitality_invitation, tv_complete_invitation, taskBean, i);
                        break;
                    case "6":

                        if (taskBean.getTaskVoList().get(i).getIsShow().equals("1")) {
                            rl_six.setVisibility(View.VISIBLE);
                            tv_five.setVisibility(View.VISIBLE);
                        } else {
                            rl_six.setVisibility(View.GONE);
                            tv_five.setVisibility(View.GONE);
                        }
                        updateTv(tv_game, tv_add_vitality_game, tv_complete_game, taskBean, i);
                        break;
                }
            }

        }
    }

    /**
     * Writes one task row: progress text, reward text, and the button state. Example: complete "2"
     * and total "3" give "2/3" and the to-complete button; "3" and "3" give the completed text and
     * background. The reward label is "+" plus the task's activity value and the integral string.
     */
    private void updateTv(TextView tv_task_total, TextView tv_task_integrity, TextView tv_receive, TaskBean taskBean, int position) {

        tv_task_total.setText(taskBean.getTaskVoList().get(position).getCompleteNum() + "" + "/" + taskBean.getTaskVoList().get(position).getTotalNum());
        tv_task_integrity.setText("+" + taskBean.getTaskVoList().get(position).getActiveValue() + getResources().getString(R.string.integral));
        // Done-ness is decided by equals between the completed count and the total count, not by a
        // numeric comparison.
        if (taskBean.getTaskVoList().get(position).getCompleteNum().equals(taskBean.getTaskVoList().get(position).getTotalNum())) {
            tv_receive.setText(getResources().getString(R.string.has_completed));
            tv_receive.setBackground(getResources().getDrawable(R.drawable.sign_now_received));
        } else {
            tv_receive.setText(getResources().getString(R.string.today_to_complete));
            tv_receive.setBackground(getResources().getDrawable(R.drawable.button_bg));
        }
    }

    @Override
    public void getTaskFail(String msg, int code) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(msg);
    }

    /**
     * A successful claim shows the returned value in a dialog and reloads, so the awards and
     * progress background reflect the claim.
     */
    @Override
    public void getGoldSuccess(String value) {
        showCancelDialog = new ShowCancelDialog(TaskCenterActivity.this, value);
        showCancelDialog.show();
        mPresenter.getTaskDate();
    }

    @Override
    public void getGoldFail(String msg, int code) {
        showToast(msg);
    }

    @Override
    public void geGoodsSuccess(GoodsBean goodsBean) {
        // An empty list ends here without navigating, which also keeps nextInt from being given a
        // zero bound.
        if (goodsBean.getList().size() == 0) {
            return;
        }
        // Picks an index from 0 to size - 1; for example, a list of five gives 0 to 4.
        int img_position = random.nextInt(goodsBean.getList().size());
        Intent intent = new Intent(TaskCenterActivity.this, ProductDetailsActivity.class);
        intent.putExtra("platform", goodsBean.getList().get(img_position).getPlatform());
        intent.putExtra("goodsId", goodsBean.getList().get(img_position).getGoodsId());
        intent.putExtra("goodsSign", goodsBean.getList().get(img_position).getGoodsSign());
        intent.putExtra("searchId", goodsBean.getList().get(img_position).getSearchId());
        intent.putExtra("entry", "4");
        // Only browse ("1") and share ("3") add an action extra; buy ("2") opens the product with
        // no action.
        if(!TextUtils.isEmpty(task_type)&&task_type.equals("1")) {
            intent.putExtra("action", "1");
        }
        if(!TextUtils.isEmpty(task_type)&&task_type.equals("3")) {
            intent.putExtra("action", "3");
        }
        // Request code 1001 is the one onActivityResult checks before reloading.
        startActivityForResult(intent,1001);
    }

    @Override
    public void getGoodsFail(String msg, int code) {

    }

    @Override
    public void getIntegralSuccess(String value) {
        // Reloads after a browse or game integral call succeeds, so the row counts and total are
        // refreshed.
        mPresenter.getTaskDate();
    }

    @Override
    public void getIntegralFail(String msg, int code) {
        showToast(msg);
    }

    @Override
    public String getScore() {
        return score;
    }

    @Override
    public String getCurrent() {
        return current;
    }

    @Override
    public String getSize() {
        return size;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void onItemSelect(int position, String scoreStr) {
        // Stores the chosen score first, since getGoldTask is made right after and score is what
        // getScore returns.
        score = scoreStr;
        mPresenter.getGoldTask();
    }


}
