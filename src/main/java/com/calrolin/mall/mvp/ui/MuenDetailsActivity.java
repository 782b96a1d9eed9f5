/*
 * Shows a Taobao category page with a rounded banner, a fixed row of five tiles and a two-column
 * goods grid that pages through pull-to-refresh and load-more. initView reads the title extra and
 * wires the views, and initData asks the presenter for the banner and the first goods page. The
 * presenter reads the page through getCurrent and answers through the success and fail callbacks,
 * which fill adBeans and itemList. The field current is shared between the refresh listener and
 * those callbacks, and it decides whether a result replaces or extends the grid. Banner taps go
 * through jumpUrl, which picks a screen from substrings of the ad's URL.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.bean.MuenDetailsItem;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.adapter.MuenDetailsItemAdapter;
import com.calrolin.mall.mvp.adapter.MuenTbItemGoodsAdapter;
import com.calrolin.mall.mvp.contract.MuenDetailsContract;
import com.calrolin.mall.mvp.presenter.MuenDetailsPresenter;
import com.calrolin.mall.mvp.ui.action.SignInActivity;
import com.calrolin.mall.mvp.ui.action.TaskCenterActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 分类 淘宝
 * The Taobao twin of MuenDetailsJdActivity: banner, five material tiles that open
 * DetailsSpeciesActivity, and a paged goods grid.
 */
public class MuenDetailsActivity extends BaseMvpActivity<MuenDetailsPresenter> implements MuenDetailsContract.View, View.OnClickListener {

    /**
     * Package-private so MuenDetailsActivity_ViewBinding can assign this and the other bound views
     * directly.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.recyclerview_muen)
    RecyclerView recyclerview_muen;
    @BindView(R.id.recyclerview_species)
    RecyclerView recyclerview_species;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Replaced wholesale by getBannerSuccess. The banner delegate indexes it by tapped position.
     */
    private List<AdBean> adBeans = new ArrayList<>();
    private List<MuenDetailsItem> items = new ArrayList<>();
    private MuenDetailsItemAdapter itemsAdapter;
    private MuenTbItemGoodsAdapter goodsAdapter;
    /**
     * One-based page number sent to the presenter through getCurrent(); 1 replaces the list,
     * higher values append.
     */
    private int current = 1;
    /**
     * Handed to goodsAdapter by setNewData and afterwards only cleared or appended in place, so
     * the adapter and this field stay the same list.
     */
    private List<MeunGoodsItemTbBean.Item> itemList = new ArrayList<>();
    /**
     * Reused by both the api and page branches of jumpUrl, and holds only the latest jump.
     */
    private Intent intent_product_web;
    private String title_name;

