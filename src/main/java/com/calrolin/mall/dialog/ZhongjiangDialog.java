/*
 * Shows a result dialog with two actions, both forwarded to an OnClickBottomListener set through
 * the chainable setter. The bean string only decides whether an outside touch may cancel the
 * dialog: null or empty blocks that, and anything else allows it. Key presses are consumed and
 * neither button dismisses the dialog, so closing is left to the listener or caller.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calrolin.mall.R;

/**
 * 中奖弹出框
 */
public class ZhongjiangDialog extends Dialog {



    private TextView tv_commit,cancel,submit,gold_num,tv_sure;
    private LinearLayout main_click, ll_sure_one;
    private ProgressBar pro_one;

    private ImageView img_look;

    public OnClickBottomListener onClickBottomListener;
    private boolean isClick = true;
    private String bean;

    public ZhongjiangDialog(Context mContext,String bean) {
        super(mContext, R.style.CustomDialog);
        this.bean = bean;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zhongjiang);
        // TextUtils.isEmpty treats null and "" alike, so both keep the dialog from closing on an
        // outside touch.
        if (TextUtils.isEmpty(bean)){
            setCanceledOnTouchOutside(false);
        }else {
            setCanceledOnTouchOutside(true);
        }
        initView();
        initEvent();
    }
    @Override
    public void show() {
        super.show();
    }

    private void initEvent() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key-down, so back never reaches the default Dialog handling.
        return true;
    }

    private void initView() {
        img_look = (ImageView) findViewById(R.id.img_look);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        ll_sure_one = (LinearLayout) findViewById(R.id.ll_sure_one);
        pro_one = (ProgressBar) findViewById(R.id.pro_one);
        // The drawable is loaded through getContext() because this class keeps no Context field of
        // its own.
        img_look.setBackground(getContext().getDrawable(R.mipmap.icon_look_video));
        img_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null){
                    // Passes img_look itself so the listener can act on the view that was tapped.
                    onClickBottomListener.onContinueClick(img_look);
                }

            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // With no listener set, the tap does nothing and the dialog stays open.
                    if (onClickBottomListener != null){
                        onClickBottomListener.onOpenClick();
                    }

            }
        });
    }






    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public ZhongjiangDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onContinueClick(ImageView img_look);
        void onOpenClick();
    }

}
