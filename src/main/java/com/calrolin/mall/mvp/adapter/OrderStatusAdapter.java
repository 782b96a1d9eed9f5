/*
 * Draws a list of status options from Platform items and reports which one was tapped. A getTag()
 * of "1" selects bg_order_type_choose with color_FF3333, and any other value selects bg_order_type
 * with color_333333. Both branches set background and colour, so recycled rows are fully restyled.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.Platform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderStatusAdapter extends BaseQuickAdapter<Platform, BaseViewHolder> {

    private Context context;
    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;
    private int currentPosition;

    /**
     * Receives the tapped row's position, as read from getLayoutPosition() when the click happens.
     */
    public interface OnItemSelectListener {
        void onStatus(int id);
    }

    public void setOnItemSelectListener(OnItemSelectListener mListener) {
        this.mSelectListener = mListener;
    }
    public OrderStatusAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, Platform platform) {
        RelativeLayout main_content = helper.getView(R.id.main_content);
        TextView title = helper.getView(R.id.title);

        title.setText(platform.getTitle());
        // getTag() must be non-null, since equals is called on it.
        if (platform.getTag().equals("1")){
            title.setBackground(context.getResources().getDrawable(R.drawable.bg_order_type_choose));
            title.setTextColor(context.getResources().getColor(R.color.color_FF3333));
        }else {
            title.setBackground(context.getResources().getDrawable(R.drawable.bg_order_type));
            title.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be registered before
                // rows can be tapped.
                mSelectListener.onStatus(helper.getLayoutPosition());
            }
        });
    }

}
