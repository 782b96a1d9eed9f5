/*
 * Shows a reward panel from the chest layout with two amounts and reports a tap on ll_go_open
 * through onContinueBuClick. num fills add_gold_num as "+num" and a_num fills tv_one after a fixed
 * prefix, so num "20" and a_num "10" give "+20" and "签到成功 金币+10". Outside touches and key presses
 * are both blocked, and no handler here calls dismiss, so the caller's callback must close it.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrolin.mall.R;

public class SignSuccessNoVideoBuDialog extends Dialog {
    private String num;
    private String a_num;

    private TextView add_gold_num, tv_commit;
    private LinearLayout ll_close, ll_go_open;
    private TextView tv_one;


    public SignSuccessNoVideoBuDialog(Context context, String num, String a_num) {
        super(context, R.style.CustomDialog);
        this.num = num;
        this.a_num = a_num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_success_chest);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        ll_go_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener this tap is ignored, and since keys and outside touches are
                // blocked as well, nothing in this class then closes the dialog.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onContinueBuClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {

        ll_go_open = findViewById(R.id.ll_go_open);

        add_gold_num = findViewById(R.id.add_gold_num);
        tv_one = findViewById(R.id.tv_one);
        // Each amount is checked on its own, so one may be filled while the other keeps its layout
        // text.
        if (!TextUtils.isEmpty(num)) {
            add_gold_num.setText("+" + num);
        }
        if (!TextUtils.isEmpty(a_num)) {
            tv_one.setText("签到成功 金币+" + a_num);
        }

    }

    public SignSuccessNoVideoBuDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    // 控制确定  取消按钮的接口
    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onContinueBuClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
