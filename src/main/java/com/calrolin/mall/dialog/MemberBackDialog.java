/*
 * Shows a fixed prompt from the dialog_member_back layout with three controls and no
 * caller-supplied text. onCreate disables outside-tap dismissal, looks up the views in initView
 * and then wires them in initEvent. tv_to_fill forwards to onDisClick and leaves the dialog open.
 * tv_get_fill and ll_close both just close the dialog.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrolin.mall.R;

public class MemberBackDialog extends Dialog {

    private String num;

    private TextView tv_to_fill;
    private LinearLayout ll_close;
    private TextView tv_get_fill;

    /**
     * Takes only a context; all text comes from the layout.
     */
    public MemberBackDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_back);
        setCanceledOnTouchOutside(false);
        // initView must run first so that initEvent has non-null views to attach listeners to.
        initView();
        initEvent();
    }

    private void initEvent() {
        tv_to_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the tap does nothing; the dialog stays open either
                // way.
                if (null != onClickBottomListener){
                    onClickBottomListener.onDisClick();
                }
            }
        });

        tv_get_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog, the same as ll_close.
                dismiss();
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

    }


    /**
     * 开通点击监听
     */
    public interface OnClickBottomListener {
        void onDisClick();
    }

    public OnClickBottomListener onClickBottomListener;


    /**
     * Returns this for chaining.
     */
    public MemberBackDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }
}
