/*
 * Renders a list of selectable Platform titles and reports taps by position. A Platform whose
 * getTag() is "1" gets bg_order_type_choose and color_FF3333, and every other tag gets
 * bg_order_type and color_333333. convert never changes tags, so the highlighted row follows
 * whatever tags the host keeps in the list.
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

public class OrderItemAdapter extends BaseQuickAdapter<Platform, BaseViewHolder> {

    private Context context;
    private TextView product_ticket;
    private OnItemListener mItemListener;
    private int currentPosition;

    /**
     * Receives the adapter position of the tapped row, not an id taken from the Platform.
     */
    public interface OnItemListener {
        void onItem(int id);
    }
    public void setOnItemSelectListener(OnItemListener mListener) {
        this.mItemListener = mListener;
    }
    public OrderItemAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, Platform platform) {
        RelativeLayout main_content = helper.getView(R.id.main_content);
        TextView title = helper.getView(R.id.title);

        title.setText(platform.getTitle());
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
                // getLayoutPosition() is read at click time, not at bind time, so the reported
                // position follows later list changes. The listener must already be set, as it is
                // called without a null check.
                mItemListener.onItem(helper.getLayoutPosition());
            }
        });
    }

}
