/*
 * Binds one JD goods item into a ranked hot-sale row and opens ProductDetailsActivity on tap. The
 * row shows a position badge, name, shop name, 30-day order count, coupon tag, price, currentPb
 * with unit and a rounded first image. The badge depends on the row's position while all other
 * content comes from the item, so reordering the data moves badges with positions, not with items.
 * Because BaseQuickAdapter rebinds recycled rows, every view is reset on each convert call.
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

public class JdItemHotSaleAdapter extends BaseQuickAdapter<MeunGoodsItemJdBean.Item, BaseViewHolder> {

    private Context context;
    private OnItemSelectListener mSelectListener;
    private int currentPosition;
    private TextView product_ticket;
    public JdItemHotSaleAdapter(int layoutResId, Context context) {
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
        // Layout positions 0, 1 and 2 get the icon_gold, icon_silver and icon_copper backgrounds;
        // e.g. the item bound at position 1 gets icon_silver whatever its order count.
        ImageView img_gold = helper.getView(R.id.img_gold);
        LinearLayout main_content = helper.getView(R.id.main_content);
        // Overwritten on each bind, so the field points at the tag of the last row bound.
        product_ticket = helper.getView(R.id.product_ticket);

        // Rows from position 3 on clear the badge, since a recycled row may have shown a medal.
        if(helper.getLayoutPosition() == 0){
            img_gold.setBackground(context.getResources().getDrawable(R.mipmap.icon_gold));
        }else if(helper.getLayoutPosition() == 1){
            img_gold.setBackground(context.getResources().getDrawable(R.mipmap.icon_silver));
        }else if(helper.getLayoutPosition() == 2){
            img_gold.setBackground(context.getResources().getDrawable(R.mipmap.icon_copper));
        }else {
            img_gold.setBackground(null);
        }

        helper.setText(R.id.goods_name, item.getSkuName());
        helper.setText(R.id.goods_store, item.getShopInfo().getShopName());
        // Shows e.g. 爆卖:250件 for an order count of 250.
        helper.setText(R.id.tv_sale, "爆卖:"+item.getInOrderCount30Days()+"件");
        //如果有券，显示券面额和券后价格，无券则只显示最低价
        if (item.getCouponInfo().getCouponList()!=null && item.getCouponInfo().getCouponList().size()>0){
            // Tag visibility is set in both branches so a recycled row never keeps a stale coupon;
            // null or empty lists mean no coupon, and only the first coupon counts.
            product_ticket.setVisibility(View.VISIBLE);
            helper.setText(R.id.product_ticket, "券"+item.getCouponInfo().getCouponList().get(0).getDiscount()+"元");
            // The price is XUtils.subtractNum1 applied to the lowest price and the first coupon's
            // discount; without a coupon the lowest price is shown as is.
            helper.setText(R.id.goods_price, "¥"+ XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(), item.getCouponInfo().getCouponList().get(0).getDiscount()));
        }else {
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.goods_price, "¥"+item.getPriceInfo().getLowestPrice());
        }
        helper.setText(R.id.tv_income, item.getCurrentPb()+item.getUnit());
        //图片加载
        Glide.with(context)
                .load(item.getImageInfo().getImageList().isEmpty() ? null : item.getImageInfo().getImageList().get(0).getUrl())
                .transform(new GlideRoundTransform(context, 5))
                .into(goodsImg);
        // Each bind installs a new listener bound to this item; taps for which
        // ButtonUtils.isFastDoubleClick() returns true are ignored.
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent=new Intent(context,ProductDetailsActivity.class);
                // Keys are plain strings and do not all match getter names: getNextPb goes under
                // next_pd, the discount under coun_price.
                intent.putExtra("platform",item.getPlatform());
                intent.putExtra("skuId",item.getSkuId());
                intent.putExtra("new_price",item.getPriceInfo().getLowestPrice());
                intent.putExtra("old_price",item.getPriceInfo().getPrice());
                intent.putExtra("order_count",item.getInOrderCount30Days());
                intent.putExtra("shop_name",item.getShopInfo().getShopName());
                intent.putExtra("current_pb",item.getCurrentPb());
                intent.putExtra("next_pd",item.getNextPb());
                intent.putExtra("next_grade",item.getNextGrade());
                // Coupon extras exist only when a first coupon does, so a reader of this Intent
                // must allow them to be absent.
                if (item.getCouponInfo().getCouponList()!=null && item.getCouponInfo().getCouponList().size()>0){
                    intent.putExtra("coun_price",item.getCouponInfo().getCouponList().get(0).getDiscount());
                    intent.putExtra("coun_link",item.getCouponInfo().getCouponList().get(0).getLink());
                    intent.putExtra("start_time",item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                    intent.putExtra("end_time",item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                }
                // The cast picks the Serializable overload of putExtra; a list that is not
                // Serializable would throw ClassCastException here.
                intent.putExtra("product_img", (Serializable) item.getImageInfo().getImageList());
                intent.putExtra("materialUrl",item.getMaterialUrl());
                context.startActivity(intent);
            }
        });

    }
}
