/*
 * Binds GoodsInfoBean.ListBean items to rows of the fixed item_goods layout and turns prices
 * stored in hundredths into currency text. The current price is the group price minus the coupon
 * discount, each divided by 100, then formatted through XUtils.multiplyTwo. The coupon label is
 * filled for every item and is never hidden. A tap opens ProductDetailsActivity with platform,
 * goods id, sign, search id and entry extras, unless it is a fast double click.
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
import com.calrolin.mall.bean.GoodsInfoBean;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsAdapter extends BaseQuickAdapter<GoodsInfoBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public GoodsAdapter(Context context) {
        super(R.layout.item_goods);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean.ListBean item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods_img);
        TextView tvPriceOld = helper.getView(R.id.tv_price_old);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_name, item.getGoodsName());
        Glide.with(mContext).load(item.getGoodsThumbnailUrl()).transform(new GlideRoundTransform(mContext, 5)).into(ivGoods);
        // The old price is in hundredths too, like the current price below.
        tvPriceOld.setText("￥" + XUtils.multiplyTwo("" + item.getMinNormalPrice() / 100.0));
        // For example, a group price of 1990 and a discount of 500 give 19.9 − 5 = 14.9 before
        // XUtils.multiplyTwo formats it. The group price goes through a string and parseDouble, so
        // its division is floating-point.
        helper.setText(R.id.tv_price, "￥" + XUtils.multiplyTwo(""+((Double.parseDouble("" + item.getMinGroupPrice()) / 100)-(item.getCouponDiscount()/100))));
        helper.setText(R.id.tv_coupon, "券" + item.getCouponDiscount() / 100 + "元");
        helper.setText(R.id.tv_sale_num, "已售" + item.getSalesTip());
        // The rate and unit are joined directly with no separator.
        helper.setText(R.id.tv_income, item.getPromotionRate() + item.getUnit());
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //详情
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                // Unlike GoodProductAdapter's platform 1 branch, no couponDiscount extra is sent.
                intent.putExtra("platform", item.getPlatform() + "");
                intent.putExtra("goodsId", item.getGoodsId());
                intent.putExtra("goodsSign", item.getGoodsSign());
                intent.putExtra("searchId", item.getSearchId());
                intent.putExtra("entry", "4");
                mContext.startActivity(intent);
            }
        });
    }
}
