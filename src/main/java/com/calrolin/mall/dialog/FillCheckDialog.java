/*
 * Shows a non-cancellable make-up sign-in dialog that displays a count followed by 张. It passes
 * two actions to OnClickBottomListener: tv_to_fill calls onContinueClick and tv_get_fill calls
 * onOpenClick. Only ll_close dismisses the dialog; the two action buttons leave it open for the
 * listener to handle.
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
public class FillCheckDialog extends Dialog {
    private TextView tv_to_fill;
    private TextView tv_get_fill;
    private LinearLayout ll_close;

    private String num;

    public FillCheckDialog(@NonNull Context context, String num) {
        super(context, R.style.CustomDialog);

        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fill_check);
        setCanceledOnTouchOutside(false); // 点击外部不取消
        initView();
        initEvent();
    }

    public OnClickBottomListener onClickBottomListener;

    private void initEvent() {
        tv_to_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked like the other action, so both buttons do nothing until
                // setOnClickBottomListener is called.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onContinueClick();
                }
            }
        });

        tv_get_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onOpenClick();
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
        TextView tv_num = findViewById(R.id.tv_num);

        // num is shown as given with 张 appended, so "3" becomes "3张". It is not parsed, so any
        // text is accepted, and empty or null keeps the layout's default text.
        if (!TextUtils.isEmpty(num)) {
            tv_num.setText(num + "张");
        }
    }

    /**
     * Returns this for chaining, as in new FillCheckDialog(ctx,
     * n).setOnClickBottomListener(l).show().
     */
    public FillCheckDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onContinueClick();

        void onOpenClick();
    }
}
