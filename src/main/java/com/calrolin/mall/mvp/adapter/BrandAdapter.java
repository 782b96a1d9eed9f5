/*
 * Binds each GrandBean to a list row: the four text fields come straight from the bean, the
 * picture is loaded with Glide into brand_img, and tapping the row's main_content area opens
 * WebViewActivity for that bean. The Context given to the constructor serves both Glide and
 * startActivity, so it must be one that can start an activity without extra intent flags, such as
 * an Activity.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.GrandBean;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BrandAdapter extends BaseQuickAdapter<GrandBean, BaseViewHolder> {

    private int currentPosition;

    private OnItemSelectListener mSelectListener;

    private Context context;

    public BrandAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GrandBean item) {
        ImageView brand_img = holder.getView(R.id.brand_img);
        RelativeLayout main_content = holder.getView(R.id.main_content);

        holder.setText(R.id.tv_title,item.getTitle());
        holder.setText(R.id.tv_show,item.getSubTitle());
        holder.setText(R.id.tv_start_time,item.getStartTime());
        holder.setText(R.id.tv_end_time,item.getEndTime());

        // The picture is cached on disk in both its original and transformed forms
        // (DiskCacheStrategy.ALL), and GlideRoundTransform is applied with the value 5.
        Glide.with(context).load(item.getPicUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(context, 5)).into(brand_img);

        // A new listener is attached on every bind, so a recycled row always opens the bean it
        // shows now rather than the one it showed before.
        main_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The jump URL travels under the key img_url, the same key every adapter here uses
                // to give WebViewActivity its page address.
                intent.putExtra("img_url", item.getJumpUrl());
                intent.putExtra("title_name", item.getTitle());
                context.startActivity(intent);
            }
        });
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.mSelectListener = itemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String str);
    }
}
