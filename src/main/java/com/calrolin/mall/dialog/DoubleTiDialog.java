/*
 * Shows a non-cancellable prompt that states a withdrawal coin amount and that amount doubled. It
 * reports its two buttons through OnClickDataListener: tv_go calls onDataClick and ll_close calls
 * ondisClick. Neither button dismisses the dialog itself, so closing it is left to the listener.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrolin.mall.R;

/**
 * 自定义dialog
 */

public class DoubleTiDialog extends Dialog {
    private TextView tv_go;
    private TextView ll_close;
    private TextView tv_money;
    private String num;

    public DoubleTiDialog(@NonNull Context context, String num) {
        super(context, R.style.CustomDialog);
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_double_ti);
        setCanceledOnTouchOutside(false); // 点击外部不取消
        initView();
        initEvent();
    }

    public DoubleTiDialog.OnClickDataListener onClickDataListener;

    private void initEvent() {
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked, so taps that come before setOnClickDataListener are silently
                // ignored. The same holds for ll_close below.
                if (onClickDataListener != null) {
                    onClickDataListener.onDataClick();
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickDataListener != null) {
                    onClickDataListener.ondisClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        tv_go = findViewById(R.id.tv_go);
        ll_close = findViewById(R.id.ll_close);
        tv_money = findViewById(R.id.tv_money);

        // An empty or null num skips this block, and tv_money keeps its layout text.
        if (!TextUtils.isEmpty(num)) {
            // num must parse as a number, or parseDouble throws. The result is a double, so "50"
            // appears in the text as 100.0.
            double s = Double.parseDouble(num) * 2;
            tv_money.setText("升级尊享会员,您提现的" + num + "金币将翻倍至" + s + "金币");
        }
    }

    /**
     * Returns this, so the listener can be set in a chain right after construction.
     */
    public DoubleTiDialog setOnClickDataListener(DoubleTiDialog.OnClickDataListener onClickDataListener) {
        this.onClickDataListener = onClickDataListener;
        return this;
    }

    public interface OnClickDataListener {
        void onDataClick();

        void ondisClick();
    }
}
