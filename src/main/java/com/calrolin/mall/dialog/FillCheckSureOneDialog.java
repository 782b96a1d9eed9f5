/*
 * Shows a non-cancellable confirmation for a make-up sign-in on a given date, with the date text
 * followed by 号吗. tv_to_fill and ll_close both just dismiss. tv_get_fill is the single button
 * reported to the caller, through OnClickGetOneListener.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrolin.mall.R;

/**
 * 自定义dialog 补签
 */
public class FillCheckSureOneDialog extends Dialog {
    private TextView tv_to_fill;
    private TextView tv_get_fill;
    private TextView tv_one;

    private LinearLayout ll_close;

    private String date;


    public FillCheckSureOneDialog(@NonNull Context context, String date) {
        super(context, R.style.CustomDialog);

        this.date = date;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fill_check_sure_one);
        setCanceledOnTouchOutside(false); // 点击外部不取消
        initView();
        initEvent();
    }


    public OnClickGetOneListener onClickGetOneListener;

    private void initEvent() {

        // Dismisses without notifying any listener, so the caller cannot tell this choice apart
        // from closing with ll_close.
        tv_to_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_get_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked. The dialog stays open after this call unless the listener
                // dismisses it.
                if (onClickGetOneListener != null) {
                    onClickGetOneListener.onGetOneClick();
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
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
        tv_to_fill = findViewById(R.id.tv_to_fill);
        ll_close = findViewById(R.id.ll_close);
        tv_get_fill = findViewById(R.id.tv_get_fill);
        tv_one = findViewById(R.id.tv_one);


        // date is used verbatim, so "15" shows as "15号吗". Empty or null keeps the layout's text.
        if (!TextUtils.isEmpty(date)) {

            tv_one.setText(date + "号吗");
        }
    }

    /**
     * Returns this, so setup can be chained before show().
     */
    public FillCheckSureOneDialog setOnClickGetOneListener(OnClickGetOneListener onClickGetOneListener) {
        this.onClickGetOneListener = onClickGetOneListener;
        return this;
    }

    public interface OnClickGetOneListener {
        void onGetOneClick();
    }
}
