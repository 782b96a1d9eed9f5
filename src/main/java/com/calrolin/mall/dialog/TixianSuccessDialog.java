/*
 * Shows a withdrawal result dialog in one of two modes, chosen by the bean string given to the
 * constructor. When bean is null or empty, the dialog ignores outside touches and shows only a
 * progress bar. Otherwise it shows a message containing bean as the amount, along with the image
 * and lower panel, and an outside touch or a tap on main_click closes it.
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
 * 提现成功弹出框
 */
public class TixianSuccessDialog extends Dialog {



    private TextView tv_commit,cancel,submit,gold_num;
    private LinearLayout main_click;
    private String bean;

    public TixianSuccessDialog(Context mContext,String bean) {
        super(mContext, R.style.CustomDialog);
        this.bean = bean;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tixian_success);
        // TextUtils.isEmpty treats null and "" alike, so both give the waiting mode, which cannot
        // be cancelled by touching outside.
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
        // Returning true consumes every key-down, so keys such as back never reach the default
        // Dialog handling.
        return true;
    }

    private void initView() {
        TextView tv_one = (TextView) findViewById(R.id.tv_one);
        ProgressBar pro_one = (ProgressBar) findViewById(R.id.pro_one);
        ImageView img_one = (ImageView) findViewById(R.id.img_one);
        LinearLayout ll_one = (LinearLayout) findViewById(R.id.ll_one);
        main_click = (LinearLayout) findViewById(R.id.main_click);
        if (TextUtils.isEmpty(bean)){
            pro_one.setVisibility(View.VISIBLE);
            img_one.setVisibility(View.GONE);
            ll_one.setVisibility(View.GONE);
        }else {
            pro_one.setVisibility(View.GONE);
            // bean is inserted as given, with no formatting: for bean "10.00" the message reads
            // "…到账金额10.00元…".
            tv_one.setText("您的金币提现申请已提交成功,到账金额"+bean+"元,预计3个工作日到账,请您耐心等待。");
            img_one.setVisibility(View.VISIBLE);
            ll_one.setVisibility(View.VISIBLE);
        }
        main_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the waiting mode the tap is ignored, so the dialog stays open until the
                // caller dismisses it.
                if (!TextUtils.isEmpty(bean)){
                    dismiss();
                }
            }
        });
    }


    public interface OnClickBottomListener {
        void onContinueClick();
    }

}
