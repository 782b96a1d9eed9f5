/*
 * Shows one goods image per row in item_mall_goods, loaded by Glide and rounded by
 * GlideRoundTransform; the goods entry supplies nothing else.
 */
package com.calrolin.mall.mvp.adapter;

import android.widget.ImageView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.MallBean;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MallGoodsAdapter extends BaseQuickAdapter<MallBean.ListBean.GoodsDetailVoListBean, BaseViewHolder> {

    public MallGoodsAdapter() {
        super(R.layout.item_mall_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean.ListBean.GoodsDetailVoListBean item) {

        ImageView img = helper.getView(R.id.iv_goods_img);

        // mContext comes from BaseQuickAdapter rather than from a constructor argument, and no
        // disk cache strategy is set, so Glide's default applies.
        Glide.with(mContext).load(item.getGoodsImageUrl())
                .transform(new GlideRoundTransform(mContext, 5))
                .into(img);

    }
}
