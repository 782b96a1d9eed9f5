/*
 * Shows a confirmation dialog that cannot be cancelled by touching outside it. Its body text comes
 * from a string resource with a fixed character range drawn in red. onCreate inflates the layout,
 * then initView builds the styled text and wires the buttons. Cancel dismisses the dialog; confirm
 * forwards to the OnClickBottomListener given through setOnClickBottomListener.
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

public class DestroyOneDialog extends Dialog {
    private TextView tv_two;
    private Context context;
    private Intent intent;
    private String img_url;

    final SpannableStringBuilder style = new SpannableStringBuilder();

    public DestroyOneDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog1);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_destroy_two);
        setCanceledOnTouchOutside(false); // 点击外部不取消
        initView();
        initEvent();
    }

    public DestroyOneDialog.OnClickBottomListener onClickBottomListener;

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
                // super.updateDrawState is not called, so the link color and underline that
                // ClickableSpan would normally apply are skipped and only the red color is set.
                int ColorMonoy = context.getResources().getColor(R.color.red);
                ds.setColor(ColorMonoy);
            }

            // Empty handler: the span exists only for its color, so taps inside the red range do
            // nothing.
            @Override
            public void onClick(@NonNull View widget) {
            }
        };
        //部分文字标红
        style.setSpan(clickableSpan, 24, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the TextView route touches to the ClickableSpan. The span set
        // above covers characters 24 to 42, since the end index 43 is exclusive. The resource
        // string must therefore be at least 43 characters long, or setSpan throws.
        tv_three.setMovementMethod(LinkMovementMethod.getInstance());
        tv_three.setText(style);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnClickBottomListener must run before this
                // button can be tapped.
                onClickBottomListener.onContinueClick();
            }
        });

    }

    public DestroyOneDialog setOnClickBottomListener(DestroyOneDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onContinueClick();
    }
}
