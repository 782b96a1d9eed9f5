/*
 * Binds TbBean items to list rows with a rounded Glide thumbnail, the title, sales volume, a
 * struck-through reserve price, income and a coupon label. The coupon amount string decides
 * whether the label is visible. It also decides whether the shown price is the discounted final
 * price as it is, or that price run through XUtils.subtractNum1 with the coupon. A tap starts
 * ProductDetailsActivity, unless it is a fast double click, and passes the item's links, id,
 * coupon window, price and reward fields as extras.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.TbBean;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodProductTbAdapter extends BaseQuickAdapter<TbBean, BaseViewHolder> {


    private Context context;
    private int currentPosition;

    /**
     * The layout resource goes to BaseQuickAdapter for inflating rows, and the context serves
     * Glide and the detail activity launch.
     */
    public GoodProductTbAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TbBean item) {
        RelativeLayout mainContent = helper.getView(R.id.main_content);
        ImageView products_img = helper.getView(R.id.item_img);
        TextView product_ticket = helper.getView(R.id.tv_quan);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        Glide.with(context)
                .load("http://"+item.getPictUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context, 5))
                .into(products_img);

        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_sale,"销量:"+item.getVolume());
        helper.setText(R.id.tv_old_price,"¥"+item.getReservePrice());
        helper.setText(R.id.tv_income,item.getCurrentPb()+"金币");
        // This is set on every bind, so recycled rows keep the strike-through on the reserve
        // price.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A coupon amount of exactly "0" hides the label and shows the plain final price.
        // A value like "0.0" counts as a real coupon.
        if(!TextUtils.isEmpty(item.getCouponAmount())){
            if(item.getCouponAmount().equals("0")){
                product_ticket.setVisibility(View.GONE);
                product_ticket.setText("");
                helper.setText(R.id.tv_price,"¥"+item.getZkFinalPrice());
            }else {
                product_ticket.setVisibility(View.VISIBLE);
                // For example, a final price of "39.9" and a coupon of "10" are passed to
                // XUtils.subtractNum1, whose result follows ¥, and the label reads 券10元.
                helper.setText(R.id.tv_price,"¥"+XUtils.subtractNum1(item.getZkFinalPrice(),item.getCouponAmount()));
                helper.setText(R.id.tv_quan,"券"+item.getCouponAmount()+"元");
            }
        }else{
            // A null or empty coupon amount hides the label and shows the final price unchanged.
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.tv_price,"¥"+item.getZkFinalPrice());
        }

        mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // The platform is sent as a String, and the coupon fields are sent unchanged even
                // when they are empty or "0", so the detail screen must handle those values
                // itself.
                intent.putExtra("platform", item.getPlatform() + "");
                intent.putExtra("couponShareUrl",item.getCouponShareUrl());
                intent.putExtra("clickUrl",item.getClickUrl());
                intent.putExtra("itemId",item.getItemId());
                intent.putExtra("couponAmount",item.getCouponAmount());
                intent.putExtra("couponStartTime",item.getCouponStartTime());
                intent.putExtra("couponEndTime",item.getCouponEndTime());
                intent.putExtra("zkPrice",item.getZkFinalPrice());
                intent.putExtra("sharePb",item.getSharePb());
                intent.putExtra("nextPb",item.getNextPb());
                intent.putExtra("nextGrade",item.getNextGrade());
                context.startActivity(intent);
            }
        });
    }
}
