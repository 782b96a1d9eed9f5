/*
 * Binds MeunGoodsItemJdBean.Item products to rows showing a fixed platform tag, shop name,
 * struck-through list price, 30-day order count, coupon label, income and first image. When the
 * item's coupon list has a first coupon, that coupon sets the label. It also sets the shown price,
 * which is the lowest price passed with the coupon discount to XUtils.subtractNum1. A tap starts
 * ProductDetailsActivity, unless it is a fast double click. It sends the same skuId, price, shop,
 * reward, coupon and image keys that GoodProductAdapter sends for goods that are not platform 1.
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

public class JdGoodsAdapter extends BaseQuickAdapter<MeunGoodsItemJdBean.Item, BaseViewHolder> {


    private Context context;
    /**
     * This is reassigned on each bind, so it refers to the most recently bound row's view and is
     * only meaningful inside convert.
     */
    private TextView product_ticket;
    private int currentPosition;
    private OnItemSelectListener mSelectListener;

    /**
     * The layout resource goes to BaseQuickAdapter for inflating rows, and the context serves
     * Glide and the activity launch.
     */
    public JdGoodsAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }

    public void setOnItemSelectListener(OnItemSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeunGoodsItemJdBean.Item item) {
        ImageView products_img = helper.getView(R.id.goods_img);
        LinearLayout mainContent = helper.getView(R.id.main_content);
        TextView tvOldPrice = helper.getView(R.id.goods_price_sale);
        product_ticket = helper.getView(R.id.product_ticket);
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.goods_name, "           " + item.getSkuName());
        helper.setText(R.id.tv_pingt, "京东");
        helper.setText(R.id.goods_store, item.getShopInfo().getShopName());
        tvOldPrice.setText("￥" + item.getPriceInfo().getPrice());
        helper.setText(R.id.goods_sale, "销量:" + item.getInOrderCount30Days() + "件");

        // A null or empty coupon list hides the label and shows the lowest price as it is, and
        // otherwise only the first coupon counts. Visibility is set in both cases, so recycled
        // rows do not keep a stale label.
        if (item.getCouponInfo().getCouponList() != null && item.getCouponInfo().getCouponList().size() > 0) {
            product_ticket.setVisibility(View.VISIBLE);
            helper.setText(R.id.product_ticket, "券" + item.getCouponInfo().getCouponList().get(0).getDiscount() + "元");
            helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(), item.getCouponInfo().getCouponList().get(0).getDiscount()));
        } else {
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.goods_price, "¥" + item.getPriceInfo().getLowestPrice());
        }

        // The reward and unit are joined with no separator.
        helper.setText(R.id.tv_income, item.getCurrentPb() + item.getUnit());

        // Only the first image is loaded; an empty image list loads nothing.
        Glide.with(context).load(item.getImageInfo().getImageList().isEmpty() ? null : item.getImageInfo().getImageList().get(0).getUrl())
                .transform(new GlideRoundTransform(context, 5)).into(products_img);

        mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // Unlike the other adapters, this one does not turn the platform into a String by
                // appending "", so the extra keeps getPlatform's own type.
                intent.putExtra("platform", item.getPlatform());
                intent.putExtra("skuId", item.getSkuId());
                intent.putExtra("new_price", item.getPriceInfo().getLowestPrice());
                intent.putExtra("old_price", item.getPriceInfo().getPrice());
                intent.putExtra("order_count", item.getInOrderCount30Days());
                intent.putExtra("shop_name", item.getShopInfo().getShopName());
                intent.putExtra("current_pb", item.getCurrentPb());
                intent.putExtra("next_pd", item.getNextPb());
                intent.putExtra("next_grade", item.getNextGrade());
                // Coupon extras are added only when a first coupon exists, and otherwise those
                // keys are absent.
                if (item.getCouponInfo().getCouponList() != null && item.getCouponInfo().getCouponList().size() > 0) {
                    intent.putExtra("coun_price", item.getCouponInfo().getCouponList().get(0).getDiscount());
                    intent.putExtra("coun_link", item.getCouponInfo().getCouponList().get(0).getLink());
                    intent.putExtra("start_time", item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                    intent.putExtra("end_time", item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                }
                // The item's own image list is cast and passed directly, whereas
                // GoodProductAdapter builds a new list of URL-only objects.
                intent.putExtra("product_img", (Serializable) item.getImageInfo().getImageList());

                intent.putExtra("materialUrl", item.getMaterialUrl());
                context.startActivity(intent);
            }
        });
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String title);
    }
}
