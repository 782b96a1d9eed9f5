/*
 * Builds goods cards from MeunGoodsPddBean.Item values and opens ProductDetailsActivity with the
 * item's identifiers on tap. The coupon and list-price strings are parsed as numbers and divided
 * by 100 for display. The sale price comes from XUtils.subtractNum, and sales, coupon and income
 * text each follow their own formatting rule.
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
import com.calrolin.mall.bean.MeunGoodsPddBean;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PddGoodsAdapter extends BaseQuickAdapter<MeunGoodsPddBean.Item, BaseViewHolder> {
    private Context context;
    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;
    private int currentPosition;

    public interface OnItemSelectListener {
        void onItemSelect(int id, String data);
    }
    public void setOnItemSelectListener(OnItemSelectListener mListener) {
        this.mSelectListener = mListener;
    }
    public PddGoodsAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, MeunGoodsPddBean.Item item) {
        ImageView img_view = helper.getView(R.id.goods_img);
        LinearLayout main_content = helper.getView(R.id.main_content);

        TextView goods_price_sale = helper.getView(R.id.goods_price_sale);
        product_ticket = helper.getView(R.id.product_ticket);
        goods_price_sale.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.goods_name, "            " + item.getGoodsName());
        helper.setText(R.id.goods_store, item.getMallName());
        helper.setText(R.id.tv_pingt,"拼多多");
        // The sale price is XUtils.subtractNum applied to the raw getMinGroupPrice() and
        // getCouponDiscount() strings.
        helper.setText(R.id.goods_price, "¥" + XUtils.subtractNum(item.getMinGroupPrice(), item.getCouponDiscount()));
        // A non-empty sales tip other than "0" gets the piece unit appended, so "120" shows as
        // 销量:120件. An empty value or "0" is shown as is, without the unit.
        if (!TextUtils.isEmpty(item.getSalesTip())&&!item.getSalesTip().equals("0")){
            helper.setText(R.id.goods_sale, "销量:" + item.getSalesTip() + "件");
        }else {
            helper.setText(R.id.goods_sale, "销量:" + item.getSalesTip());
        }


        // getCouponDiscount() must parse as an int and is integer-divided by 100. So "500" shows a
        // 5 yuan coupon, while "50" gives 0 and hides the ticket just as an empty value does.
        if (!TextUtils.isEmpty(item.getCouponDiscount())&&(Integer.parseInt(item.getCouponDiscount())/100)!=0){
            //有券
            product_ticket.setVisibility(View.VISIBLE);
            helper.setText(R.id.product_ticket, "券" + Integer.parseInt(item.getCouponDiscount())/100 + "元");
        }else {
            product_ticket.setVisibility(View.GONE);
            // The hidden ticket still gets a zero amount, so no text from a recycled row remains.
            helper.setText(R.id.product_ticket, "券" + 0 + "元");
        }
        // Income always uses the fixed 金币 suffix rather than a unit taken from the item.
        helper.setText(R.id.tv_income, item.getCurrentPb()+"金币");
        // The list price is getMinNormalPrice() parsed as a double and divided by 100, so "1990"
        // becomes 19.9.
        goods_price_sale.setText("￥"+(Double.parseDouble(item.getMinNormalPrice())/100));
        Glide.with(context).load(item.getGoodsThumbnailUrl()).transform(new GlideRoundTransform(context, 5)).into(img_view);

        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    // 不执行点击事件
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("platform", item.getPlatform());
                // Passes goodsId, goodsSign and searchId, with a fixed entry value of "4".
                intent.putExtra("goodsId", item.getGoodsId());
                intent.putExtra("goodsSign", item.getGoodsSign());
                intent.putExtra("searchId", item.getSearchId());
                intent.putExtra("entry", "4");
                context.startActivity(intent);
            }
        });
    }

}
