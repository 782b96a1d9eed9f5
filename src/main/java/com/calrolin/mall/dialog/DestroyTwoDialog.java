/*
 * Shows a dialog with the same non-cancellable setup as DestroyOneDialog, but with its own layout
 * and a red range at characters 26 to 44 of the same string resource. Its buttons are wired
 * differently: tv_sure only dismisses, while tv_cancel forwards to onSureClick on the listener
 * given through setOnClickBottomListener.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrolin.mall.R;

/**
 * 自定义dialog
 */

public class DestroyTwoDialog extends Dialog {
    private TextView tv_two;
    private Context context;
    private Intent intent;
    private String img_url;

    final SpannableStringBuilder style = new SpannableStringBuilder();

    public DestroyTwoDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog1);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_destroy_one);
        setCanceledOnTouchOutside(false); // 点击外部不取消
        initView();
        initEvent();
    }

    public DestroyTwoDialog.OnClickBottomListener onClickBottomListener;

    private void initEvent() {

    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        TextView tv_three = findViewById(R.id.tv_three);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_sure = findViewById(R.id.tv_sure);

        // 添加每一段的样式
        style.append(context.getResources().getString(R.string.dest_get_code_show));
        //文字颜色
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // No super call, so only the red color is applied, with no link color or
                // underline.
                int ColorMonoy = context.getResources().getColor(R.color.red);
                ds.setColor(ColorMonoy);
            }

            // Taps inside the red range do nothing; the span is used for color only.
            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        //部分文字标红
        style.setSpan(clickableSpan, 26, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Needed for the ClickableSpan to receive touches. The span covers indices 26 to 44 (end
        // 45 is exclusive), so the resource string must be at least 45 characters long, or setSpan
        // throws.
        tv_three.setMovementMethod(LinkMovementMethod.getInstance());
        tv_three.setText(style);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only path to onSureClick. The listener is not null-checked, so it
                // must be set before tv_cancel can be tapped.
                onClickBottomListener.onSureClick();
            }
        });

    }

    public DestroyTwoDialog setOnClickBottomListener(DestroyTwoDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onSureClick();
    }
}
