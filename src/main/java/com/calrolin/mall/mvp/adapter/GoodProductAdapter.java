/*
 * Binds GoodProductBean items to list rows and uses the platform value to choose between two field
 * layouts. Platform 1 reads a thumbnail, group and normal prices stored in hundredths, and a
 * coupon discount string. Any other platform value reads nested price, coupon, image and shop
 * objects. Each bind loads the image through Glide with rounded corners, fills the name, sales,
 * price and income text, strikes through the old price and installs a click listener. A tap starts
 * ProductDetailsActivity, unless it is rejected as a fast double click, and the extras' keys
 * depend on the same platform test, so the detail screen must read the matching set.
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
import com.calrolin.mall.bean.GoodProductBean;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodProductAdapter extends BaseQuickAdapter<GoodProductBean, BaseViewHolder> {


    private Context context;
    private int currentPosition;

    /**
     * The layout resource goes to BaseQuickAdapter, which inflates it for each row, and the
     * context is kept for Glide and for starting the detail activity.
     */
    public GoodProductAdapter(int layoutRes, Context context) {
        super(layoutRes);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodProductBean item) {
        RelativeLayout mainContent = helper.getView(R.id.main_content);
        ImageView products_img = helper.getView(R.id.item_img);
        TextView product_ticket = helper.getView(R.id.tv_quan);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        // Platform 1 stores prices as strings in hundredths, while every other platform is read
        // through nested price, coupon and image objects.
        if (item.getPlatform() == 1) {
            Glide.with(context)
                    .load(item.getGoodsThumbnailUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideRoundTransform(context, 5))
                    .into(products_img);

            helper.setText(R.id.tv_name, item.getGoodsName());
            helper.setText(R.id.tv_price, "¥" + XUtils.subtractNum(item.getMinGroupPrice(), item.getCouponDiscount()));
            helper.setText(R.id.tv_sale, "销量:" + item.getSalesTip());
            // For example, a normal price of "2990" parses to 2990.0 and, divided by 100, shows
            // ¥29.9.
            helper.setText(R.id.tv_old_price, "¥" + Double.parseDouble(item.getMinNormalPrice()) / 100);
            helper.setText(R.id.tv_income, item.getCurrentPb() + "金币");
            // TextUtils.isEmpty treats null and "" alike, so a missing discount hides the coupon
            // label the same way an empty one does.
            if (!TextUtils.isEmpty(item.getCouponDiscount())) {
                // A discount that parses to zero hides the label and clears its text, so a
                // recycled row cannot show a previous item's coupon. For example, "500" becomes
                // 5.0 and the label ends in 5.0元, while "0" hides the label.
                if ((double) Double.parseDouble(item.getCouponDiscount()) / 100 == 0) {
                    product_ticket.setVisibility(View.GONE);
                    product_ticket.setText("");
                } else {
                    product_ticket.setVisibility(View.VISIBLE);
                    product_ticket.setText("限时券" + (double) Double.parseDouble(item.getCouponDiscount()) / 100 + "元");
                }
            } else {
                product_ticket.setVisibility(View.GONE);
                product_ticket.setText("");
            }
        } else {
            // Only the first image is shown; an empty image list loads nothing and leaves a blank
            // image.
            Glide.with(context)
                    .load(item.getImageInfo().getImageList().isEmpty() ? null : item.getImageInfo().getImageList().get(0).getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideRoundTransform(context, 5))
                    .into(products_img);

            helper.setText(R.id.tv_name, item.getSkuName());
            helper.setText(R.id.tv_sale, "销量:" + item.getInOrderCount30Days());
            helper.setText(R.id.tv_old_price, "¥" + item.getPriceInfo().getPrice());
            helper.setText(R.id.tv_income, item.getCurrentPb() + "金币");

            // Only the first coupon in the list counts. Its discount goes on the label and is
            // passed with the lowest price to XUtils.subtractNum1 for the displayed price, and a
            // null or empty list shows the lowest price unchanged.
            if (item.getCouponInfo().getCouponList() != null && item.getCouponInfo().getCouponList().size() > 0) {
                product_ticket.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_quan, "券" + item.getCouponInfo().getCouponList().get(0).getDiscount() + "元");
                helper.setText(R.id.tv_price, "¥" + XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(), item.getCouponInfo().getCouponList().get(0).getDiscount()));
            } else {
                product_ticket.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "¥" + item.getPriceInfo().getLowestPrice());
            }
        }
        // This runs after both branches, so every row's old price is struck through, and setFlags
        // replaces the paint's flags with this single value.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A new listener is set on each bind, so it captures the item bound now and a recycled row
        // never opens an earlier item.
        mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ButtonUtils reports as a fast double click are dropped, so the detail
                // screen is not started twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // The platform is sent as a String extra, built by appending an empty string.
                intent.putExtra("platform", item.getPlatform() + "");
                if (item.getPlatform() == 1) {
                    intent.putExtra("goodsId", item.getGoodsId());
                    intent.putExtra("goodsSign", item.getGoodsSign());
                    intent.putExtra("searchId", item.getSearchId());
                    intent.putExtra("couponDiscount", item.getCouponDiscount());
                    intent.putExtra("entry", "4");

                } else {
                    intent.putExtra("skuId", item.getSkuId());
                    intent.putExtra("new_price", item.getPriceInfo().getLowestPrice());
                    intent.putExtra("old_price", item.getPriceInfo().getPrice());
                    intent.putExtra("order_count", item.getInOrderCount30Days());
                    intent.putExtra("shop_name", item.getShopInfo().getShopName());
                    intent.putExtra("current_pb", item.getCurrentPb());
                    intent.putExtra("next_pd", item.getNextPb());
                    intent.putExtra("next_grade", item.getNextGrade());
                    // Coupon extras are added only when a first coupon exists, so without one the
                    // detail screen gets no coun_price, coun_link, start_time or end_time keys.
                    if (  item.getCouponInfo().getCouponList() != null && item.getCouponInfo().getCouponList().size() > 0) {
                        intent.putExtra("coun_price", item.getCouponInfo().getCouponList().get(0).getDiscount());
                        intent.putExtra("coun_link", item.getCouponInfo().getCouponList().get(0).getLink());
                        intent.putExtra("start_time", item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                        intent.putExtra("end_time", item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                    }

                    // Each image URL is copied into a new MeunGoodsItemJdBean Imagelist object, so
                    // the extra holds those objects rather than GoodProductBean ones, and only the
                    // URL is carried over.
                    List<MeunGoodsItemJdBean.Item.Images.Imagelist> imageLists = new ArrayList<>();
                    for (int i = 0; i < item.getImageInfo().getImageList().size(); i++) {
                        MeunGoodsItemJdBean.Item.Images.Imagelist imagelist = new MeunGoodsItemJdBean.Item.Images.Imagelist();
                        imagelist.setUrl(item.getImageInfo().getImageList().get(i).getUrl());
                        imageLists.add(imagelist);
                    }
                    // The list is put as a Serializable extra, and an empty image list sends an
                    // empty list.
                    intent.putExtra("product_img", (Serializable) imageLists);

                    intent.putExtra("materialUrl", item.getMaterialUrl());
                }
                context.startActivity(intent);
            }
        });
    }
}
