/*
 * Binds one product row of a mixed list. Each item carries a platform code "1", "2" or "3", and
 * each code reads its own fields from the same MeunGoodsBean: title, store, struck-through
 * original price, price after any coupon, sales count, income text and a rounded thumbnail loaded
 * through Glide. The row's main_content area gets a click listener that opens
 * ProductDetailsActivity, with extras chosen by the same platform code. BaseQuickAdapter calls
 * convert once per bind, and the product_ticket field is overwritten on each call.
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
import com.calrolin.mall.bean.MeunGoodsBean;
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

public class MuenGoodsAdapter extends BaseQuickAdapter<MeunGoodsBean, BaseViewHolder> {

    /**
     * Used for Glide requests and for startActivity. startActivity is called without
     * FLAG_ACTIVITY_NEW_TASK, which Android allows only from an Activity context.
     */
    private Context context;
    private int currentPosition;
    /**
     * Reassigned at the start of every convert call, so between binds it points at the coupon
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
     * layoutResId becomes the row layout in BaseQuickAdapter. It must contain every view id looked
     * up in convert, because the results of getView are used without null checks.
     */
    public MuenGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeunGoodsBean item) {

        ImageView img = helper.getView(R.id.goods_img);
        LinearLayout main_content = helper.getView(R.id.main_content);
        TextView goods_price_sale = helper.getView(R.id.goods_price_sale);
        product_ticket = helper.getView(R.id.product_ticket);
        // The strikethrough is applied again on every bind, so reused rows keep it.
        goods_price_sale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A null item, or a platform code other than "1", "2" or "3", sets no text, so a reused
        // row keeps what an earlier bind wrote.
        if (item != null) {


            // equals is called on getPlatform(), so a non-null item must have a non-null platform
            // code. Platform "1" amounts are whole numbers in hundredths, which is why the coupon
            // and the original price are divided by 100 below.
            if (item.getPlatform().equals("1")) {
                // The title gets a fixed run of leading spaces, so the visible name starts
                // indented on its first line.
                helper.setText(R.id.goods_name, "             " + item.getGoodsName());
                helper.setText(R.id.goods_store, item.getMallName());
                helper.setText(R.id.tv_pingt, "拼多多");
                // Both values must be present before subtracting; without a discount the group
                // price is shown as is, and without a price goods_price is cleared.
                if (!TextUtils.isEmpty(item.getMinGroupPrice())&&!TextUtils.isEmpty(item.getCouponDiscount())) {
                    helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum(item.getMinGroupPrice(),item.getCouponDiscount()));
                } else if (!TextUtils.isEmpty(item.getMinGroupPrice())) {
                    // Subtracting "0" sends a lone group price through the same XUtils formatting
                    // as the discounted case.
                    helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum(item.getMinGroupPrice(), "0"));
                } else {
                    helper.setText(R.id.goods_price, "");
                }
                helper.setText(R.id.goods_sale, "销量:" + item.getSalesTip() + "件");
                if (!TextUtils.isEmpty(item.getCouponDiscount())) {
                    // Integer division drops the remainder. A discount of "250" shows 2 in the
                    // label, and any discount below "100" hides the label. parseInt throws for a
                    // value that is not an integer, such as "2.5".
                    if (Integer.parseInt(item.getCouponDiscount()) / 100 == 0) {
                        // The text is cleared as well as hidden, so a reused row never shows an
                        // old coupon.
                        product_ticket.setVisibility(View.GONE);
                        product_ticket.setText("");
                    } else {
                        product_ticket.setVisibility(View.VISIBLE);
                        helper.setText(R.id.product_ticket, "券" + Integer.parseInt(item.getCouponDiscount()) / 100 + "元");
                    }

                } else {
                    product_ticket.setVisibility(View.GONE);
                    product_ticket.setText("");
                }

                helper.setText(R.id.tv_income, item.getCurrentPb() + "金币");
                // Double division keeps the fraction: "1990" becomes 19.9, giving ￥19.9. A null or
                // non-numeric value makes parseDouble throw.
                goods_price_sale.setText("￥" + Double.parseDouble(item.getMinNormalPrice()) / 100);
                Glide.with(context)
                        .load(item.getGoodsThumbnailUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(context, 5))
                        .into(img);
            } else if (item.getPlatform().equals("2")) {
                helper.setText(R.id.tv_pingt, "淘宝");
                helper.setText(R.id.goods_name, "             " + item.getTitle());
                helper.setText(R.id.goods_store, item.getShopTitle());
                // Platform "2" amounts are shown and subtracted as given, with no division by 100.
                goods_price_sale.setText("￥" + item.getReservePrice());
                helper.setText(R.id.goods_sale, "销量:" + item.getVolume() + "件");
                if (!TextUtils.isEmpty(item.getCouponAmount())) {
                    // Only the exact string "0" counts as no coupon. In that case, and when the
                    // amount is empty, getZkFinalPrice is shown unchanged.
                    if (item.getCouponAmount().equals("0")) {
                        product_ticket.setVisibility(View.GONE);
                        product_ticket.setText("");
                        helper.setText(R.id.goods_price, "¥" + item.getZkFinalPrice());
                    } else {
                        product_ticket.setVisibility(View.VISIBLE);
                        // With a coupon, subtractNum1 receives the final price and the coupon
                        // amount as given.
                        helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum1(item.getZkFinalPrice(),item.getCouponAmount()));
                        helper.setText(R.id.product_ticket, "券" + item.getCouponAmount() + "元");
                    }

                } else {
                    product_ticket.setVisibility(View.GONE);
                    helper.setText(R.id.goods_price, "¥" + item.getZkFinalPrice());
                }
                // Unlike platform "1", the unit after the income comes from the item instead of a
                // fixed suffix.
                helper.setText(R.id.tv_income, item.getCurrentPb() + item.getUnit());
                Glide.with(context)
                        .load("http://" + item.getPictUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(context, 5))
                        .into(img);
            } else if (item.getPlatform().equals("3")) {
                helper.setText(R.id.tv_pingt, "京东");
                helper.setText(R.id.goods_name, "             " + item.getSkuName());
                // getShopInfo, getPriceInfo, getCouponInfo and getImageInfo are dereferenced
                // directly, so a platform "3" item needs all four set.
                helper.setText(R.id.goods_store, item.getShopInfo().getShopName());
                goods_price_sale.setText("￥" + item.getPriceInfo().getPrice());
                helper.setText(R.id.goods_sale, "销量:" + item.getInOrderCount30Days() + "件");
                // Only the first coupon is used, for both the label and the price. A null or empty
                // list means no coupon, and the lowest price is shown as is.
                if (item.getCouponInfo().getCouponList() == null || item.getCouponInfo().getCouponList().size() <= 0) {

                    product_ticket.setVisibility(View.GONE);
                    helper.setText(R.id.goods_price, "¥" + item.getPriceInfo().getLowestPrice());
                } else {
                    product_ticket.setVisibility(View.VISIBLE);
                    helper.setText(R.id.product_ticket, "券" + item.getCouponInfo().getCouponList().get(0).getDiscount() + "元");
                    helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum1(item.getPriceInfo().getLowestPrice(),item.getCouponInfo().getCouponList().get(0).getDiscount()));
                }
                helper.setText(R.id.tv_income, item.getCurrentPb() + item.getUnit());
                // Only the first image is loaded; an empty image list loads nothing.
                Glide.with(context)
                        .load(item.getImageInfo().getImageList().isEmpty() ? null : item.getImageInfo().getImageList().get(0).getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new GlideRoundTransform(context, 5))
                        .into(img);
            }

        }
        // A new listener is built on every bind and captures this bind's item, replacing the one
        // left on a reused row.
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when ButtonUtils.isFastDoubleClick returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // platform is always sent. The other keys depend on the branch below, and a code
                // outside "1" to "3" sends nothing else.
                intent.putExtra("platform", item.getPlatform());
                if (item.getPlatform().equals("1")) {
                    intent.putExtra("goodsId", item.getGoodsId());
                    intent.putExtra("goodsSign", item.getGoodsSign());
                    intent.putExtra("searchId", item.getSearchId());
                    intent.putExtra("couponDiscount", item.getCouponDiscount());
                    intent.putExtra("entry","4");
                } else if (item.getPlatform().equals("2")) {

                    intent.putExtra("couponShareUrl", item.getCouponShareUrl());
                    intent.putExtra("clickUrl", item.getClickUrl());
                    intent.putExtra("itemId", item.getItemId());
                    intent.putExtra("couponAmount", item.getCouponAmount());
                    intent.putExtra("couponStartTime", item.getCouponStartTime());
                    intent.putExtra("couponEndTime", item.getCouponEndTime());
                    // zkPrice is the final price before the coupon; the coupon amount travels
                    // separately in couponAmount.
                    intent.putExtra("zkPrice", item.getZkFinalPrice());
                    intent.putExtra("sharePb", item.getSharePb());
                    intent.putExtra("nextPb", item.getNextPb());
                    intent.putExtra("nextGrade", item.getNextGrade());
                } else if (item.getPlatform().equals("3")) {
                    intent.putExtra("skuId", item.getSkuId());
                    intent.putExtra("new_price", item.getPriceInfo().getLowestPrice());
                    intent.putExtra("old_price", item.getPriceInfo().getPrice());
                    intent.putExtra("order_count", item.getInOrderCount30Days());
                    intent.putExtra("shop_name", item.getShopInfo().getShopName());
                    intent.putExtra("current_pb", item.getCurrentPb());
                    intent.putExtra("next_pd", item.getNextPb());
                    intent.putExtra("next_grade", item.getNextGrade());
                    // The four coupon keys are added only when a first coupon exists; otherwise
                    // the intent lacks them.
                    if (item.getCouponInfo().getCouponList() == null || item.getCouponInfo().getCouponList().size() <= 0) {

                    } else {
                        intent.putExtra("coun_price", item.getCouponInfo().getCouponList().get(0).getDiscount());
                        intent.putExtra("coun_link", item.getCouponInfo().getCouponList().get(0).getLink());
                        intent.putExtra("start_time", item.getCouponInfo().getCouponList().get(0).getGetStartTime());
                        intent.putExtra("end_time", item.getCouponInfo().getCouponList().get(0).getGetEndTime());
                    }

                    // Convert the image list to the JD item bean type expected by the details screen
                    List<MeunGoodsItemJdBean.Item.Images.Imagelist> list = new ArrayList<>();
                    // Each URL is copied into a new Imagelist in the order of getImageList, so the
                    // first image stays first.
                    for (int i = 0; i < item.getImageInfo().getImageList().size(); i++) {
                        MeunGoodsItemJdBean.Item.Images.Imagelist imagelist = new MeunGoodsItemJdBean.Item.Images.Imagelist();
                        imagelist.setUrl(item.getImageInfo().getImageList().get(i).getUrl());
                        list.add(imagelist);
                    }

                    // The cast selects the Serializable overload of putExtra; ArrayList itself
                    // implements Serializable.
                    intent.putExtra("product_img", (Serializable) list);

                    intent.putExtra("materialUrl", item.getMaterialUrl());



                }
                context.startActivity(intent);

            }
        });
    }
}
