/*
 * Binds one row per mall: the name, the sales tip, a rounded mall image, and a horizontal nested
 * RecyclerView of that mall's goods driven by a MallGoodsAdapter.
 */
package com.calrolin.mall.mvp.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.MallBean;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MallsAdapter extends BaseQuickAdapter<MallBean.ListBean, BaseViewHolder> {

    /**
     * Holds only the goods adapter built in the latest convert call; each row's RecyclerView keeps
     * its own adapter.
     */
    private MallGoodsAdapter adapter;

    public MallsAdapter() {
        super(R.layout.item_malls);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean.ListBean item) {

        ImageView img = helper.getView(R.id.iv_mall_img);
        RecyclerView recyclerView = helper.getView(R.id.recycler_goods);

        helper.setText(R.id.tv_mall_name, item.getMallName());
        helper.setText(R.id.tv_sale_num, item.getSalesTip());

        Glide.with(mContext).load(item.getImgUrl())
                .transform(new GlideRoundTransform(mContext, 5))
                .into(img);

        // A new goods adapter for each bind means a recycled row drops the previous mall's goods;
        // setNewData then gives it this mall's list, and the horizontal layout manager is set anew
        // for the same reason.
        adapter = new MallGoodsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getGoodsDetailVoList());
    }
}
