/*
 * Binds one JD goods item into a low-price row and opens ProductDetailsActivity on tap. The row
 * shows name, shop name, price, currentPb with unit and a rounded first image. No view here
 * changes visibility, so only text and image are reset per bind. The coupon affects only the price
 * shown and the extras sent on tap.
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

public class JdItemLowPriceAdapter extends BaseQuickAdapter<MeunGoodsItemJdBean.Item, BaseViewHolder> {

    private Context context;
    private OnItemSelectListener mSelectListener;
    private int currentPosition;
    private TextView product_ticket;
    public JdItemLowPriceAdapter(int layoutResId, Context context) {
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
        helper.setText(R.id.goods_name, item.getSkuName());
        helper.setText(R.id.goods_store, item.getShopInfo().getShopName());
        //如果有券，显示券后价格，无券则只显示最低价
        if (item.getCouponInfo().getCouponList()!=null && item.getCouponInfo().getCouponList().size()>0){
            // A null or empty coupon list counts as no coupon; otherwise only the first coupon's
            // discount is used, and the label is ¥ followed by XUtils.subtractNum1's result for
            // the lowest price and that discount.
            helper.setText(R.id.goods_price, "¥"+ XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(), item.getCouponInfo().getCouponList().get(0).getDiscount()));
        }else {
            // Without a coupon, e.g. lowest price 19.9, the label reads ¥19.9.
            helper.setText(R.id.goods_price, "¥"+item.getPriceInfo().getLowestPrice());
        }
        // currentPb and unit are concatenated directly, e.g. 2 and 元 give 2元. The image load below
        // passes null instead of calling get(0) on an empty image list.
        helper.setText(R.id.tv_income, item.getCurrentPb()+item.getUnit());
        //图片加载
        Glide.with(context)
                .load(item.getImageInfo().getImageList().isEmpty() ? null : item.getImageInfo().getImageList().get(0).getUrl())
                .transform(new GlideRoundTransform(context, 5))
                .into(goodsImg);
        // The listener captures this bind's item and replaces any earlier one on the recycled row;
        // taps for which ButtonUtils.isFastDoubleClick() returns true are dropped.
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent=new Intent(context,ProductDetailsActivity.class);
                intent.putExtra("platform",item.getPlatform());
                intent.putExtra("skuId",item.getSkuId());
                // new_price carries the lowest price before any coupon, and old_price carries the
                // list price; the coupon-adjusted value shown in the row is not sent.
                intent.putExtra("new_price",item.getPriceInfo().getLowestPrice());
                intent.putExtra("old_price",item.getPriceInfo().getPrice());
                intent.putExtra("order_count",item.getInOrderCount30Days());
                intent.putExtra("shop_name",item.getShopInfo().getShopName());
                intent.putExtra("current_pb",item.getCurrentPb());
                intent.putExtra("next_pd",item.getNextPb());
                intent.putExtra("next_grade",item.getNextGrade());
                // Coupon extras are added only when a first coupon exists, so the coun_price,
                // coun_link, start_time and end_time keys may be absent.
                if (item.getCouponInfo().getCouponList()!=null && item.getCouponInfo().getCouponList().size()>0){
                    intent.putExtra("coun_price",item.getCouponInfo().getCouponList().get(0).getDiscount());
                    intent.putExtra("coun_link",item.getCouponInfo().getCouponList().get(0).getLink());
                    intent.putExtra("start_time",item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                    intent.putExtra("end_time",item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                }
                // The cast chooses putExtra(String, Serializable); it throws ClassCastException if
                // the list is not Serializable.
                intent.putExtra("product_img", (Serializable) item.getImageInfo().getImageList());
                intent.putExtra("materialUrl",item.getMaterialUrl());
                context.startActivity(intent);
            }
        });

    }
}
