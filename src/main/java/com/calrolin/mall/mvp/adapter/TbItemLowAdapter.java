/*
 * Fills each row of a low-price goods list from a MeunGoodsItemTbBean.Item: title, a group-buy
 * count built from the volume, a price, an income line and a rounded Glide picture. There is no
 * coupon badge here; the coupon amount only changes the price. Tapping the row opens
 * ProductDetailsActivity with the item's ids, links, coupon window, price and share fields as
 * string extras.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TbItemLowAdapter extends BaseQuickAdapter<MeunGoodsItemTbBean.Item, BaseViewHolder> {

    private Context context;
    private int currentPosition;
    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;

    public TbItemLowAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public void setOnItemSelectListener(OnItemSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeunGoodsItemTbBean.Item item) {
        ImageView goods_img = helper.getView(R.id.goods_img);
        LinearLayout main_content = helper.getView(R.id.main_content);

        helper.setText(R.id.goods_name, item.getTitle());
        // The volume sits unchanged between the 已拼 prefix and the 件 suffix, so "12" shows as
        // 已拼12件.
        helper.setText(R.id.goods_sale, "已拼" + item.getVolume() + "件");


        // A non-empty coupon gives ¥ followed by the result of XUtils.subtractNum1 for the final
        // price and coupon. With no coupon, the final price is shown as stored, without the ¥
        // prefix.
        if (!TextUtils.isEmpty(item.getCouponAmount())) {
            helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum1(item.getZkFinalPrice(), item.getCouponAmount()));
        } else {
            helper.setText(R.id.goods_price, item.getZkFinalPrice());
        }
        // Current value and unit are concatenated directly, e.g. "2" and "U" give "2U".
        helper.setText(R.id.tv_income, item.getCurrentPb() + item.getUnit());


        Glide.with(context)
                .load("http://" + item.getPictUrl()).transform(new GlideRoundTransform(context, 5))
                .into(goods_img);

        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap flagged by ButtonUtils.isFastDoubleClick returns before any Intent is
                // built.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The extras come from the item captured when this row was last bound. The keys
                // are plain strings, so a key renamed here has to change wherever it is read.
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("platform", item.getPlatform());
                intent.putExtra("couponShareUrl", item.getCouponShareUrl());
                intent.putExtra("clickUrl", item.getClickUrl());
                intent.putExtra("itemId", item.getItemId());
                intent.putExtra("couponAmount", item.getCouponAmount());
                intent.putExtra("couponStartTime", item.getCouponStartTime());
                intent.putExtra("couponEndTime", item.getCouponEndTime());
                intent.putExtra("zkPrice", item.getZkFinalPrice());
                intent.putExtra("sharePb", item.getSharePb());
                intent.putExtra("nextPb", item.getNextPb());
                intent.putExtra("nextGrade", item.getNextGrade());
                context.startActivity(intent);
            }
        });
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String page);
    }
}
