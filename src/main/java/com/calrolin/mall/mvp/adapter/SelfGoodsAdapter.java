/*
 * Binds each SelfBean into a product card with its name, sale price, struck-through original
 * price, sales count, coupon tag, coin income and first photo. Tapping the card opens the product
 * detail page in WebViewActivity. BaseQuickAdapter calls convert once for each bound row, and
 * every view is looked up from that row's holder. The only state carried between rows is the
 * product_ticket field, which ends up pointing at the coupon tag of the row bound last.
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
import com.calrolin.mall.bean.SelfBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelfGoodsAdapter extends BaseQuickAdapter<SelfBean, BaseViewHolder> {

    private int currentPosition;
    /**
     * Reassigned on each convert call, so after binding it refers to the coupon tag of the row
     * bound most recently, not to a fixed view.
     */
    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;
    private Context context;
    public SelfGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public void setOnItemSelectListener(OnItemSelectListener familySelectListener) {
        mSelectListener = familySelectListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfBean item) {
        ImageView goodsImg=helper.getView(R.id.goods_img);
        LinearLayout mainContent=helper.getView(R.id.main_content);
        TextView goson=(TextView) helper.getView(R.id.goods_price_sale);
        product_ticket=helper.getView(R.id.product_ticket);

        // setFlags replaces the paint's whole flag set with the strike-through flag alone, so the
        // original price set below is drawn crossed out.
        goson.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.goods_name,item.getProductName());
        helper.setText(R.id.goods_price,"¥"+item.getRealPriceGoods());
        helper.setText(R.id.goods_sale,"销量:"+item.getSalesVolume()+"件");

            // The coupon tag is made visible for every item, whatever its coupon value.
            product_ticket.setVisibility(View.VISIBLE);
            product_ticket.setText("券"+item.getProductCoupons()+"元");

        helper.setText(R.id.tv_income, String.valueOf(item.getCurrentPb())+"金币");
        goson.setText("¥"+item.getOriginalPriceGoods());

        // Only the first photo is loaded, so the photo list must hold at least one entry. Results
        // are kept in Glide's disk caches, and GlideRoundTransform rounds the corners with radius
        // 5.
        Glide.with(context).load(item.getPhotoList().get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(context,5)).into(goodsImg);
        mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat that ButtonUtils reports is dropped, so one double tap starts one
                // detail page.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("title_name", "产品详情");
                intent.putExtra("can_back", "1");
                intent.putExtra("jump_self", "1");
                // The token goes in the query before the hash, and the SKU ends the hash route,
                // e.g. SKU 123 gives .../?token=T#/product/detail/mall/123.
                intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW+"/?token="+XUtils.getToken()+"#/product/detail/mall/"+item.getProductSku());
                context.startActivity(intent);
            }
        });

    }


    public interface OnItemSelectListener {
        void onItemSelect(int position, String value);
    }
}
