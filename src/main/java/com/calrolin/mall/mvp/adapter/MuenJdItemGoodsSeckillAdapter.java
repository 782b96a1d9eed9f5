/*
 * Binds compact rows for items of type MeunGoodsItemJdBean.Item. Each row shows the title,
 * struck-through original price, price after the first coupon and a rounded first image; there is
 * no coupon label, shop or sales text. A tap on main_content opens ProductDetailsActivity with the
 * same extras as MuenJdItemGoodsAdapter plus jump_type "2". The goods_sale_price field is
 * overwritten on each convert call.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class MuenJdItemGoodsSeckillAdapter extends BaseQuickAdapter<MeunGoodsItemJdBean.Item, BaseViewHolder> {

    private Context context;
    private int currentPosition;
    /**
     * Reassigned on every convert call, so between binds it refers to the sale price view of the
     * last bound row.
     */
    private TextView goods_sale_price;

    private OnItemSelectListener mSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mSelectListener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String tabName);
    }

    /**
     * layoutResId becomes the row layout and must contain goods_img, goods_old_price,
     * goods_sale_price, goods_title and a RelativeLayout with id main_content.
     */
    public MuenJdItemGoodsSeckillAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeunGoodsItemJdBean.Item item) {

        ImageView img = helper.getView(R.id.goods_img);
        // getView casts to the declared type, so a main_content of any other class throws
        // ClassCastException.
        RelativeLayout main_content = helper.getView(R.id.main_content);
        TextView goods_old_price = helper.getView(R.id.goods_old_price);
        goods_sale_price = helper.getView(R.id.goods_sale_price);
        goods_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // getPriceInfo and getCouponInfo are dereferenced without checks, so every item needs them
        // set.
        goods_old_price.setText("￥" + item.getPriceInfo().getPrice());
        helper.setText(R.id.goods_title, item.getSkuName());
        // Only the first coupon counts. With none, getLowestPrice is shown unchanged; otherwise
        // XUtils.subtractNum1 takes off its discount.
        if (item.getCouponInfo().getCouponList() == null || item.getCouponInfo().getCouponList().size() <= 0) {

            helper.setText(R.id.goods_sale_price, "¥" + item.getPriceInfo().getLowestPrice());
        } else {
            helper.setText(R.id.goods_sale_price, "¥" + XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(),item.getCouponInfo().getCouponList().get(0).getDiscount()));
        }
        // get(0) requires at least one image. The transform rounds the corners with the value 5
        // and no disk cache strategy is set.
        Glide.with(context)
                .load(item.getImageInfo().getImageList().get(0).getUrl())
                .transform(new GlideRoundTransform(context, 5))
                .into(img);

        // A new listener is built per bind and captures this bind's item, replacing the one left
        // on a reused row.
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while ButtonUtils.isFastDoubleClick returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("platform", item.getPlatform());
                intent.putExtra("skuId", item.getSkuId());
                intent.putExtra("new_price", item.getPriceInfo().getLowestPrice());
                intent.putExtra("old_price", item.getPriceInfo().getPrice());
                intent.putExtra("order_count", item.getInOrderCount30Days());
                intent.putExtra("shop_name", item.getShopInfo().getShopName());
                intent.putExtra("current_pb", item.getCurrentPb());
                intent.putExtra("next_pd", item.getNextPb());
                intent.putExtra("next_grade", item.getNextGrade());
                // jump_type "2" is the only extra that differs from the intent built by
                // MuenJdItemGoodsAdapter.
                intent.putExtra("jump_type", "2");
                // The four coupon keys are sent only when a first coupon exists.
                if (item.getCouponInfo().getCouponList() == null || item.getCouponInfo().getCouponList().size() <= 0) {

                } else {
                    intent.putExtra("coun_price", item.getCouponInfo().getCouponList().get(0).getDiscount());
                    intent.putExtra("coun_link", item.getCouponInfo().getCouponList().get(0).getLink());
                    intent.putExtra("start_time", item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                    intent.putExtra("end_time", item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                }
                // The cast picks the Serializable overload of putExtra and requires the item's
                // list object to implement Serializable.
                intent.putExtra("product_img", (Serializable) item.getImageInfo().getImageList());
                intent.putExtra("materialUrl", item.getMaterialUrl());
                context.startActivity(intent);

            }
        });
    }
}
