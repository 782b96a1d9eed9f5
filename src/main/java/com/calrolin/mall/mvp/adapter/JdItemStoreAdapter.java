/*
 * Binds one JD goods item into a store-style row and opens ProductDetailsActivity on tap. The row
 * shows name, shop name, 30-day sales, coupon amount, price, currentPb with unit and a rounded
 * first image. The coupon tag here prints the discount as an amount with ¥, and the sales text has
 * no unit suffix. Every view whose content or visibility depends on the item is set on each
 * convert call, because BaseQuickAdapter rebinds recycled rows.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;

public class JdItemStoreAdapter extends BaseQuickAdapter<MeunGoodsItemJdBean.Item, BaseViewHolder> {

    private Context context;
    private OnItemSelectListener mSelectListener;
    private int currentPosition;
    private TextView product_ticket;
    public JdItemStoreAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String content);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mSelectListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeunGoodsItemJdBean.Item item) {
        ImageView goodsImg = helper.getView(R.id.goods_img);
        LinearLayout main_content = helper.getView(R.id.main_content);
        // Reassigned on each bind, so the field refers to the last bound row's tag.
        product_ticket = helper.getView(R.id.product_ticket);

        helper.setText(R.id.goods_name, item.getSkuName());
        helper.setText(R.id.goods_store, item.getShopInfo().getShopName());
        // For example, an order count of 80 shows 已售:80.
        helper.setText(R.id.tv_sale, "已售:"+item.getInOrderCount30Days());
        //如果有券，显示券面额和券后价格，无券则只显示最低价
        if (item.getCouponInfo().getCouponList()!=null && item.getCouponInfo().getCouponList().size()>0){
            // Visibility is set in both branches so a recycled row does not keep an earlier
            // coupon; a null or empty list means no coupon.
            product_ticket.setVisibility(View.VISIBLE);
            // With a first-coupon discount of 10 the tag reads ¥10, and the price below is
            // XUtils.subtractNum1's result for the lowest price and 10.
            helper.setText(R.id.product_ticket, "¥"+item.getCouponInfo().getCouponList().get(0).getDiscount());
            helper.setText(R.id.goods_price, "¥"+XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(), item.getCouponInfo().getCouponList().get(0).getDiscount()));
        }else {
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.goods_price, "¥"+item.getPriceInfo().getLowestPrice());
        }
        // Plain concatenation, e.g. 3 and 元 give 3元. The image load below uses null rather than
        // get(0) when the image list is empty.
        helper.setText(R.id.tv_income, item.getCurrentPb()+item.getUnit());
        //图片加载
        Glide.with(context)
                .load(item.getImageInfo().getImageList().isEmpty() ? null : item.getImageInfo().getImageList().get(0).getUrl())
                .transform(new GlideRoundTransform(context, 5))
                .into(goodsImg);
        // A new listener bound to this item replaces the recycled row's old one; taps for which
        // ButtonUtils.isFastDoubleClick() returns true are ignored.
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent=new Intent(context,ProductDetailsActivity.class);
                intent.putExtra("platform",item.getPlatform());
                intent.putExtra("skuId",item.getSkuId());
                intent.putExtra("new_price",item.getPriceInfo().getLowestPrice());
                intent.putExtra("old_price",item.getPriceInfo().getPrice());
                intent.putExtra("order_count",item.getInOrderCount30Days());
                intent.putExtra("shop_name",item.getShopInfo().getShopName());
                intent.putExtra("current_pb",item.getCurrentPb());
                intent.putExtra("next_pd",item.getNextPb());
                intent.putExtra("next_grade",item.getNextGrade());
                // The coupon is tested again at tap time; only with a first coupon are coun_price,
                // coun_link, start_time and end_time put.
                if (item.getCouponInfo().getCouponList()!=null && item.getCouponInfo().getCouponList().size()>0){
                    intent.putExtra("coun_price",item.getCouponInfo().getCouponList().get(0).getDiscount());
                    intent.putExtra("coun_link",item.getCouponInfo().getCouponList().get(0).getLink());
                    intent.putExtra("start_time",item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                    intent.putExtra("end_time",item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                }
                // The cast selects the Serializable putExtra overload; a list that is not
                // Serializable throws ClassCastException.
                intent.putExtra("product_img", (Serializable) item.getImageInfo().getImageList());
                intent.putExtra("materialUrl",item.getMaterialUrl());
                context.startActivity(intent);
            }
        });

    }
}
