/*
 * Binds each Taobao item from MeunGoodsItemTbBean into a goods card with its title, shop, platform
 * label, sales, price after coupon, coupon tag, struck-through reserve price, coin income and
 * image. The coupon amount comes from couponAmount when that is non-empty and not "0". Otherwise
 * it is parsed out of the couponInfo text. When neither gives an amount, the tag is hidden and the
 * final price is shown unchanged. A tap passes the item's link, coupon and reward fields to
 * ProductDetailsActivity.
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

public class TbGoodsAdapter extends BaseQuickAdapter<MeunGoodsItemTbBean.Item, BaseViewHolder> {

    private int currentPosition;
    /**
     * Reassigned on each bind, so it points at the coupon tag of the row bound last.
     */
    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;
    private Context context;
    public TbGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public void setOnItemSelectListener(OnItemSelectListener rechargeListener) {
        mSelectListener = rechargeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeunGoodsItemTbBean.Item item) {
        ImageView goodsImg=helper.getView(R.id.goods_img);
        LinearLayout mainContent=helper.getView(R.id.main_content);
        TextView goson=(TextView) helper.getView(R.id.goods_price_sale);
        product_ticket=helper.getView(R.id.product_ticket);

        // Replaces the paint flags with the strike-through flag alone, which crosses out the
        // reserve price set below.
        goson.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.goods_name,"            "+item.getTitle());
        helper.setText(R.id.goods_store,item.getShopTitle());
        helper.setText(R.id.tv_pingt,"淘宝");
        helper.setText(R.id.goods_sale,"销量:"+item.getVolume()+"件");


        // There are three outcomes. A non-zero couponAmount is used directly. An empty or "0"
        // amount falls back to couponInfo. If couponInfo is also empty, the tag is hidden.
        if (!TextUtils.isEmpty(item.getCouponAmount())) {
            if (item.getCouponAmount().equals("0")) {
                if (TextUtils.isEmpty(item.getCouponInfo())){
                    product_ticket.setVisibility(View.GONE);
                    helper.setText(R.id.goods_price,"¥"+item.getZkFinalPrice());
                    // The hidden tag's text is still overwritten with a zero amount, so it no
                    // longer holds a previous item's coupon.
                    helper.setText(R.id.product_ticket,"券"+0+"元");
                }else {
                    product_ticket.setVisibility(View.VISIBLE);
                    // couponInfo must contain 减 followed by an amount ending in 元. For example,
                    // "满20元减5元" splits on 减 into "满20元" and "5元". Splitting "5元" on 元 then gives
                    // 5, which goes with the final price to XUtils.subtractNum1, and the tag shows
                    // 券5元.
                    String[] split = item.getCouponInfo().split("减");
                    String[] split1 = split[1].split("元");
                    helper.setText(R.id.goods_price,"¥"+ XUtils.subtractNum1(item.getZkFinalPrice(),split1[0]));
                    helper.setText(R.id.product_ticket,"券"+split[1]);
                }
            } else  {
                product_ticket.setVisibility(View.VISIBLE);
                // The final price and the coupon amount go to XUtils.subtractNum1, and the tag
                // reads 券10元 for an amount of 10.
                helper.setText(R.id.goods_price,"¥"+XUtils.subtractNum1(item.getZkFinalPrice(),item.getCouponAmount()));
                helper.setText(R.id.product_ticket,"券"+item.getCouponAmount()+"元");
            }

        }else {
            if (TextUtils.isEmpty(item.getCouponInfo())){
                product_ticket.setVisibility(View.GONE);
                helper.setText(R.id.goods_price,"¥"+item.getZkFinalPrice());
                helper.setText(R.id.product_ticket,"券"+0+"元");
            }else {
                product_ticket.setVisibility(View.VISIBLE);
                // Same couponInfo parsing as in the "0" branch above, reached here when
                // couponAmount is empty.
                String[] split = item.getCouponInfo().split("减");
                String[] split1 = split[1].split("元");
                helper.setText(R.id.goods_price,"¥"+ XUtils.subtractNum1(item.getZkFinalPrice(),split1[0]));
                helper.setText(R.id.product_ticket,"券"+split[1]);
            }
        }

        // Uses the full-width ￥ sign, unlike the ¥ used for the sale price.
        goson.setText("￥"+item.getReservePrice());

        helper.setText(R.id.tv_income, item.getCurrentPb()+"金币");

        Glide.with(context).load(item.getPictUrl()).transform(new GlideRoundTransform(context,5)).into(goodsImg);
        mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }

                    // Every extra is the item's raw field value, so couponAmount may be empty or
                    // "0" even when a coupon parsed from couponInfo was shown.
                    Intent intent=new Intent(context,ProductDetailsActivity.class);
                    intent.putExtra("platform",item.getPlatform());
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


    public interface OnItemSelectListener {
        void onItemSelect(int position, String activeValue);
    }
}
