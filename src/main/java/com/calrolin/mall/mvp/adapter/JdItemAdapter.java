/*
 * Binds one JD goods item into a list row and opens ProductDetailsActivity when the row is tapped.
 * BaseQuickAdapter calls convert for each row it binds, including recycled rows, so every view
 * that depends on the item is set on every call. The coupon test runs twice: at bind time for the
 * labels and at tap time for the extras. Both use only the first coupon.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

public class JdItemAdapter extends BaseQuickAdapter<MeunGoodsItemJdBean.Item, BaseViewHolder> {

    private Context context;
    private OnItemSelectListener mSelectListener;
    private int currentPosition;
    private TextView product_ticket;
    public JdItemAdapter(int layoutResId, Context context) {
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
        LinearLayout mainContent = helper.getView(R.id.main_content);
        TextView goods_price_sale = helper.getView(R.id.goods_price_sale);
        product_ticket = helper.getView(R.id.product_ticket);
        // The flag is set on every bind, so a recycled row always strikes through the list price
        // shown beside the lower price.
        goods_price_sale.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_name, item.getSkuName());
        goods_price_sale.setText("￥"+item.getPriceInfo().getPrice());
        helper.setText(R.id.tv_sale_num, "销量:"+item.getInOrderCount30Days()+"件");
        //如果有券，显示券面额和券后价格，无券则只显示最低价
        if (item.getCouponInfo().getCouponList()!=null && item.getCouponInfo().getCouponList().size()>0){
            // Both branches set the tag's visibility, since a recycled row that once showed a
            // coupon would otherwise keep it; a null or empty coupon list counts as no coupon.
            product_ticket.setVisibility(View.VISIBLE);
            helper.setText(R.id.product_ticket, "券"+item.getCouponInfo().getCouponList().get(0).getDiscount()+"元");
            // With a first-coupon discount of 10, the tag reads 券10元 and the price is whatever
            // XUtils.subtractNum1 returns for the lowest price and 10.
            helper.setText(R.id.tv_price, "¥"+ XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(), item.getCouponInfo().getCouponList().get(0).getDiscount()));
        }else {
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.tv_price, "¥"+item.getPriceInfo().getLowestPrice());
        }
        // currentPb and unit are joined with no separator, e.g. 1.5 and 元 give 1.5元. The image
        // load below passes null for an empty image list, so get(0) only runs when a first image
        // exists.
        helper.setText(R.id.tv_income, item.getCurrentPb()+item.getUnit());
        //图片加载
        Glide.with(context)
                .load(item.getImageInfo().getImageList().isEmpty() ? null : item.getImageInfo().getImageList().get(0).getUrl())
                .transform(new GlideRoundTransform(context, 5))
                .into(goodsImg);
        // The listener captures this bind's item and is replaced on each rebind, so a tap opens
        // the item the row currently shows.
        mainContent.setOnClickListener(new View.OnClickListener() {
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
                // Coupon extras are put only when a first coupon exists; otherwise the Intent has
                // no coun_price, coun_link, start_time or end_time keys.
                if (item.getCouponInfo().getCouponList()!=null && item.getCouponInfo().getCouponList().size()>0){
                    intent.putExtra("coun_price",item.getCouponInfo().getCouponList().get(0).getDiscount());
                    intent.putExtra("coun_link",item.getCouponInfo().getCouponList().get(0).getLink());
                    intent.putExtra("start_time",item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                    intent.putExtra("end_time",item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                }
                // The cast selects the putExtra(String, Serializable) overload; the list must be
                // Serializable at runtime or the cast throws ClassCastException.
                intent.putExtra("product_img", (Serializable) item.getImageInfo().getImageList());
                intent.putExtra("materialUrl",item.getMaterialUrl());
                context.startActivity(intent);
            }
        });

    }
}
