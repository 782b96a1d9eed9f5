/*
 * Shows the caller's string in tv_one and closes when main_click is tapped. The string decides
 * both the text and how the dialog can be closed: null or empty keeps the layout text and ignores
 * outside touches, while any other value is shown and lets an outside touch cancel too. Every key
 * press is swallowed, so back never closes it.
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

public class TixianFairDialog extends Dialog {

    private TextView cancel, submit;


    private String bean;
    private TextView tv_commit;
    private TextView gold_num;

    public TixianFairDialog(Context context, String bean) {
        super(context, R.style.CustomDialog);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tixian_fair);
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

    private LinearLayout main_click;

    private void initView() {


        TextView tv_one = findViewById(R.id.tv_one);
        if (!TextUtils.isEmpty(bean)) {
            tv_one.setText(bean);
        }
        main_click = findViewById(R.id.main_click);
        main_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap and, with a non-empty bean, an outside touch are the only ways the
                // dialog closes, since keys are consumed below.
                TixianFairDialog.this.dismiss();
            }
        });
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
