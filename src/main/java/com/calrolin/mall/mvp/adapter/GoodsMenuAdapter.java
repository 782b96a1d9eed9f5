/*
 * Shows GoodsTagBean options as menu rows and marks the chosen one by reading each bean's isChoose
 * field directly.
 */
package com.calrolin.mall.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.GoodsTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsMenuAdapter extends BaseQuickAdapter<GoodsTagBean, BaseViewHolder> {


    public GoodsMenuAdapter() {
        super(R.layout.item_goods_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTagBean item) {
        helper.setText(R.id.tv_name, item.getOptName());
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_show = helper.getView(R.id.tv_show);
        // Both branches set the indicator's visibility and the name background, so a recycled row
        // never keeps a previous tag's selected look. A chosen row shows tv_show on white, and any
        // other row hides it on color_F9F8F8.
        if (item.isChoose) {
            tv_show.setVisibility(View.VISIBLE);
            tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_show.setVisibility(View.GONE);
            tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F8F8));
        }
    }

}
