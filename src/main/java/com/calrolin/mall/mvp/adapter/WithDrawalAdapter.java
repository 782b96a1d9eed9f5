/*
 * Binds each withdrawal option row from a WithItemBean. The type field picks the zfbGold or wxGold
 * amount, and isDouble decides whether that amount is shown doubled, with the plain amount struck
 * through beside it. The choose field selects a red or white background, and withdType and status
 * map to fixed captions. A tap on the option reports its layout position and isDouble to the
 * listener installed through setOnItemSelectListener, which has to be set before any row is
 * tapped.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.WithItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithDrawalAdapter extends BaseQuickAdapter<WithItemBean, BaseViewHolder> {

    private Context context;
    private OnItemSelectListener mSelectListener;

    public WithDrawalAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public void setOnItemSelectListener(OnItemSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WithItemBean item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_gold = helper.getView(R.id.tv_gold);
        TextView tv_show = helper.getView(R.id.tv_show);
        RelativeLayout rl_choose = helper.getView(R.id.rl_choose);
        ImageView img_double = helper.getView(R.id.img_double);
        TextView tv_gold_sale = helper.getView(R.id.tv_gold_sale);
        // setFlags replaces the paint's flags with only the strike-through bit, so this text is
        // always drawn struck through; it shows only on doubled rows.
        tv_gold_sale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // getType, getIsDouble and getChoose are compared by calling equals on the value itself,
        // so each must be non-null or binding throws.
        if (item.getType().equals("0")) {
            if (!TextUtils.isEmpty(item.getZfbGold())) {
                if (item.getIsDouble().equals("0")) {
                    tv_gold.setText(item.getZfbGold());
                } else {
                    // Doubling parses the string as a double and prints the product, so "5" shows
                    // as "10.0". A non-numeric amount throws NumberFormatException.
                    tv_gold.setText(Double.parseDouble(item.getZfbGold()) * 2 + "");
                }
            }
        } else {
            if (!TextUtils.isEmpty(item.getWxGold())) {
                if (item.getIsDouble().equals("0")) {
                    tv_gold.setText(item.getWxGold());
                } else {
                    tv_gold.setText(Double.parseDouble(item.getWxGold()) * 2 + "");
                }
            }
        }
        // When doubled, the struck-through text repeats the undoubled amount next to the doubled
        // one. Both views are hidden again for rows that are not doubled.
        if (item.getIsDouble().equals("0")) {
            img_double.setVisibility(View.GONE);
            tv_gold_sale.setVisibility(View.GONE);
        } else {
            img_double.setVisibility(View.VISIBLE);
            tv_gold_sale.setVisibility(View.VISIBLE);

            if (item.getType().equals("0")) {
                if (!TextUtils.isEmpty(item.getZfbGold())) {
                    tv_gold_sale.setText(item.getZfbGold());
                }
            } else {
                if (!TextUtils.isEmpty(item.getWxGold())) {
                    tv_gold_sale.setText(item.getWxGold());
                }
            }
        }
        if (item.getChoose().equals("0")) {
            rl_choose.setBackground(context.getResources().getDrawable(R.drawable.bg_with_red_08));
        } else {
            rl_choose.setBackground(context.getResources().getDrawable(R.drawable.bg_with_white_08));
        }
//        wxGold:微信金币数
//        zfbGold:支付宝金币
//        isDouble:0=不翻倍 其他=翻倍
//        type:0=支付宝  其他=微信


        if (!TextUtils.isEmpty(item.getWithdType())) {
            // Codes other than 1 to 4 leave tv_show untouched.
            switch (item.getWithdType()) {
                case "1":
                    tv_show.setText("每天可提");
                    break;
                case "2":
                    tv_show.setText("连续签到3天");
                    break;
                case "3":
                    tv_show.setText("连续签到7天");
                    break;
                case "4":
                    tv_show.setText("连续签到15天");
                    break;
            }
        }

        if (!TextUtils.isEmpty(item.getStatus())) {
            switch (item.getStatus()) {
                case "1":
                    tv_status.setText("已使用");
                    break;
                case "2":
                    tv_status.setText("已达标");
                    break;
                case "3":
                    // Status 3 shows the item's day value as is, instead of a fixed caption.
                    tv_status.setText(item.getDay());
                    break;
            }
        }


        rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, and isDouble is passed in the page
                // slot. A listener left unset makes this call fail with a NullPointerException.
                mSelectListener.onItemSelect(helper.getLayoutPosition(), item.getIsDouble());
            }
        });
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String page);
    }
}
