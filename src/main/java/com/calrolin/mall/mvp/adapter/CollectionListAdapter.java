/*
 * Renders each saved product in a collections list: picture, name, estimated coin reward, actual
 * and original price, coupon value, a saved or unsaved marker and a label for the selling
 * platform. Each row has two click targets. The dismiss area hands the item's id to the
 * OnItemListener registered through setOnItemSelectListener, and the main area opens a detail
 * screen. The platform code decides both the label and which extras the detail screen receives,
 * and code 4 goes to an in-app web page instead of ProductDetailsActivity.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.CollectionBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectionListAdapter extends BaseQuickAdapter<CollectionBean.Collection, BaseViewHolder> {

    private int currentPosition;

    private TextView product_ticket;

    private OnItemListener mItemListener;

    private Context context;

    public CollectionListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionBean.Collection item) {
        ImageView img_order = holder.getView(R.id.img_order);
        TextView tv_platform = holder.getView(R.id.tv_platform);
        TextView tv_old_price = holder.getView(R.id.tv_old_price);

        ImageView img_collection = holder.getView(R.id.img_collection);
        TextView tv_collection = holder.getView(R.id.tv_collection);
        LinearLayout ll_collection_dismiss = holder.getView(R.id.ll_collection_dismiss);
        RelativeLayout main_content = holder.getView(R.id.main_content);

        Glide.with(context).load(item.getGoodsThumbnailUrl()).transform(new GlideRoundTransform(context, 5)).into(img_order);

        holder.setText(R.id.tv_title,item.getGoodsName().toString());
        holder.setText(R.id.tv_make,"预估赚"+item.getEstimatedGold()+"金币");
        holder.setText(R.id.tv_price,"¥"+item.getGoodsActualPrice());
        holder.setText(R.id.tv_old_price,"¥"+item.getGoodsPrice());
        // setFlags replaces the paint's whole flag set with strike-through rather than adding to
        // it; this paints the original price crossed out.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_quan,item.getCouponPrice()+"元券");

        // Status "1" shows the saved icon, text and color, and any other non-empty status shows
        // the unsaved ones. An empty status leaves these views untouched, so a recycled row keeps
        // the previous item's state.
        if (!TextUtils.isEmpty(item.getGoodStatus())){
            if (item.getGoodStatus().equals("1")){
                img_collection.setBackground(context.getResources().getDrawable(R.mipmap.icon_collection));
                tv_collection.setText("已收藏");
                tv_collection.setTextColor(context.getResources().getColor(R.color.color_FE005B));
            } else {
                img_collection.setBackground(context.getResources().getDrawable(R.mipmap.icon_collection_no));
                tv_collection.setText("收藏");
                tv_collection.setTextColor(context.getResources().getColor(R.color.color_777B8F));
            }
        }

        // Platform codes 1 to 4 each map to a fixed label; an empty or unlisted code leaves
        // whatever text the view already had, which on a recycled row is the previous item's
        // label.
        if (!TextUtils.isEmpty(item.getPlatform())){
            if (item.getPlatform().equals("1")){
                tv_platform.setText("拼多多");
            } else if (item.getPlatform().equals("2")){
                tv_platform.setText("淘宝");
            } else if (item.getPlatform().equals("3")){
                tv_platform.setText("京东");
            } else if (item.getPlatform().equals("4")){
                tv_platform.setText("自营");

            }
        }
        ll_collection_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be registered before the user can tap, because it is called
                // without a null check; it receives only the item id.
                mItemListener.onItem(item.getId());
            }
        });

        main_content.setOnClickListener(new View.OnClickListener() {
            private Intent intent;
            @Override
            public void onClick(View v) {
                // Taps that ButtonUtils.isFastDoubleClick reports as too quick are dropped before
                // any intent is built.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The platform and is_update extras are set first, then each branch adds the SKU
                // under its own key: goodsSign for 1, itemId for 2, skuId for 3. Unlike the label
                // code above, getPlatform is used here without an empty check, so it must be
                // non-null, and a code outside 1 to 4 starts nothing.
                intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("platform",item.getPlatform());
                intent.putExtra("is_update","1");
                if (item.getPlatform().equals("1")){
                    intent.putExtra("goodsSign",item.getGoodsSku());
                    context.startActivity(intent);
                } else if (item.getPlatform().equals("2")){
                    intent.putExtra("itemId",item.getGoodsSku());
                    // Code 2 also sends the coupon amount together with fixed coupon start and end
                    // values.
                    intent.putExtra("couponAmount",item.getCouponPrice());
                    intent.putExtra("couponStartTime","1625500800000");
                    intent.putExtra("couponEndTime","1625932799000");
                    context.startActivity(intent);
                } else if (item.getPlatform().equals("3")){
                    intent.putExtra("order_type","1");
                    intent.putExtra("skuId", item.getGoodsSku());
                    context.startActivity(intent);
                } else if (item.getPlatform().equals("4")){
                    // Code 4 replaces the detail intent with a WebViewActivity intent, so the
                    // platform and is_update extras set above are not sent.
                    intent =new Intent(context, WebViewActivity.class);
                    intent.putExtra("title_name","产品详情");
                    String detailUrl = AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW +"/?token="+ XUtils.getToken() + "#/product/detail/mall/" +item.getGoodsSku();
                    // The token query comes before the "#/product/detail/mall/" hash route, and
                    // the SKU ends the address.
                    intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW +"/?token="+ XUtils.getToken() + "#/product/detail/mall/" +item.getGoodsSku());
                    context.startActivity(intent);
                }

            }
        });
    }

    public void setOnItemSelectListener(OnItemListener itemSelectListener) {
        this.mItemListener = itemSelectListener;
    }

    public interface OnItemListener {
        void onItem(String str);
    }
}
