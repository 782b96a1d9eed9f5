/*
 * Plays a five-step progress animation: rows rl_one to rl_five are revealed one at a time, then
 * each row's progress bar is swapped for its image in turn. initView builds and starts the first
 * timer, whose fifth tick starts the second; they coordinate through the tag counters and the
 * countDownTimer field. Outside touch cancels only when the caller's string is non-empty, and keys
 * are always swallowed. Nothing here dismisses the dialog, so the caller must.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrolin.mall.R;

public class TixianOneDialog extends Dialog {

    private TextView cancel, submit;
    /**
     * Only its emptiness matters here: it decides whether an outside touch cancels the dialog.
     */
    private String bean;
    private TextView tv_commit;
    private TextView gold_num;
    private LinearLayout main_click;
    /**
     * The second timer; created in initView after the first one starts, and started from the first
     * timer's fifth tick.
     */
    private CountDownTimer countDownTimer;
    /**
     * Tick count of the second timer; it only grows, and case n finishes step n, so each step
     * flips at most once.
     */
    private int tag = 0;
    private int tag_num = 0;
    private Context context;
    /**
     * Shared by all five rows so each plays the same anim_item entrance animation.
     */
    private LayoutAnimationController controller;

    public TixianOneDialog(Context context, String bean) {
        super(context, R.style.CustomDialog);
        this.bean = bean;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tixian_one);
        if (TextUtils.isEmpty(bean)) {
            setCanceledOnTouchOutside(false);
        } else {
            setCanceledOnTouchOutside(true);
        }
        initView();
        initEvent();
    }

    @Override
    public void show() {
        super.show();
    }


    private void initView() {

        RelativeLayout rl_one = findViewById(R.id.rl_one);
        RelativeLayout rl_two = findViewById(R.id.rl_two);
        RelativeLayout rl_three = findViewById(R.id.rl_three);
        RelativeLayout rl_four = findViewById(R.id.rl_four);
        RelativeLayout rl_five = findViewById(R.id.rl_five);


        ProgressBar pb_one = findViewById(R.id.pb_one);
        ProgressBar pb_two = findViewById(R.id.pb_two);
        ProgressBar pb_three = findViewById(R.id.pb_three);
        ProgressBar pb_four = findViewById(R.id.pb_four);
        ProgressBar pb_five = findViewById(R.id.pb_five);


        ImageView img_one = findViewById(R.id.img_one);
        ImageView img_two = findViewById(R.id.img_two);
        ImageView img_three = findViewById(R.id.img_three);
        ImageView img_four = findViewById(R.id.img_four);
        ImageView img_five = findViewById(R.id.img_five);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_item);
        controller = new LayoutAnimationController(animation);
        // The delay is a fraction of the animation duration between successive children, so 0.5
        // staggers children within a row by half an animation length.
        controller.setDelay(0.5f);

        // 逐行显示各步骤，最后一行出现后开始第二个计时器
        CountDownTimer timerView = new CountDownTimer(2500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                tag_num++;
                switch (tag_num) {
                    case 1:
                        rl_one.setVisibility(View.VISIBLE);
                        rl_one.setLayoutAnimation(controller);

                        break;
                    case 2:
                        rl_two.setVisibility(View.VISIBLE);
                        rl_two.setLayoutAnimation(controller);
                        break;
                    case 3:
                        rl_three.setVisibility(View.VISIBLE);
                        rl_three.setLayoutAnimation(controller);
                        break;
                    case 4:
                        rl_four.setVisibility(View.VISIBLE);
                        rl_four.setLayoutAnimation(controller);
                        break;
                    case 5:
                        rl_five.setVisibility(View.VISIBLE);
                        rl_five.setLayoutAnimation(controller);
                        // Ticks arrive later through the main thread's message queue, so
                        // countDownTimer has already been assigned below when this fifth tick
                        // runs; starting it here makes the progress steps begin only after every
                        // row is visible.
                        countDownTimer.start();

                        break;
                }
            }

            @Override
            public void onFinish() {
                // Inside the anonymous timer this cancel() resolves to the timer's own method, not
                // the dialog's, so finishing leaves the dialog open.
                cancel();
            }
        };
        timerView.start();
        // A 5000 ms span with 1000 ms ticks turns the progress bars into images roughly a second
        // apart; its onFinish likewise cancels only the timer.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tag++;
                switch (tag) {
                    case 1:
                        pb_one.setVisibility(View.GONE);
                        img_one.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        pb_two.setVisibility(View.GONE);
                        img_two.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        pb_three.setVisibility(View.GONE);
                        img_three.setVisibility(View.VISIBLE);

                        break;
                    case 4:
                        pb_four.setVisibility(View.GONE);
                        img_four.setVisibility(View.VISIBLE);


                        break;
                    case 5:
                        pb_five.setVisibility(View.GONE);
                        img_five.setVisibility(View.VISIBLE);

                        break;

                }
            }

            @Override
            public void onFinish() {
                cancel();
            }

        };

    }

    private void initEvent() {

    }

    public interface OnClickBottomListener {
        void onContinueClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
