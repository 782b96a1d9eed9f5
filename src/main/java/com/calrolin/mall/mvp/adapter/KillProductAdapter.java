/*
 * Binds product cards for a list that mixes two sources, told apart by the item's platform value.
 * Platform 1 items take their name, thumbnail and prices from flat fields; every other platform
 * reads nested image, price, coupon and shop objects. convert runs on each bind. It loads a
 * rounded thumbnail with Glide, writes a current price and a struck-through old price, and sets a
 * click listener. Unless ButtonUtils flags a tap as a fast repeat, the tap opens
 * ProductDetailsActivity with extras whose keys follow the same platform split, so the detail
 * screen must read the keys that match the platform string it gets.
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

public class KillProductAdapter extends BaseQuickAdapter<GoodProductBean, BaseViewHolder> {

    /**
     * Context passed in by the owner; both the Glide requests and the detail-screen launch go
     * through it.
     */
    private Context context;
    private int currentPosition;


    public KillProductAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodProductBean item) {
        RelativeLayout linearLayout = helper.getView(R.id.main_content);
        ImageView itemImg = helper.getView(R.id.item_img);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);

        // Only platform 1 reads the flat fields; any other value, including 0 or negatives, takes
        // the nested branch, which needs getImageInfo, getPriceInfo and getCouponInfo to be
        // non-null.
        if (item.getPlatform() == 1) {

            Glide.with(context).load(item.getGoodsThumbnailUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideRoundTransform(context, 5))
                    .into(itemImg);
            helper.setText(R.id.tv_name, item.getGoodsName());
            // The shown price is whatever XUtils.subtractNum returns for the minimum group price
            // and the coupon discount, with the yen sign in front and no further formatting here.
            helper.setText(R.id.tv_price, "¥" + XUtils.subtractNum(item.getMinGroupPrice(), item.getCouponDiscount()));
            // The normal price is parsed as a double and divided by 100, so "1990" becomes 19.9
            // and shows as "¥19.9"; a null or non-numeric string makes parseDouble throw.
            helper.setText(R.id.tv_old_price, "¥" + Double.parseDouble(item.getMinNormalPrice()) / 100);

        } else {
            // Only the first image is loaded; an empty image list loads nothing.
            Glide.with(context).load(item.getImageInfo().getImageList().isEmpty() ? null : item.getImageInfo().getImageList().get(0).getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideRoundTransform(context, 5))
                    .into(itemImg);
            helper.setText(R.id.tv_name, item.getSkuName());
            helper.setText(R.id.tv_old_price, "¥" + item.getPriceInfo().getPrice());
            // The first coupon's discount is used only when the coupon list exists and is
            // non-empty; otherwise the lowest price is shown unchanged.
            if (item.getCouponInfo().getCouponList() != null && item.getCouponInfo().getCouponList().size() > 0) {
                helper.setText(R.id.tv_price, "¥" + XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(),
                        item.getCouponInfo().getCouponList().get(0).getDiscount()));
            } else {
                helper.setText(R.id.tv_price, "¥" + item.getPriceInfo().getLowestPrice());
            }
        }

        // setFlags replaces the paint's whole flag set with the strike-through flag instead of
        // adding it to the existing flags.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The listener is set again on every bind, so a recycled row opens the item it currently
        // shows, captured through the final item parameter.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap reported as a fast repeat does nothing.
                if (ButtonUtils.isFastDoubleClick()) {

                } else {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    // The platform goes as a String built by concatenation, so 1 becomes "1"
                    // rather than an int extra.
                    intent.putExtra("platform", item.getPlatform() + "");
                    if(item.getPlatform() == 1){
                        intent.putExtra("goodsId",item.getGoodsId());
                        intent.putExtra("goodsSign", item.getGoodsSign());
                        intent.putExtra("searchId",item.getSearchId());
                        intent.putExtra("couponDiscount", item.getCouponDiscount());
                        intent.putExtra("entry", "4");
                    }else {
                        intent.putExtra("skuId", item.getSkuId());
                        intent.putExtra("new_price", item.getPriceInfo().getLowestPrice());
                        intent.putExtra("old_price", item.getPriceInfo().getPrice());
                        intent.putExtra("order_count", item.getInOrderCount30Days());
                        intent.putExtra("shop_name", item.getShopInfo().getShopName());
                        intent.putExtra("current_pb", item.getCurrentPb());
                        intent.putExtra("next_pd", item.getNextPb());
                        intent.putExtra("next_grade", item.getNextGrade());
                        // Coupon extras are added only when a first coupon exists, so when there
                        // is none the detail screen finds them absent rather than empty.
                        if (item.getCouponInfo().getCouponList() != null && item.getCouponInfo().getCouponList().size() > 0) {
                            intent.putExtra("coun_price", item.getCouponInfo().getCouponList().get(0).getDiscount());
                            intent.putExtra("coun_link", item.getCouponInfo().getCouponList().get(0).getLink());
                            intent.putExtra("start_time", item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                            intent.putExtra("end_time", item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                        }
                        // Copies every image URL into new Imagelist objects, so the extra carries
                        // a list of that type with only the URL set on each element.
                        List<MeunGoodsItemJdBean.Item.Images.Imagelist> lsit = new ArrayList<>();
                        for (int i = 0; i < item.getImageInfo().getImageList().size(); i++) {
                            MeunGoodsItemJdBean.Item.Images.Imagelist img = new MeunGoodsItemJdBean.Item.Images.Imagelist();
                            img.setUrl(item.getImageInfo().getImageList().get(i).getUrl());
                            lsit.add(img);
                        }
                        // The cast selects the putExtra overload that takes a Serializable;
                        // ArrayList itself implements Serializable.
                        intent.putExtra("product_img", (Serializable) lsit);
                        intent.putExtra("materialUrl", item.getMaterialUrl());
                    }

                    context.startActivity(intent);
                }
            }
        });
    }
}
