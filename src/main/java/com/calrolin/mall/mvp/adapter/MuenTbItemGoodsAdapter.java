/*
 * Renders one goods card per MeunGoodsItemTbBean.Item and opens ProductDetailsActivity when the
 * card is tapped. convert fills the title, shop, list price, sales, income and price text, then
 * picks a coupon or a no-coupon price line. It loads the picture with Glide and installs a click
 * listener that copies the item's fields into Intent extras. The Context given to the constructor
 * is used both for image loading and for starting the activity.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

public class MuenTbItemGoodsAdapter extends BaseQuickAdapter<MeunGoodsItemTbBean.Item, BaseViewHolder> {
    private Context context;
    private int currentPosition;
    private TextView product_ticket;

    public MuenTbItemGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeunGoodsItemTbBean.Item item) {
        ImageView img_view = helper.getView(R.id.goods_img);
        LinearLayout main_content = helper.getView(R.id.main_content);
        LinearLayout ll_store = helper.getView(R.id.ll_store);
        TextView goods_price_sale = helper.getView(R.id.goods_price_sale);
        product_ticket = helper.getView(R.id.product_ticket);
        // setFlags replaces every paint flag with the strike-through flag alone, so the list price
        // is always drawn struck through.
        goods_price_sale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The leading spaces are part of the text and indent the title's first line.
        helper.setText(R.id.goods_name, "            " + item.getTitle());
        helper.setText(R.id.goods_store, item.getShopTitle());
        helper.setText(R.id.tv_pingt,"淘宝");
        goods_price_sale.setText("￥" + item.getReservePrice());
        // The ll_store row is hidden on every bind, whatever the item holds.
        ll_store.setVisibility(View.GONE);
        helper.setText(R.id.goods_sale, "销量:" + item.getVolume() + "件");

        // TextUtils.isEmpty treats both null and "" as no coupon. Both branches set the ticket's
        // visibility because row views are recycled and may still show the state left by a
        // previous item.
        if (!TextUtils.isEmpty(item.getCouponAmount())) {
            //优惠券
            //有券
            product_ticket.setVisibility(View.VISIBLE);
            // The shown price is the result of XUtils.subtractNum1 over getZkFinalPrice() and the
            // coupon amount. Without a coupon, the raw getZkFinalPrice() is shown instead.
            helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum1(item.getZkFinalPrice(), item.getCouponAmount()));
            helper.setText(R.id.product_ticket, "券" + item.getCouponAmount() + "元");
        } else {
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.goods_price, "¥" + item.getZkFinalPrice());
        }
        // Income text is getCurrentPb() followed directly by getUnit(), with no space between
        // them.
        helper.setText(R.id.tv_income, item.getCurrentPb() + item.getUnit());
        Glide.with(context).load("http://" + item.getPictUrl()).transform(new GlideRoundTransform(context, 5)).into(img_view);

        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped while ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    // 不执行点击事件
                    return;
                }
                // Extras are read from the bound item at click time, and jump_type is the constant
                // "1" for every card from this adapter.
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
                intent.putExtra("jump_type", "1");
                context.startActivity(intent);
            }
        });
    }
}
