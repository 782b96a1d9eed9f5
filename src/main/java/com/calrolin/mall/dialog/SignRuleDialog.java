/*
 * Shows a rules panel that ignores outside touches; its one control, the close layout, reports
 * taps through the listener's onContinueClick. The dialog never dismisses itself, so the caller's
 * callback must close it. initView binds close before initEvent attaches the handler, since the
 * handler needs a bound view.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.calrolin.mall.R;

public class SignRuleDialog extends Dialog {
    private LinearLayout close;
    // 控制确定  取消按钮的接口
    public OnClickBottomListener onClickBottomListener;

    public SignRuleDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sign_rule);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping close does nothing and the dialog stays open.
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
        close = findViewById(R.id.close);

    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public SignRuleDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onContinueClick();
    }
}
