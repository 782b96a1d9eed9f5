/*
 * Shows the coins earned and closes itself when either the close layout or the commit text is
 * tapped. The amount string is written as "+" plus its value, so "5" becomes "+5"; if it is null
 * or empty the layout's own text stays. Both taps call dismiss directly and do not go through the
 * listener.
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

//签到成功
public class SignSuccessDialog extends Dialog {
    private String num;

    private TextView add_gold_num, tv_commit;
    private LinearLayout ll_close;


    public SignSuccessDialog(Context context, String num) {
        super(context, R.style.CustomDialog);
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_success);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {

        ll_close = findViewById(R.id.ll_close);
        tv_commit = findViewById(R.id.tv_commit);
        add_gold_num = findViewById(R.id.add_gold_num);
        // TextUtils.isEmpty covers both null and "", so neither case replaces the layout text with
        // a bare "+".
        if (!TextUtils.isEmpty(num)) {
            add_gold_num.setText("+" + num);
        }

    }

    public OnClickBottomListener onClickBottomListener;

    /**
     * Stores the listener and returns this so calls can be chained after the constructor.
     */
    public SignSuccessDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onContinueClick();

        void onCloseClick();
    }
}
