/*
 * Fills each row of a hot-sale goods list from a MeunGoodsItemTbBean.Item as BaseQuickAdapter
 * binds it. The first three layout positions get a gold, silver or copper medal. A coupon badge
 * and a coupon-adjusted price appear only when a coupon amount is present, and the picture loads
 * through Glide with a rounded transform. Tapping the row opens ProductDetailsActivity with the
 * item's fields as string extras. The Context passed to the constructor supplies resources, image
 * loading and the activity start.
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

public class TbItemHotSaleAdapter extends BaseQuickAdapter<MeunGoodsItemTbBean.Item, BaseViewHolder> {

    private Context context;
    private int currentPosition;
    /**
     * Overwritten on every bind, so outside convert it refers only to the most recently bound
     * row's ticket view.
     */
    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;

    public TbItemHotSaleAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public void setOnItemSelectListener(OnItemSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeunGoodsItemTbBean.Item item) {
        ImageView goods_img = helper.getView(R.id.goods_img);
        ImageView img_gold = helper.getView(R.id.img_gold);
        LinearLayout main_content = helper.getView(R.id.main_content);
        product_ticket = helper.getView(R.id.product_ticket);

        // Only positions 0, 1 and 2 set a background. Views are recycled, so a row at position 3
        // or later clears any medal left over from an earlier row.
        if (helper.getLayoutPosition() == 0) {
            img_gold.setBackground(context.getResources().getDrawable(R.mipmap.icon_gold));
        } else if (helper.getLayoutPosition() == 1) {
            img_gold.setBackground(context.getResources().getDrawable(R.mipmap.icon_silver));
        } else if (helper.getLayoutPosition() == 2) {
            img_gold.setBackground(context.getResources().getDrawable(R.mipmap.icon_copper));
        } else {
            img_gold.setBackground(null);
        }

        helper.setText(R.id.goods_name, item.getTitle());
        helper.setText(R.id.goods_store, item.getShopTitle());
        helper.setText(R.id.tv_sale, "爆卖:" + item.getVolume()+"件");

        // TextUtils.isEmpty treats null and empty alike as no coupon. Both branches set visibility
        // because a recycled row may still show a badge from its last item.
        if (!TextUtils.isEmpty(item.getCouponAmount())) {
            product_ticket.setVisibility(View.VISIBLE);
            // Here the price is the bare result of XUtils.subtractNum1 on the final price and the
            // coupon amount, with no currency sign added.
            helper.setText(R.id.goods_price,XUtils.subtractNum1(item.getZkFinalPrice(),item.getCouponAmount()));
            helper.setText(R.id.product_ticket, item.getCouponAmount() + "元券");
        } else {
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.goods_price, item.getZkFinalPrice());
            helper.setText(R.id.product_ticket,  "0元券");
        }
        // Value and unit are joined with no separator, e.g. "3.5" and "U" give "3.5U".
        helper.setText(R.id.tv_income, item.getCurrentPb() + item.getUnit());


        Glide.with(context)
                .load("http://" + item.getPictUrl()).transform(new GlideRoundTransform(context, 5))
                .into(goods_img);

        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Runs only after the fast-double-click check passes. The item is the final
                // parameter captured at bind, and this listener is replaced on every bind, so a
                // recycled row always opens its current item.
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
