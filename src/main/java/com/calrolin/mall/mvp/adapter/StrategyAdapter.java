/*
 * Shows each StrategyBean as a titled column whose articles fill a nested two-column grid run by
 * StrategyItemAdapter. A "load more" link opens the column's full list in WebViewActivity. Each
 * bind gives that row's RecyclerView a fresh layout manager and child adapter, then hands the
 * column's article list to the child adapter.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.StrategyBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StrategyAdapter extends BaseQuickAdapter<StrategyBean, BaseViewHolder> {

    private int currentPosition;
    /**
     * Replaced on every convert call, so it holds the child adapter of the row bound last.
     */
    private StrategyItemAdapter strategyAdapter;
    private Context context;
    public StrategyAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder holder, StrategyBean item) {
        holder.setText(R.id.tv_title,item.getColumnName());
        TextView loadMore=holder.getView(R.id.tv_load_more);
        RecyclerView recyclerView = holder.getView(R.id.recyclerview_article);
        // A new GridLayoutManager and a new child adapter are made on every bind, so a recycled
        // row never shows a previous column's articles.
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        strategyAdapter = new StrategyItemAdapter(R.layout.item_article,context);
        recyclerView.setAdapter(strategyAdapter);

        List<StrategyBean.ArticlesListBean> articlesList=  item.getArticlesList();
        strategyAdapter.setNewData(articlesList);
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent=new Intent(context, WebViewActivity.class);
                // Here the token sits after the hash, at the end of the column route, e.g. column
                // 7 gives .../#/strategy/list/7/?token=T.
                intent.putExtra("img_url",AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/strategy/list/"+item.getColumnId()+"/?token="+XUtils.getToken());
                intent.putExtra("title_name",item.getColumnName());
                context.startActivity(intent);
            }
        });
    }

}
