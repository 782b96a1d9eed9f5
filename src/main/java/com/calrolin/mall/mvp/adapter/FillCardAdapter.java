/*
 * Binds each FillCheckCardBean to a card row: status "1" draws the used-card image and any other
 * status the normal card image, and the expiry value is shown with "前" appended. The status must
 * be non-null, because equals is called on it directly.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.FillCheckCardBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FillCardAdapter extends BaseQuickAdapter<FillCheckCardBean, BaseViewHolder> {

    private int currentPosition;

    private TextView product_ticket;

    private Context context;

    public FillCardAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FillCheckCardBean item) {
        ImageView img_card = holder.getView(R.id.img_card);
        TextView tv_time = holder.getView(R.id.tv_time);

        if (item.getStatus().equals("1")){
            img_card.setBackground(context.getResources().getDrawable(R.mipmap.icon_fill_card_used));
        } else {
            img_card.setBackground(context.getResources().getDrawable(R.mipmap.icon_fill_card));
        }

        // The expiry string is shown unchanged with the suffix added, so an expiry of X is
        // displayed as X前.
        tv_time.setText(item.getExpire() +"前");
    }
}
