/*
 * Shows a fixed two-button confirmation whose text comes entirely from the dialog_make_sure
 * layout. onCreate disables outside-tap dismissal and wires both buttons in initView. tv_dissmis
 * closes the dialog. tv_sure calls the listener's onContinueClick without dismissing, so the
 * listener decides what happens to the dialog.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;

public class MakeSureDialog extends Dialog {

    private String bean;

    private TextView tv_two;

    /**
     * Takes no data; every label comes from the layout.
     */
    public MakeSureDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_sure);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {

        TextView tv_dissmis = findViewById(R.id.tv_dissmis);
        TextView tv_sure = findViewById(R.id.tv_sure);

        tv_dissmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored listener is called directly at tap time.
                onClickBottomListener.onContinueClick();
            }
        });

    }

    public interface OnClickBottomListener {
        void onContinueClick();
    }

    public MakeSureDialog.OnClickBottomListener onClickBottomListener;


    /**
     * Returns this for chaining onto the constructor before show().
     */
    public MakeSureDialog setOnClickBottomListener(MakeSureDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }




    private void initEvent() {

    }
}
