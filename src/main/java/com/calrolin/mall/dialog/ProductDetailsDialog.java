/*
 * Shows a redirect notice whose icon and message are chosen by a code string, together with an
 * amount text. The constructor stores the code and the amount. onCreate inflates
 * dialog_product_details, disables outside-tap dismissal and fills the views in initView. The
 * shown code wires no button, so closing is up to the caller.
 */
package com.calrolin.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrolin.mall.R;

public class ProductDetailsDialog extends Dialog {
    private String bean;

    private TextView cancel, submit;

    private String unit;

    private TextView gold_num,tv_commit;


    /**
     * bean is a code compared against "1", "2" and "3"; unit is shown as given in tv_money.
     */
    public ProductDetailsDialog(Context context, String bean, String unit) {
        super(context, R.style.CustomDialog);
        this.bean = bean;
        this.unit = unit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_details);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {

        TextView tv_one = findViewById(R.id.tv_one);
        ImageView img_pla = findViewById(R.id.img_pla);

        // Each of the codes "1", "2" and "3" sets its own mipmap icon as the background and a
        // matching message. The comparison is an exact string match, so any other value, or an
        // empty one, leaves the layout's defaults.
        if (!TextUtils.isEmpty(bean)){
            if (bean.equals("1")){
                img_pla.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_pdd));
                tv_one.setText("正在跳转拼多多");

            }else if (bean.equals("2")){
                img_pla.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_tb));
                tv_one.setText("正在跳转淘宝");
            }else if (bean.equals("3")){
                img_pla.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_jd));
                tv_one.setText("正在跳转京东");
            }
        }

        TextView tv_money = findViewById(R.id.tv_money);

        // An empty or null unit keeps whatever tv_money shows in the layout.
        if (!TextUtils.isEmpty(unit)){
            tv_money.setText(unit);
        }

    }


    public interface OnClickBottomListener {
        void onContinueClick();
    }

    public ProductDetailsDialog.OnClickBottomListener onClickBottomListener;


    /**
     * Returns this for chaining onto the constructor.
     */
    public ProductDetailsDialog setOnClickBottomListener(ProductDetailsDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    private void initEvent() {

    }
}
