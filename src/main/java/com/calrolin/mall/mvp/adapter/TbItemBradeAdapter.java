/*
 * Binds each MeunGoodsItemTbBean.Item into a brand goods cell showing its title, shop, sold count,
 * coupon tag, price after coupon, income with its unit and image. Tapping the cell opens
 * ProductDetailsActivity. Unlike TbGoodsAdapter, this adapter reads only couponAmount, so a coupon
 * described only in couponInfo is neither shown nor deducted.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TbItemBradeAdapter extends BaseQuickAdapter<MeunGoodsItemTbBean.Item, BaseViewHolder> {

    private int currentPosition;
    /**
     * Reassigned in each convert call to the coupon tag of the row being bound.
     */
    private TextView product_ticket;
    private OnItemSelectListener mSelectListener;
    private Context context;
    public TbItemBradeAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    public void setOnItemSelectListener(OnItemSelectListener rechargeListener) {
        mSelectListener = rechargeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeunGoodsItemTbBean.Item item) {
        ImageView goodsImg=helper.getView(R.id.goods_img);
        LinearLayout mainContent=helper.getView(R.id.main_content);
        product_ticket=helper.getView(R.id.product_ticket);

        helper.setText(R.id.goods_name,item.getTitle());
        helper.setText(R.id.goods_store,item.getShopTitle());
        helper.setText(R.id.tv_sale,"已售:"+item.getVolume());


        // An empty or null couponAmount hides the tag and shows the final price unchanged. The tag
        // text is still reset to 0元券, so it no longer holds a previous item's coupon.
        if (TextUtils.isEmpty(item.getCouponAmount())){
            product_ticket.setVisibility(View.GONE);
            helper.setText(R.id.goods_price,"¥"+item.getZkFinalPrice());
            helper.setText(R.id.product_ticket,"0元券");
        }else {
            product_ticket.setVisibility(View.VISIBLE);
            // Any non-empty amount, "0" included, shows the tag and sends the price through
            // XUtils.subtractNum1, e.g. an amount of 3 reads 3元券.
            helper.setText(R.id.product_ticket,item.getCouponAmount()+"元券");
            helper.setText(R.id.goods_price,"¥"+XUtils.subtractNum1(item.getZkFinalPrice(),item.getCouponAmount()));
        }



        // The suffix comes from the item's own unit field rather than from a fixed word.
        helper.setText(R.id.tv_income, String.valueOf(item.getCurrentPb())+item.getUnit());

        Glide.with(context).load("http://"+item.getPictUrl()).transform(new GlideRoundTransform(context,5)).into(goodsImg);
        mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A rapid repeat tap that ButtonUtils reports is dropped, so one double tap opens
                // one detail page.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }

                    // Carries the same eleven extras as TbGoodsAdapter, each taken straight from
                    // the item.
                    Intent intent=new Intent(context,ProductDetailsActivity.class);
                    intent.putExtra("platform",item.getPlatform());
                    intent.putExtra("couponShareUrl",item.getCouponShareUrl());
                    intent.putExtra("clickUrl",item.getClickUrl());
                    intent.putExtra("itemId",item.getItemId());
                    intent.putExtra("couponAmount",item.getCouponAmount());
                    intent.putExtra("couponStartTime",item.getCouponStartTime());
                    intent.putExtra("couponEndTime",item.getCouponEndTime());
                    intent.putExtra("zkPrice",item.getZkFinalPrice());
                    intent.putExtra("sharePb",item.getSharePb());
                    intent.putExtra("nextPb",item.getNextPb());
                    intent.putExtra("nextGrade",item.getNextGrade());
                    context.startActivity(intent);

            }
        });

    }


    public interface OnItemSelectListener {
        void onItemSelect(int position, String activeValue);
    }
}
