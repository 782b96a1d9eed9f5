/*
 * Fills each row of a rebate goods list from a MeunGoodsItemTbBean.Item: title, shop, sold count,
 * a ¥ price, an income line and a rounded Glide picture. A 元券 coupon badge is visible only when
 * the item carries a coupon amount. Tapping the row opens ProductDetailsActivity with the item's
 * ids, links, coupon window, price and share fields as string extras. The constructor's Context is
 * used for image loading and for starting that activity.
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

public class TbItemRebateAdapter extends BaseQuickAdapter<MeunGoodsItemTbBean.Item, BaseViewHolder> {

    private Context context;
    private int currentPosition;
    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;

    public TbItemRebateAdapter(int layoutResId, Context context) {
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
        // Kept in a field but reassigned on each bind, so it holds only the latest row's ticket
        // view.
        product_ticket = helper.getView(R.id.product_ticket);


        helper.setText(R.id.goods_name, item.getTitle());
        helper.setText(R.id.goods_store, item.getShopTitle());
        helper.setText(R.id.tv_sale, "已售:" + item.getVolume());

        // Visibility is set in both branches because a recycled row would otherwise keep the
        // previous item's badge state. The ¥ prefix is added on both price paths.
        if (!TextUtils.isEmpty(item.getCouponAmount())) {
            product_ticket.setVisibility(View.VISIBLE);
            helper.setText(R.id.product_ticket, item.getCouponAmount() + "元券");
            // With a coupon, the price shown is ¥ plus what XUtils.subtractNum1 returns for the
            // final price and coupon amount.
            helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum1(item.getZkFinalPrice(), item.getCouponAmount()));
        } else {
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.goods_price, "¥" + item.getZkFinalPrice());
            // The hidden badge still gets 0元券, so its text never carries a stale amount from an
            // earlier item.
            helper.setText(R.id.product_ticket, "0元券");
        }
        helper.setText(R.id.tv_income, item.getCurrentPb() + item.getUnit());


        Glide.with(context)
                .load("http://" + item.getPictUrl()).transform(new GlideRoundTransform(context, 5))
                .into(goods_img);

        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that ButtonUtils.isFastDoubleClick flags is dropped before the Intent is
                // created.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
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
