/*
 * Shows a reward panel from the chest layout, writing num into add_gold_num as "+num" and a_num
 * into tv_one after a fixed prefix; num "8" and a_num "3" give "+8" and "签到成功 金币+3". A tap on
 * ll_go_open goes to onContinueClick and the dialog does not close itself. Unlike the variant that
 * overrides onKeyDown, key handling is left to the base Dialog here, so back still behaves as
 * usual while outside touches stay disabled.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrolin.mall.R;

public class SignSuccessNoVideoDialog extends Dialog {
    private String num;
    private String a_num;

    private TextView add_gold_num, tv_commit;
    private LinearLayout ll_close, ll_go_open;
    private TextView tv_one;


    public SignSuccessNoVideoDialog(Context context, String num, String a_num) {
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
                // The listener is read at tap time; with none set the tap does nothing.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onContinueClick();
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
        // Null and empty are both skipped, so the layout text stays rather than showing a bare
        // "+".
        if (!TextUtils.isEmpty(num)) {
            add_gold_num.setText("+" + num);
        }
        if (!TextUtils.isEmpty(a_num)) {
            tv_one.setText("签到成功 金币+" + a_num);
        }

    }

    // 控制确定  取消按钮的接口
    public OnClickBottomListener onClickBottomListener;

    public SignSuccessNoVideoDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onContinueClick();
    }
}
