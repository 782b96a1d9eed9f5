/*
 * Shows each CategoryBean as an icon and a title, and on a tap routes the item's jump URL to a
 * screen chosen by substrings in that URL. The click handler tests the URL in a fixed order: web
 * links first, then "ui" codes, then "api" product lists, then "page" targets. A URL matching
 * several of these words therefore goes to the first branch that matches. Page targets other than
 * the two special ones become a web view address built from
 * AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW, the route name and the user's token.
 */
package com.calrolin.mall.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calrolin.mall.R;
import com.calrolin.mall.bean.CategoryBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.ui.AboutMeActivity;
import com.calrolin.mall.mvp.ui.MuenDetailsActivity;
import com.calrolin.mall.mvp.ui.MuenDetailsJdActivity;
import com.calrolin.mall.mvp.ui.ProductListActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.mvp.ui.action.SignInActivity;
import com.calrolin.mall.mvp.ui.action.TaskCenterActivity;
import com.calrolin.mall.utils.XUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    private int currentPosition;

    private OnItemSelectListener mSelectListener;

    private Context context;

    /**
     * Overwritten on each click with the tapped item's URL; one field is shared by all rows, so it
     * only ever holds the most recently tapped URL.
     */
    private String jump_str;

    public CategoryAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryBean item) {
        ImageView category_img = holder.getView(R.id.category_img);
        RelativeLayout main_content = holder.getView(R.id.main_content);

        holder.setText(R.id.category_tv,item.getTitle());

        Glide.with(context).load(item.getIconUrl()).into(category_img);

        main_content.setOnClickListener(new View.OnClickListener() {
            private Intent intent_web;
            private Intent intent_product_web;
            @Override
            public void onClick(View v) {
                // The jump URL must be non-null, because contains is called on it directly.
                jump_str = item.getJumpUrl();
                // An https URL already contains "http", so the first test alone decides this
                // branch.
                if (jump_str.contains("http") || jump_str.contains("https")){
                    intent_web = new Intent(context, WebViewActivity.class);
                    intent_web.putExtra("img_url", jump_str);
                    intent_web.putExtra("title_name", item.getTitle());
                    intent_web.putExtra("pdd_type", "1");
                    context.startActivity(intent_web);
                }else {
                    if (jump_str.contains("ui")) {
                        String last_str = jump_str.substring(jump_str.length() - 1, jump_str.length());
                        if (last_str.equals("1")) {
                            Intent intent = new Intent(context, SignInActivity.class);
                            context.startActivity(intent);
                        } else if (last_str.equals("2")) {
                            Intent intent = new Intent(context, TaskCenterActivity.class);
                            context.startActivity(intent);
                        } else if (last_str.equals("3")) {
                            Intent intent = new Intent(context, AboutMeActivity.class);
                            context.startActivity(intent);
                        }
                    } else if (jump_str.contains("api")){
                        intent_product_web = new Intent(context, ProductListActivity.class);
                        intent_product_web.putExtra("list_url", jump_str.replace("api://",""));
                        intent_product_web.putExtra("title_name", item.getTitle());
                        context.startActivity(intent_product_web);
                    } else if (jump_str.contains("page")){
                        // Within page URLs, "ali" and "jd" are tested before the general case, and
                        // each opens a native menu screen with a fixed title instead of a web
                        // page.
                        if (jump_str.contains("ali")){
                            Intent intent = new Intent(context, MuenDetailsActivity.class);
                            intent.putExtra("title_name", "淘宝");
                            context.startActivity(intent);

                        } else if (jump_str.contains("jd")){
                            Intent intent = new Intent(context, MuenDetailsJdActivity.class);
                            intent.putExtra("title_name", "京东");
                            context.startActivity(intent);
                        } else {
                            String str_page = jump_str.replace("page://","");
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("title_name", item.getTitle());
                            intent.putExtra("open_type", "1");
                            if (!TextUtils.isEmpty(str_page)){
                                // Only the planttrees route gets can_back set to "1".
                                if (str_page.equals("planttrees")){
                                    intent.putExtra("can_back", "1");
                                }
                            }
                            // The address has the form base + "/#/" + route + "/?token=" + token,
                            // so the route sits in the hash part with the token after it.
                            intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/"+ str_page +"/?token="+ XUtils.getToken());

                            // Every route except qas is sent with pdd_type "1", the same flag that
                            // plain web links carry.
                            if (!str_page.equals("qas")){
                                intent.putExtra("pdd_type", "1");
                            }
                            context.startActivity(intent);
                        }
                    }
                }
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
