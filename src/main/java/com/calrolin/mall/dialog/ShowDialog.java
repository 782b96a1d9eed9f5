/*
 * Shows a dialog with two tappable texts, the second displaying the caller's string, and forwards
 * each tap to an optional listener. onCreate sets the layout first, then initView binds both
 * TextViews and initEvent attaches their handlers. Neither tap dismisses the dialog, so the
 * listener's callbacks decide what happens next.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;

public class ShowDialog extends Dialog {
    /**
     * Written into tv_two when the views are bound; a null or empty value leaves tv_two blank.
     */
    private String bean;
    // 确定  取消 按钮
    private TextView tv_one, tv_two;
    // 控制确定  取消按钮的接口
    public OnClickBottomListener onClickBottomListener;

    public ShowDialog(Context context, String bean) {
        super(context, R.style.CustomDialog);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_show);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set before or after show(); with
                // none set the tap does nothing.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onContinueClick();
                }
            }
        });
        tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onOpenClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        tv_one = findViewById(R.id.tv_one);
        tv_two = findViewById(R.id.tv_two);
        tv_two.setText(bean);

    }
    /**
     * Returns this so the setter can be chained onto the constructor.
     */
    public ShowDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onOpenClick();

        void onContinueClick();
    }
}
