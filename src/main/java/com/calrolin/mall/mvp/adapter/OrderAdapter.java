/*
 * Binds each OrderBean.OrderVo to an order row: payment time, an optional courier block, order
 * status, income status, goods picture, amounts, order number, and whether the order is the user's
 * own or a fan's. Status codes from the item choose string resources, text colours and a
 * strike-through on the estimated income text. Four click targets are wired per row. One copies
 * the order number to the clipboard and one opens a courier-tracking page in WebViewActivity. One
 * reports the item to the host through OnItemListener, and one opens the product in
 * ProductDetailsActivity or WebViewActivity, depending on getPlatform().
 */
package com.calrolin.mall.mvp.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.OrderBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrderVo, BaseViewHolder> {

    private Context context;
    private TextView product_ticket;
    private OnItemListener mItemListener;
    private int currentPosition;
    /**
     * There is one value for the whole adapter. The tracking click of whichever row is tapped
     * writes it and reads it straight back to build that row's tracking URL.
     */
    private String key_com;

    /**
     * Callback for taps on the ll_link area; it receives the item's getSkuId() and getPlatform().
     */
    public interface OnItemListener {
        void onItem(String id, String platform);
    }

    /**
     * Must be set before the first ll_link tap, since the click handler calls the listener without
     * a null check.
     */
    public void setOnItemSelectListener(OnItemListener mListener) {
        this.mItemListener = mListener;
    }

    public OrderAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderVo item) {
        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        ImageView img_order = helper.getView(R.id.img_order);
        TextView tv_gold_status = helper.getView(R.id.tv_gold_status);
        TextView tv_copy = helper.getView(R.id.tv_copy);
        TextView tv_copy_order = helper.getView(R.id.tv_copy_order);
        TextView tv_make = helper.getView(R.id.tv_make);
        TextView tvPlatform = helper.getView(R.id.tv_platform);
        RelativeLayout main_content = helper.getView(R.id.main_content);
        LinearLayout ll_five = helper.getView(R.id.ll_five);
        LinearLayout ll_link = helper.getView(R.id.ll_link);
        ImageView icon_ar = helper.getView(R.id.icon_shixiao);
        helper.setText(R.id.tv_order_time, item.getOrderPayTime());
        // The courier block is shown only when a logistics company is present. The GONE branch
        // also hides a block that a recycled row left visible.
        if (TextUtils.isEmpty(item.getLogisticsCompany())) {
            ll_five.setVisibility(View.GONE);
        } else {
            ll_five.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_pintai, item.getLogisticsCompany());
            helper.setText(R.id.tv_order_danhao, item.getLogisticsOrderNo());
        }
        // getOrderStatus() must be non-null because equals is called on it. Status "1" shows the
        // icon_shixiao image and strikes through the income text. "2", "3" and "4" hide the icon
        // and reset the paint flags. Any other value changes none of these views, so they keep
        // what the row last showed.
        if (item.getOrderStatus().equals("1")) {//已失效
            tv_order_status.setText(context.getResources().getString(R.string.has_cancel));
            icon_ar.setVisibility(View.VISIBLE);
            tv_order_status.setTextColor(context.getResources().getColor(R.color.color_373D52));
            // setFlags replaces all paint flags, leaving only strike-through on tv_make. The other
            // branches set zero so a recycled row is not left struck through.
            tv_make.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (item.getOrderStatus().equals("2")) {//已付款
            tv_order_status.setText(context.getResources().getString(R.string.has_pay));
            icon_ar.setVisibility(View.GONE);
            tv_order_status.setTextColor(context.getResources().getColor(R.color.color_FF520D));
            tv_make.getPaint().setFlags(0);
        } else if (item.getOrderStatus().equals("3")) {
            tv_order_status.setText(context.getResources().getString(R.string.has_get));
            icon_ar.setVisibility(View.GONE);
            tv_order_status.setTextColor(context.getResources().getColor(R.color.color_FF520D));
            tv_make.getPaint().setFlags(0);
        } else if (item.getOrderStatus().equals("4")) {//已结算
            tv_order_status.setText(context.getResources().getString(R.string.has_settl));
            icon_ar.setVisibility(View.GONE);
            tv_order_status.setTextColor(context.getResources().getColor(R.color.color_373D52));
            tv_make.getPaint().setFlags(0);
        }

        Glide.with(context).load(item.getGoodsThumbnailUrl()).transform(new GlideRoundTransform(context, 5)).into(img_order);
        // The platform label is hidden when getOrderType() is null or empty; otherwise it shows
        // the order type text.
        if (TextUtils.isEmpty(item.getOrderType())) {
            tvPlatform.setVisibility(View.GONE);
        } else {
            tvPlatform.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_platform, item.getOrderType());
        }
        helper.setText(R.id.tv_title, item.getGoodsName());


        // The estimated-income text is the prefix followed by getIncomeAmount() and getUnit(),
        // with no separators. For order status "1", this is the text drawn struck through.
        helper.setText(R.id.tv_make, "预估赚" + item.getIncomeAmount() + item.getUnit());
        // Income status "0", "1" and "2" select the has_cancel, send_wait and has_issue strings.
        // Any other value leaves tv_gold_status as it was.
        if (item.getIncomeStatus().equals("0")) {//已失效
            tv_gold_status.setText(context.getResources().getString(R.string.has_cancel));
        } else if (item.getIncomeStatus().equals("1")) {//待发放
            tv_gold_status.setText(context.getResources().getString(R.string.send_wait));
        } else if (item.getIncomeStatus().equals("2")) {//已发放
            tv_gold_status.setText(context.getResources().getString(R.string.has_issue));
        }
        helper.setText(R.id.tv_save, "劲省: ¥" + item.getJsAmout());
        helper.setText(R.id.tv_pay, "¥" + item.getOrderAmount());
        helper.setText(R.id.tv_order_num, item.getOrderSn());
        // Only "1" selects R.string.buy_my; every other getDivideGrade() value shows
        // R.string.fans.
        if (item.getDivideGrade().equals("1")) {
            helper.setText(R.id.tv_order_source, context.getResources().getString(R.string.buy_my));
        } else {
            helper.setText(R.id.tv_order_source, context.getResources().getString(R.string.fans));
        }
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies getOrderSn() as plain text under the label "orderNo" and confirms with a
                // short toast.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("orderNo", item.getOrderSn());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, context.getResources().getString(R.string.copy_order), Toast.LENGTH_SHORT).show();
            }
        });

        tv_copy_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The carrier code is chosen by substring tests in this order, and the first match
                // wins. When nothing matches, this click does not write key_com.
                if (item.getLogisticsCompany().contains("EMS")) {
                    key_com = "ems";
                } else if (item.getLogisticsCompany().contains("邮政")) {
                    key_com = "youzhengguonei";
                } else if (item.getLogisticsCompany().contains("申通")) {
                    key_com = "shentong";
                } else if (item.getLogisticsCompany().contains("圆通")) {
                    key_com = "yuantong";
                } else if (item.getLogisticsCompany().contains("中通")) {
                    key_com = "zhongtong";
                } else if (item.getLogisticsCompany().contains("顺丰")) {
                    key_com = "shunfeng";
                } else if (item.getLogisticsCompany().contains("韵达")) {
                    key_com = "yunda";
                } else if (item.getLogisticsCompany().contains("天天")) {
                    key_com = "tiantian";
                } else if (item.getLogisticsCompany().contains("德邦")) {
                    key_com = "debangwuliu";
                } else if (item.getLogisticsCompany().contains("极兔")) {
                    key_com = "jtexpress";
                } else if (item.getLogisticsCompany().contains("百世")) {
                    key_com = "huitongkuaidi";
                } else if (item.getLogisticsCompany().contains("宅急送")) {
                    key_com = "zhaijisong";
                } else if (item.getLogisticsCompany().contains("京东")) {
                    key_com = "jd";
                }
                // Opens the tracking page in WebViewActivity, passing the URL under the "img_url"
                // extra, with the logistics order number and carrier code as query parameters.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title_name", "物流详情");
                intent.putExtra("img_url", "https://m.kuaidi100.com/app/query/?coname=YOUR_KUAIDI100_CONAME&nu=" + item.getLogisticsOrderNo() + "&com=" + key_com + "&callbackurl=demoapp://shop.example");
                context.startActivity(intent);
            }
        });
        ll_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the row's getSkuId() and getPlatform() to the host; the adapter does
                // nothing else on this tap.
                mItemListener.onItem(item.getSkuId(), item.getPlatform());
            }
        });
        // The target depends on getPlatform(). "1" passes the SKU as goodsSign, "2" passes it as
        // itemId with the coupon price and fixed coupon time extras, and "3" passes it as skuId
        // with order_type, new_price and old_price. "5" opens WebViewActivity instead. Any other
        // value builds the intent but starts nothing.
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("platform", item.getPlatform());
                if (item.getPlatform().equals("1")) {
                    intent.putExtra("goodsSign", item.getSkuId());
                    context.startActivity(intent);
                } else if (item.getPlatform().equals("2")) {
                    intent.putExtra("itemId", item.getSkuId());
                    intent.putExtra("couponAmount", item.getCouponPrice());
                    intent.putExtra("couponStartTime", "1625500800000");
                    intent.putExtra("couponEndTime", "1625932799000");
                    context.startActivity(intent);
                } else if (item.getPlatform().equals("3")) {
                    intent.putExtra("order_type", "1");
                    intent.putExtra("new_price", "1");
                    intent.putExtra("old_price", item.getGoodsPrice());
                    intent.putExtra("skuId", item.getSkuId());
                    context.startActivity(intent);
                } else if (item.getPlatform().equals("5")) {
                    Intent intent2 = new Intent(context, WebViewActivity.class);
                    intent2.putExtra("title_name", "产品详情");
                    // The web URL is AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW, then the token from
                    // XUtils.getToken() as a query parameter, then a fragment path ending in the
                    // SKU id.
                    String webview_url = AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/?token=" + XUtils.getToken() + "#/product/detail/mall/" + item.getSkuId();
                    intent2.putExtra("img_url", webview_url);
                    context.startActivity(intent2);
                }
            }
        });
    }

}
