/*
 * Renders each SignBean.AwardVo as a sign-in reward row showing its consecutive-day count, its
 * coin reward and a status button, and reports button taps by position to an OnItemSelectListener.
 * The status string picks the button's text, colour and background. What a tap does is left to the
 * listener.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.SignBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SignTaskAdapter extends BaseQuickAdapter<SignBean.AwardVo, BaseViewHolder> {

    private int currentPosition;
    private OnItemSelectListener mSelectListener;
    private Context context;
    public SignTaskAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }
    private String week_tag;
    private SignBean.AwardVo mWeek;

    public void setOnItemSelectListener(OnItemSelectListener rechargeListener) {
        mSelectListener = rechargeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean.AwardVo item) {
        TextView signIn=helper.getView(R.id.tv_sign_in);

        helper.setText(R.id.tv_sign_task_day,item.getContinueDays());
        // Builds the label from localized resources, e.g. a continueDays value of 3 sits between
        // the continuous_day and day strings.
        helper.setText(R.id.tv_sign_task_continuous_day,context.getResources().getString(R.string.continuous_day)+item.getContinueDays()+context.getResources().getString(R.string.day));
        helper.setText(R.id.add_gold_num_three,"+"+item.getJbAmout()+context.getResources().getString(R.string.gold));

        // Status is compared as a string and must not be null, or equals throws. A value other
        // than "1", "2" or "3" changes nothing, so a recycled row keeps the styling it had before.
        if (item.getStatus().equals("1")){//未完成
            signIn.setText(context.getResources().getString(R.string.to_unfinished));
            signIn.setTextColor(context.getResources().getColor(R.color.color_FF2929));
            signIn.setBackground(context.getResources().getDrawable(R.drawable.sign_now_no_received));
        }else if (item.getStatus().equals("2")){//领取
            signIn.setText(context.getResources().getString(R.string.to_receive));
            signIn.setTextColor(context.getResources().getColor(R.color.white));
            signIn.setBackground(context.getResources().getDrawable(R.drawable.sign_now_change_color));
        }else if (item.getStatus().equals("3")){//已领取
            signIn.setText(context.getResources().getString(R.string.to_received));
            signIn.setTextColor(context.getResources().getColor(R.color.white));
            signIn.setBackground(context.getResources().getDrawable(R.drawable.sign_now_received));
        }


        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so it follows any inserts
                // or removals made after binding.
                currentPosition=helper.getLayoutPosition();
                // A listener must be set through setOnItemSelectListener before the first tap.
                mSelectListener.onItemSelect(currentPosition);
            }
        });
    }

    public interface OnItemSelectListener {
        /**
         * Receives only the tapped row's layout position, not the item itself.
         */
        void onItemSelect(int position);
    }
}
