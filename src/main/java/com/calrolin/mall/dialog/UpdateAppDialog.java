/*
 * Shows an update prompt whose text comes from updateBean and whose close controls depend on
 * isupdate. With isupdate "1", the close button and ll_two are hidden, and since outside touches
 * are also disabled, the dialog offers no way to close itself. Any other value shows them, and
 * ll_close dismisses directly. Tapping tv_update only notifies the listener; the caller can then
 * call update() to swap the button for the progress area.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.utils.toolbar.MyProgressBar;

/**
 * 版本更新弹出框
 */
public class UpdateAppDialog extends Dialog {

    private TextView tv_update, add_gold_num, tv_two;
    private LinearLayout ll_close, seekLayout, ll_two;
    private MyProgressBar seekBar;

    private String updateBean,num;
    public OnClickBottomListener onClickBottomListener;
    private String isupdate;

    /**
     * isupdate must be non-null, because initView calls equals on it.
     */
    public UpdateAppDialog(Context mContext, String updateBean,String isupdate) {
        super(mContext, R.style.CustomDialog);
        this.updateBean = updateBean;
        this.isupdate = isupdate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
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
        ll_close = (LinearLayout) findViewById(R.id.ll_close);
        tv_update = (TextView) findViewById(R.id.tv_update);
        tv_two = (TextView) findViewById(R.id.tv_two);
        seekLayout = (LinearLayout) findViewById(R.id.seekLayout);
        seekBar = (MyProgressBar) findViewById(R.id.seekBar);
        ll_two = (LinearLayout) findViewById(R.id.ll_two);
        // Only the exact string "1" hides the close controls; any other value, including "", shows
        // them.
        if (isupdate.equals("1")){
            ll_close.setVisibility(View.GONE);
            ll_two.setVisibility(View.GONE);
        }else {
            ll_two.setVisibility(View.VISIBLE);
            ll_close.setVisibility(View.VISIBLE);
        }
        tv_two.setText(updateBean);
    }

    /**
     * Uses views looked up in initView, so it only works after the dialog has been created, that
     * is, after the first show().
     */
    public void update(){
        tv_update.setVisibility(View.GONE);
        seekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns this so the setter can be chained onto the constructor.
     */
    public UpdateAppDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onContinueClick();
        void onCloseClick();
    }

}
