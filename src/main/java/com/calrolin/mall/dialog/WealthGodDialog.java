/*
 * Shows a reward dialog filled from a WithdrawalGoldBean: the reward gold amount, the grade name,
 * and one of two images picked by the withdraw type. It cannot be closed by an outside touch, and
 * neither image button dismisses it. Each button only forwards to the OnClickTiListener set
 * through the chainable setter, which leaves closing to the caller. initView also hands a rotation
 * angle to the RotateLayout around the content.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.WithdrawalGoldBean;
import com.calrolin.mall.widget.RotateLayout;

/**
 * 财神奖励弹出框
 */
public class WealthGodDialog extends Dialog {


    private ImageView tv_to_fill, tv_get_fill;
    private RelativeLayout rl_main;
    private WithdrawalGoldBean withdrawType;
    private ImageView img_wealth;
    public OnClickTiListener onClickTiListener;

    private float rotateDegree = 0.f; // 旋转角度
    private TextView tv_gold, tv_brand;
    private Context mContext;

    /**
     * mContext is kept to load the drawables in initView. withdrawType may be null, in which case
     * the texts and image keep their layout defaults.
     */
    public WealthGodDialog(Context mContext, WithdrawalGoldBean withdrawType) {
        super(mContext, R.style.CustomDialog);
        this.withdrawType = withdrawType;
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wealth_god);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        tv_to_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the dialog stays open.
                if (onClickTiListener != null) {
                    onClickTiListener.onDaiDismiss();
                }
            }
        });
        tv_get_fill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickTiListener != null) {
                    onClickTiListener.onTiClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        tv_to_fill = (ImageView) findViewById(R.id.tv_to_fill);
        tv_get_fill = (ImageView) findViewById(R.id.tv_get_fill);
        img_wealth = (ImageView) findViewById(R.id.img_wealth);
        RotateLayout rl_show_dia = (RotateLayout) findViewById(R.id.rl_show_dia);
        rl_main = (RelativeLayout) findViewById(R.id.rl_main);
        tv_gold = (TextView) findViewById(R.id.tv_gold);
        tv_brand = (TextView) findViewById(R.id.tv_brand);
        if (withdrawType != null) {
            // The gold value is concatenated as is: for getRewardGold() 100 the label reads
            // "100金币".
            tv_gold.setText(withdrawType.getRewardGold() + "金币");
            tv_brand.setText("尊敬的" + withdrawType.getGradeName() + ", 恭喜您获得");
            // A withdraw type of "1" picks icon_fuli and any other value picks icon_wealth;
            // getWithdrawType() must not return null here.
            if (withdrawType.getWithdrawType().equals("1")) {
                img_wealth.setBackground(mContext.getDrawable(R.mipmap.icon_fuli));
            } else {
                img_wealth.setBackground(mContext.getDrawable(R.mipmap.icon_wealth));
            }
        }
        // The empty listener makes rl_main clickable, so taps on it are consumed there rather than
        // passed to views behind it.
        rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // rotateDegree starts at 0, so the first creation passes 5 degrees to the layout.
        rotateDegree += 5;
        rl_show_dia.setRotateDegree(rotateDegree);
    }


    /**
     * Returns this so the setter can be chained onto the constructor.
     */
    public WealthGodDialog setOnClickTiListener(OnClickTiListener onClickTiListener) {
        this.onClickTiListener = onClickTiListener;
        return this;
    }

    public interface OnClickTiListener {
        void onDaiDismiss();

        void onTiClick();
    }
}
