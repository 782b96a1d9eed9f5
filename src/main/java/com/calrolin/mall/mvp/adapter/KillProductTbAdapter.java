/*
 * Binds cards for TbBean products in one layout: a rounded thumbnail, the title, a struck-through
 * reserve price, and a current price that allows for the coupon when one is present. Unless it is
 * a fast repeat, a tap opens ProductDetailsActivity with the item's raw link, coupon and price
 * fields as extras. The detail screen therefore gets the pre-coupon zkFinalPrice and the coupon
 * amount separately, not the computed price shown here.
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

public class KillProductTbAdapter extends BaseQuickAdapter<TbBean, BaseViewHolder> {

    private Context context;
    private int currentPosition;


    public KillProductTbAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TbBean item) {
        RelativeLayout linearLayout = helper.getView(R.id.main_content);
        ImageView itemImg = helper.getView(R.id.item_img);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);


        Glide.with(context).load("http://"+item.getPictUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context, 5))
                .into(itemImg);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_old_price, "￥" + item.getReservePrice());
        // TextUtils.isEmpty treats both null and "" as no coupon, and then the final price is
        // shown as it is; otherwise the value XUtils.subtractNum1 returns for the final price and
        // coupon amount is shown.
        if (!TextUtils.isEmpty(item.getCouponAmount())){
            helper.setText(R.id.tv_price, "¥" + XUtils.subtractNum1(item.getZkFinalPrice(),
                    item.getCouponAmount()));
        }else {
            helper.setText(R.id.tv_price, "¥" + item.getZkFinalPrice());
        }

        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The listener is reset on every bind, so a recycled row launches the item it now shows.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap reported as a fast repeat is ignored.
                if (ButtonUtils.isFastDoubleClick()) {

                } else {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    // The platform is sent as a String built by concatenation, not as an int
                    // extra.
                    intent.putExtra("platform", item.getPlatform() + "");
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
            }
        });
    }
}
