/*
 * Binds rows for items of type MeunGoodsItemJdBean.Item. Each row shows the title, shop,
 * struck-through original price, 30-day order count, coupon label, price after the first coupon
 * and a rounded first image loaded through Glide. A tap on main_content opens
 * ProductDetailsActivity with the same keys as the platform "3" path of MuenGoodsAdapter, but it
 * passes the item's own image list instead of a copy. The product_ticket field is overwritten on
 * each convert call.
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

public class MuenJdItemGoodsAdapter extends BaseQuickAdapter<MeunGoodsItemJdBean.Item, BaseViewHolder> {

    private Context context;
    private int currentPosition;
    /**
     * Reassigned at the start of every convert call, so between binds it refers to the coupon
     * label of the last bound row.
     */
    private TextView product_ticket;

    private OnItemSelectListener mSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mSelectListener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String tabName);
    }

    /**
     * layoutResId becomes the row layout and must contain every id looked up in convert;
     * main_content there must be a LinearLayout.
     */
    public MuenJdItemGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeunGoodsItemJdBean.Item item) {

        ImageView img = helper.getView(R.id.goods_img);
        LinearLayout main_content = helper.getView(R.id.main_content);
        TextView goods_price_sale = helper.getView(R.id.goods_price_sale);
        product_ticket = helper.getView(R.id.product_ticket);
        goods_price_sale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        helper.setText(R.id.goods_name, "            " + item.getSkuName());
        helper.setText(R.id.tv_pingt, "京东");
        // getShopInfo, getPriceInfo, getCouponInfo and getImageInfo are dereferenced directly, so
        // all four must be set on every item.
        helper.setText(R.id.goods_store, item.getShopInfo().getShopName());
        goods_price_sale.setText("￥" + item.getPriceInfo().getPrice());
        helper.setText(R.id.goods_sale, "销量:" + item.getInOrderCount30Days() + "件");
        // Only the first coupon counts. A null or empty list shows getLowestPrice unchanged and
        // hides the label.
        if (item.getCouponInfo().getCouponList() == null || item.getCouponInfo().getCouponList().size() <= 0) {

            // Hiding is enough here, because the visible path below always rewrites the label
            // text.
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.goods_price, "¥" + item.getPriceInfo().getLowestPrice());
        } else {
            product_ticket.setVisibility(View.VISIBLE);
            helper.setText(R.id.product_ticket, "券" + item.getCouponInfo().getCouponList().get(0).getDiscount() + "元");
            // The shown price is getLowestPrice minus the first coupon's discount, computed by
            // XUtils.subtractNum1.
            helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(),item.getCouponInfo().getCouponList().get(0).getDiscount()));
        }
        helper.setText(R.id.tv_income, item.getCurrentPb() + item.getUnit());
        // get(0) requires a non-empty image list. No disk cache strategy is set, so Glide's
        // default applies.
        Glide.with(context)
                .load(item.getImageInfo().getImageList().get(0).getUrl())
                .transform(new GlideRoundTransform(context, 5))
                .into(img);

        // A new listener is built on every bind and captures this bind's item, replacing the one
        // on a reused row.
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // The platform value comes from the item, not from a fixed code.
                intent.putExtra("platform", item.getPlatform());
                intent.putExtra("skuId", item.getSkuId());
                intent.putExtra("new_price", item.getPriceInfo().getLowestPrice());
                intent.putExtra("old_price", item.getPriceInfo().getPrice());
                intent.putExtra("order_count", item.getInOrderCount30Days());
                intent.putExtra("shop_name", item.getShopInfo().getShopName());
                intent.putExtra("current_pb", item.getCurrentPb());
                intent.putExtra("next_pd", item.getNextPb());
                intent.putExtra("next_grade", item.getNextGrade());
                // The four coupon keys are added only when a first coupon exists; otherwise the
                // intent lacks them.
                if (item.getCouponInfo().getCouponList() == null || item.getCouponInfo().getCouponList().size() <= 0) {

                } else {
                    intent.putExtra("coun_price", item.getCouponInfo().getCouponList().get(0).getDiscount());
                    intent.putExtra("coun_link", item.getCouponInfo().getCouponList().get(0).getLink());
                    intent.putExtra("start_time", item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                    intent.putExtra("end_time", item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                }
                // The cast picks the Serializable overload of putExtra and requires the returned
                // list object to implement Serializable.
                intent.putExtra("product_img", (Serializable) item.getImageInfo().getImageList());
                intent.putExtra("materialUrl", item.getMaterialUrl());
                context.startActivity(intent);

            }
        });
    }
}
