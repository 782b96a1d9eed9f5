/*
 * Shows a confirmation dialog that puts a gold amount and a date into two text lines, then routes
 * button taps. The constructor only stores the two strings. onCreate inflates the layout, blocks
 * dismissal by outside taps, fills the text in initView, and then attaches click handlers in
 * initEvent. Two controls close the dialog. The third control hands off to the registered listener
 * and leaves the dialog open, so the listener decides when to dismiss.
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

public class FillCheckSureTwoDialog extends Dialog {

    private String date;
    private String gold;

    private TextView tv_to_fill;
    private LinearLayout ll_close;
    private TextView tv_get_fill;
    private TextView tv_one, tv_two;

    /**
     * date and gold are kept as given and read only in initView, so changing them after the dialog
     * is first created has no visible effect.
     */
    public FillCheckSureTwoDialog(Context context, String date , String gold) {
        super(context, R.style.CustomDialog);
        this.date = date;
        this.gold = gold;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fill_check_sure_one);
        setCanceledOnTouchOutside(false);
        // initView must run before initEvent, because initEvent calls methods on the views that
        // initView looks up.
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

        // This tap does not dismiss the dialog, and with no listener set it does nothing.
        tv_get_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickGetTwoListener){
                    onClickGetTwoListener.onGetTwoClick();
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
        tv_two = findViewById(R.id.tv_two);


        // TextUtils.isEmpty treats null and "" alike and leaves the layout's default text in
        // place. For gold "10", the line reads "10金币".
        if (!TextUtils.isEmpty(gold)) {
            tv_one.setText(gold + "金币");
        }

        if (!TextUtils.isEmpty(date)) {
            // For date "5", the second line reads "5号吗".
            tv_two.setText(date + "号吗");
        }

    }

    /**
     * 获取补签点击监听
     */
    public interface OnClickGetTwoListener {
        void onGetTwoClick();
    }

    /**
     * The listener is read at tap time, so it can be set directly or through the setter even after
     * show().
     */
    public OnClickGetTwoListener onClickGetTwoListener;


    /**
     * Returns this, so the call can be chained onto the constructor before show().
     */
    public FillCheckSureTwoDialog setOnClickGetTwoListener(OnClickGetTwoListener onClickGetTwoListener) {
        this.onClickGetTwoListener = onClickGetTwoListener;
        return this;
    }
}
