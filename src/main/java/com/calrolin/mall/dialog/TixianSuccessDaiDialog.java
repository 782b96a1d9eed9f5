/*
 * Shows the fields of a WithdrawalResultBean: two amounts prefixed with "¥", a proportion text and
 * two explanatory texts, plus a platform icon chosen by isChooseWx. The only exit is img_dismiss,
 * which calls the listener's onContinueClick. Keys are swallowed and the dialog never dismisses
 * itself, so that callback must close it.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.WithdrawalResultBean;

public class TixianSuccessDaiDialog extends Dialog {
    private TextView tv_money_one, tv_money_two;
    private ImageView img_pingtai;
    private TextView img_pingta1i;
    private TextView tv_show;
    private TextView tv_show_one;
    private WithdrawalResultBean bean;
    private Context context;
    private ImageView img_dismiss;
    /**
     * 0 selects the first icon; every other value, not only 1, selects the second.
     */
    private int isChooseWx;

    public TixianSuccessDaiDialog(Context context, WithdrawalResultBean bean, int isChooseWx) {
        super(context, R.style.CustomDialog);
        this.isChooseWx = isChooseWx;
        this.bean = bean;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_tixian_success_dai);
        initView();
        initEvent();
    }

    @Override
    public void show() {
        super.show();
    }

    private RelativeLayout main_click;

    private void initView() {

        img_pingtai=findViewById(R.id.img_pingtai);

        //提款账号是0:微信  1；支付宝
        if (isChooseWx == 0) {
            img_pingtai.setBackground(context.getResources().getDrawable(R.mipmap.icon_wx_ti));
        } else {
            img_pingtai.setBackground(context.getResources().getDrawable(R.mipmap.icon_zfb_ti));
        }

        tv_money_one = findViewById(R.id.tv_money_one);
        img_pingta1i = findViewById(R.id.img_pingta1i);
        tv_show_one = findViewById(R.id.tv_show_one);
        tv_money_two = findViewById(R.id.tv_money_two);
        tv_show = findViewById(R.id.tv_show);
        main_click = findViewById(R.id.main_click);
        img_dismiss = findViewById(R.id.img_dismiss);

        // With a null bean every text view keeps its layout text; only the icon is still set
        // above.
        if (bean != null) {
            // Each amount is concatenated as returned, so an amount of 12.5 shows as "¥12.5".
            tv_money_one.setText("¥" + bean.getWithdrawalAmount());
            tv_money_two.setText("¥" + bean.getAllocationAmount());
            img_pingta1i.setText(bean.getAllocationProportion());
            tv_show_one.setText(bean.getAllocationWithdrawalText());
            tv_show.setText(bean.getWithdrawalAmountText());

        }
        // An empty listener still makes main_click clickable, so taps on it are consumed there.
        main_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        img_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnClickBottomListener must be called before
                // the user can tap img_dismiss.
                onClickBottomListener.onContinueClick();

            }
        });
    }

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onContinueClick();
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public TixianSuccessDaiDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    private void initEvent() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return true;
    }
}
