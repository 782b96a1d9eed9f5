/*
 * Shows a panel with two actions: tv_buy simply dismisses the dialog, while tv_go forwards to the
 * listener's onContinueClick and leaves the dialog open. Both handlers are attached in initView
 * right after each view is looked up, so initEvent has nothing to do. Outside touches do not close
 * it.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;

public class TaoBaoDialog extends Dialog {

    private TextView tv_go;

    public TaoBaoDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_taobao);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {

    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        TextView tv_buy = findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_go = findViewById(R.id.tv_go);
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so it may be set after show(); with none
                // set, tapping tv_go does nothing and the dialog stays up.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onContinueClick();
                }
            }
        });
    }

    public OnClickBottomListener onClickBottomListener;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public TaoBaoDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onContinueClick();
    }
}
