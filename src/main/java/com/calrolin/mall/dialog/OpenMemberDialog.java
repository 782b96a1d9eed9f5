/*
 * Shows a prompt built around a monthly card count, with one button that hands off to a listener
 * and two that close. The constructor stores the count string. onCreate inflates
 * dialog_open_member, disables outside-tap dismissal, fills tv_one and then wires the taps.
 * tv_get_fill forwards to onOpenMemberOneClick without dismissing. tv_to_fill and ll_close both
 * dismiss.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrolin.mall.R;

public class OpenMemberDialog extends Dialog {

    private String num;

    private TextView tv_to_fill;
    private LinearLayout ll_close;
    private TextView tv_get_fill;
    private TextView tv_one;

    /**
     * num is inserted into tv_one's sentence as given.
     */
    public OpenMemberDialog(Context context, String num) {
        super(context, R.style.CustomDialog);
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_member);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        tv_to_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_get_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes the tap a no-op when no listener is set.
                if (null != onClickOpenMemberListener){
                    onClickOpenMemberListener.onOpenMemberOneClick();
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

        // The count is spliced into a fixed sentence. For num "2" the text ends with "发放2张补签卡". A
        // null or empty num keeps the layout's own text.
        if (!TextUtils.isEmpty(num)) {
            tv_one.setText("暂无补签卡,开通尊享会员每月免费发放"+num+"张补签卡");
        }

    }


    /**
     * 开通点击监听
     */
    public interface OnClickOpenMemberListener {
        void onOpenMemberOneClick();
    }

    /**
     * Read at tap time, so it may be replaced while the dialog is showing.
     */
    public OnClickOpenMemberListener onClickOpenMemberListener;


    /**
     * Takes an OnClickOpenMemberListener and returns this for chaining.
     */
    public OpenMemberDialog setOnClickBottomListener(OnClickOpenMemberListener onClickOpenMemberListener) {
        this.onClickOpenMemberListener = onClickOpenMemberListener;
        return this;
    }
}
