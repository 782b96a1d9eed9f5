/*
 * Shows one image per AdBean, loading getPicUrl() into item_img with Glide through the Context
 * given to the constructor. Rows get no click handling and no image transform.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.AdBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductImagesImgAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    private Context context;
    public ProductImagesImgAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        ImageView imageView = helper.getView(R.id.item_img);
        Glide.with(context).load(item.getPicUrl()).into(imageView);
    }
}