    @Override
    protected MuenDetailsPresenter createPresenter() {
        return new MuenDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_muen_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Comes from the starting intent and is shown as the page title.
        title_name = getIntent().getStringExtra("title_name");
        tv_title.setText(title_name);
        initBanner();
        initAdapterMuen();
        initAdapterSpecies();
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the presenter fetches the next page. For example,
                // 3 becomes 4, and a failure returns it to 3, so the next pull asks for page 4
                // again.
                current++;
                mPresenter.getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The grid is emptied at once, before the new first page arrives, so stale goods
                // do not show during the refresh.
                if (itemList != null && itemList.size() > 0) {
                    itemList.clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                // Reset after clearing so getGoodsListSuccess hands the adapter the list again
                // through setNewData.
                current = 1;
                mPresenter.getGoodsList();
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The search bar goes through onClick below, which applies the double-tap guard. The back
        // button above does not.
        rl_search.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // One progress dialog covers both requests; whichever callback returns first dismisses it.
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getBanner();
        mPresenter.getGoodsList();
    }

    /**
     * 初始化广告banner
     */
    private void initBanner() {
        // Together these clip the banner to a rectangle with corners of radius 10 pixels. The
        // shape is recomputed from the view's current size whenever the outline is requested.
        mBanner.setClipToOutline(true);
        mBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
            }
        });
        // Each page loads the ad's picture URL with Glide, cropped to fill the ImageView and
        // without a fade. Glide.with(this) ties the load to this activity's lifecycle.
        mBanner.setAdapter((BGABanner.Adapter<ImageView, AdBean>) (banner, itemView, model, position) -> {

            RequestOptions options = new RequestOptions().dontAnimate().centerCrop();
            Glide.with(this)
                    .load(model.getPicUrl()).apply(options)
                    .into(itemView);
        });
        mBanner.setDelegate((BGABanner.Delegate<ImageView, AdBean>) (banner, itemView, model, position) -> {
            // Fast repeat taps are dropped so that one tap opens one screen.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            jumpUrl(adBeans.get(position).getJumpUrl(), adBeans.get(position).getTitle());
        });
    }

    /**
     * 初始化头部列表: the five Taobao material tiles. The types follow DetailsSpeciesActivity
     * (1 热销, 2 低价, 3 大优惠, 4 品牌, 5 值得买), and types 2 to 4 carry the material ids whose tab
     * sets that screen knows.
     */
    private void initAdapterMuen() {
        items.add(newItem("热销", "1", "3756"));
        items.add(newItem("低价", "2", "9660"));
        items.add(newItem("大优惠", "3", "13366"));
        items.add(newItem("品牌", "4", "3786"));
        items.add(newItem("值得买", "5", "3767"));
        // Five columns, so the five tiles fill one row.
        recyclerview_muen.setLayoutManager(new GridLayoutManager(this, 5));
        itemsAdapter = new MuenDetailsItemAdapter(R.layout.item_details_muen, this);
        recyclerview_muen.setAdapter(itemsAdapter);
        // Returning false leaves every touch unconsumed, so the RecyclerView handles it as usual.
        recyclerview_muen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // The adapter receives the items list itself, which is filled above before this call.
        itemsAdapter.setNewData(items);
    }

    /**
     * Builds one tile from its label, type code and material id, all kept as strings.
     */
    private MuenDetailsItem newItem(String name, String type, String mid) {
        MuenDetailsItem item = new MuenDetailsItem();
        item.setName(name);
        item.setType(type);
        item.setMid(mid);
        return item;
    }

    private void initAdapterSpecies() {
        // Goods show two per row.
        recyclerview_species.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new MuenTbItemGoodsAdapter(R.layout.item_meun_goods, this);
        recyclerview_species.setAdapter(goodsAdapter);
        // Nested scrolling is off so the grid scrolls with the outer refresh layout.
        recyclerview_species.setNestedScrollingEnabled(false);
        recyclerview_species.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void showLoading(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getBannerSuccess(List<AdBean> beans) {
        // Keeps the same list the banner shows, so the delegate's position lookup matches.
        adBeans = beans;
        mBanner.setData(beans, null);
    }

    @Override
    public void getBannertFail(String error) {
        // The banner keeps whatever data it had, and nothing else is reset.
        showToast(error);
    }

    @Override
    public void getGoodsListSuccess(MeunGoodsItemTbBean beans) {
        // Clearing here as well as in onRefresh means any page-1 reply, including the one from
        // initData, starts from an empty list.
        if (current == 1) {
            if (itemList != null && itemList.size() > 0) {
                itemList.clear();
            }
        }
        // A null or empty page adds nothing, so the grid keeps what it had and current stays at
        // the page just asked for.
        if (beans.getList() != null && beans.getList().size() > 0) {
            itemList.addAll(beans.getList());
        }
        // Example: page 1 with 20 goods goes through setNewData. Page 2 with 20 more grows the
        // same list to 40 and only needs a data-changed notice.
        if (current > 1) {
            goodsAdapter.notifyDataSetChanged();
        } else {
            // The adapter is given itemList itself, so later appends change its data directly.
            goodsAdapter.setNewData(itemList);
        }
        // Both are finished whichever gesture started the load, so neither spinner is left
        // running.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getGoodsListFail(String error) {
        // Only pages after the first are rolled back, so a failed first load or refresh still
        // leaves current at 1.
        if (current > 1) {
            current--;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        showToast(error);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public String getCurrent() {
        // Sent as a decimal string, for example "2" on the second page.
        return current + "";
    }

    /**
     * 广告跳转, the same rules as MuenDetailsJdActivity.
     */
    private void jumpUrl(String url, String title_name) {
        // The checks run in this order on substrings found anywhere in the URL. A URL containing
        // "http" therefore opens WebActivity even if it also contains "ui", "api" or "page".
        if (url.contains("http") || url.contains("https")) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("img_url", url);
            intent.putExtra("title_name", title_name);
            startActivity(intent);

        } else if (url.contains("ui")) {
            // Only the last character chooses the screen. A ui URL ending in 2 opens
            // TaskCenterActivity, and any ending other than 1, 2 or 3 opens nothing.
            String sub = url.substring(url.length() - 1, url.length());
            if (sub.equals("1")) {
                startActivity(new Intent(this, SignInActivity.class));
            } else if (sub.equals("2")) {
                startActivity(new Intent(this, TaskCenterActivity.class));
            } else if (sub.equals("3")) {
                startActivity(new Intent(this, AboutMeActivity.class));
            }
        } else if (url.contains("api")) {
            intent_product_web = new Intent(MuenDetailsActivity.this, ProductListActivity.class);
            intent_product_web.putExtra("list_url", url.replace("api://", ""));
            intent_product_web.putExtra("title_name", title_name);
            startActivity(intent_product_web);
        } else if (url.contains("page")) {
            // Removing page:/ leaves the rest, which is appended straight after the token. For
            // page:/&id=5 the WebView gets the base address plus /?token=, then the token, then
            // &id=5.
            String room_code = url.replace("page:/", "");
            intent_product_web = new Intent(MuenDetailsActivity.this, WebViewActivity.class);
            intent_product_web.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/?token=" + XUtils.getToken() + room_code);
            intent_product_web.putExtra("title_name", title_name);
            startActivity(intent_product_web);
        }
    }

    /**
     * Only the search bar is routed here. Other ids fall through the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_search:
                Intent intent_seek = new Intent(this, SearchActivity.class);
                // Platform "2" is Taobao on the search screen.
                intent_seek.putExtra("platform", "2");
                startActivity(intent_seek);
                break;
        }
    }
}
