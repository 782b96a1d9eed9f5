/*
 * Shows an offer dialog with a gold price and a card count, and forwards two button choices to one
 * listener. The constructor stores both strings, and onCreate inflates the layout, disables
 * outside-tap dismissal, fills the text and wires the taps. tv_to_fill and tv_get_fill each call a
 * different listener method without dismissing. Only ll_close closes the dialog here, so the
 * listener must dismiss after either choice if that is wanted.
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

public class GetFillCheckDialog extends Dialog {

    private String gold;
    private String num;

    private TextView tv_to_fill;
    private LinearLayout ll_close;
    private TextView tv_get_fill;

    /**
     * gold and num are display strings shown as given. Null or empty values leave the layout text
     * unchanged.
     */
    public GetFillCheckDialog(Context context, String gold, String num) {
        super(context, R.style.CustomDialog);
        this.gold = gold;
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_fill_check);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        // Forwards to onNowGetClick; the null check makes the tap a no-op when no listener is
        // registered.
        tv_to_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickGetListener){
                    onClickGetListener.onNowGetClick();
                }
            }
        });

        // Forwards to onOpenMemberClick and leaves the dialog showing.
        tv_get_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickGetListener){
                    onClickGetListener.onOpenMemberClick();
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
        TextView tv_gold = findViewById(R.id.tv_gold);
        TextView tv_num = findViewById(R.id.tv_num);

        // The gold amount fills two views so the button label matches the shown price. For gold
        // "20", tv_gold shows "20金币" and the tv_to_fill button reads "20金币补签".
        if (!TextUtils.isEmpty(gold)) {
            tv_gold.setText(gold + "金币");
            tv_to_fill.setText(gold + "金币补签");
        }

        if (!TextUtils.isEmpty(num)) {
            // For num "3" this shows "3张补签卡".
            tv_num.setText(num + "张补签卡");
        }

    }


    /**
     * 开通点击监听
     */
    public interface OnClickGetListener {
        void onNowGetClick();
        void onOpenMemberClick();
    }

    /**
     * A single listener receives both choices, so an implementation must handle onNowGetClick and
     * onOpenMemberClick.
     */
    public OnClickGetListener onClickGetListener;


    /**
     * Returns this for chaining onto the constructor.
     */
    public GetFillCheckDialog setOnClickGetListener(OnClickGetListener onClickGetListener) {
        this.onClickGetListener = onClickGetListener;
        return this;
    }
}
