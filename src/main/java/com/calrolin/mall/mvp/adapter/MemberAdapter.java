/*
 * Binds membership plan cards and reports taps through OnItemSelectListener with the row's layout
 * position. Each bind sets the duration, prices, badges and colours from string flags on Member.
 * choose_type picks cash or gold pricing, click_can "0" greys out and disables the card, tag "1"
 * highlights an enabled card, and posi_tag picks one of two corner icons or none. Because rows are
 * recycled, each of these branches writes both the on and the off state of what it controls.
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
import com.calrolin.mall.bean.Member;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MemberAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {
    private Context context;
    /**
     * Must be set before any card is tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemSelectListener mSelectListener;
    private int currentPosition;

    public MemberAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }

    /**
     * 选中回调
     */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mSelectListener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }


    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        RelativeLayout linearLayout = helper.getView(R.id.rl_bg);
        RelativeLayout mainLayout = helper.getView(R.id.main_content);
        TextView tvMonth = helper.getView(R.id.tv_month);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvOldMoney = helper.getView(R.id.tv_old_money);
        TextView tvEarnings = helper.getView(R.id.tv_earnings);
        TextView tvCard = helper.getView(R.id.tv_card);
        TextView tvBu = helper.getView(R.id.tv_bu);
        ImageView in_type = helper.getView(R.id.img_type);
        ImageView imgGold = helper.getView(R.id.img_gold);

        tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The duration is followed by a fixed month suffix, so a duration of 12 shows as 12 with
        // that suffix after it.
        tvMonth.setText(item.getDuration() + "月");
        // choose_type "0" hides the gold icon and shows the discount and original prices with a
        // yen sign; any other value shows the gold prices as returned, without the sign. A null
        // choose_type throws here.
        if (item.getChoose_type().equals("0")) {
            imgGold.setVisibility(View.GONE);
            tvMoney.setText("¥" + item.getDiscountPrice());
            tvOldMoney.setText("¥" + item.getOriginalPrice());
        } else {
            imgGold.setVisibility(View.VISIBLE);
            tvMoney.setText(item.getGoldActualPrice());
            tvOldMoney.setText(item.getGoldPrice());
        }

        if (!TextUtils.isEmpty(item.getReplacementCardText())) {
            tvBu.setText(item.getReplacementCardText());
        }
        // The rate sits between a fixed text prefix and a percent sign, so a rate of 20 ends in
        // "20%".
        tvEarnings.setText("收益提升" + item.getProRate() + "%");
        if (!TextUtils.isEmpty(item.getMoneySavCardText())) {
            tvCard.setText(item.getMoneySavCardText());
        }

        // setClickable(false) does not hold on its own, because the setOnClickListener call below
        // makes the view clickable again; setEnabled(false) is what stops a disabled card from
        // reaching onClick.
        if (!TextUtils.isEmpty(item.getClick_can()) && item.getClick_can().equals("0")) {
            linearLayout.setBackground(context.getResources().getDrawable(R.drawable.item_member_gray));
            linearLayout.setClickable(false);
            linearLayout.setEnabled(false);
        } else {
            linearLayout.setClickable(true);
            linearLayout.setEnabled(true);
            // tag is only checked on enabled cards and must be non-null there; any value other
            // than "1" gets the grey background and dark text.
            if (item.getTag().equals("1")) {
                linearLayout.setBackground(context.getResources().getDrawable(R.drawable.item_member));
                tvMonth.setTextColor(context.getResources().getColor(R.color.color_FD7805));
                tvMoney.setTextColor(context.getResources().getColor(R.color.color_FD7805));
            } else {
                linearLayout.setBackground(context.getResources().getDrawable(R.drawable.item_member_gray));
                tvMonth.setTextColor(context.getResources().getColor(R.color.color_222222));
                tvMoney.setTextColor(context.getResources().getColor(R.color.color_222222));
            }
        }

        // posi_tag "0" and "1" pick the two icons, and any other value hides the image view; a
        // null posi_tag throws.
        if (item.getPosi_tag().equals("0")) {
            in_type.setVisibility(View.VISIBLE);
            in_type.setBackground(context.getDrawable(R.mipmap.icon_member_preferential));
        } else if (item.getPosi_tag().equals("1")) {
            in_type.setVisibility(View.VISIBLE);
            in_type.setBackground(context.getDrawable(R.mipmap.icon_member_worth));
        } else {
            in_type.setVisibility(View.GONE);
        }



        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so the reported index follows the row's
                // current place even after items shift.
                mSelectListener.onItemSelect(helper.getLayoutPosition());
            }
        });
    }

}
