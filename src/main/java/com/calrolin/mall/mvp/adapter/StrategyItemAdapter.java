/*
 * Binds each article of a strategy column into a cell with its cover image, title and read count,
 * and opens the article page in WebViewActivity on tap. StrategyAdapter creates one of these
 * adapters per column row and feeds it that column's article list.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.StrategyBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StrategyItemAdapter extends BaseQuickAdapter<StrategyBean.ArticlesListBean, BaseViewHolder> {

    private int currentPosition;
    private Context context;

    private long lastClickTime = 0;// 上次点击时间
    private int FAST_CLICK_DELAY_TIME = 1000;// 快速点击间隔

    public StrategyItemAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyBean.ArticlesListBean item) {
        TextView tvNum=helper.getView(R.id.tv_num);
        LinearLayout mainContent=helper.getView(R.id.main_content);

        // The count shown is the view count plus 10000, e.g. 250 views is displayed as 10250.
        tvNum.setText((item.getViews()+10000) + "人阅读");
        // An alpha of 55 out of 255 gives a faint black backdrop behind the count.
        tvNum.setBackgroundColor(Color.argb(55, 0, 0,0));
        ImageView imgArticle=helper.getView(R.id.img_article);

        // Glide uses the base class's mContext, while the click handler uses the context passed to
        // the constructor. Corners are rounded with radius 10.
        Glide.with(mContext)
                .load(item.getCoverImage())
                .transform(new GlideRoundTransform(mContext, 10))
                .into(imgArticle);

        helper.setText(R.id.tv_title,item.getTitle());

        mainContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                // The article id ends the hash route before the token, e.g. id 42 gives
                // .../#/strategy/news/42/?token=T. The id is also passed on its own as a string
                // extra.
                intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/strategy/news/" + item.getId() + "/?token=" + XUtils.getToken());
                intent.putExtra("title_name", item.getTitle());
                intent.putExtra("articles_id", item.getId() + "");
                context.startActivity(intent);
            }
        });
    }

}
