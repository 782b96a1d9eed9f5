/*
 * Displays the caller's string in a single TextView, using the TishiDialog style rather than the
 * one most sibling dialogs use. onCreate sets the layout before initView looks up tv_one, because
 * the lookup needs the inflated content; initEvent attaches nothing.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.calrolin.mall.R;

public class ShowTishiDialog extends Dialog {
    private String bean;

    public ShowTishiDialog(Context context, String bean) {
        super(context, R.style.TishiDialog);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_tishi);
        // 点击布局以外的区域不关闭dialog
        setCanceledOnTouchOutside(false);
        initView();

        initEvent();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        // A null or empty bean leaves this text blank instead of keeping the layout's own text.
        TextView tv_one = findViewById(R.id.tv_one);
        tv_one.setText(bean);
    }

    public OnClickBottomListener onClickBottomListener;

    /**
     * Stores the listener and returns this so calls can be chained after the constructor.
     */
    public ShowTishiDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    private void initEvent() {

    }

    public interface OnClickBottomListener {
        void onOpenClick();

        void onContinueClick();
    }
}
