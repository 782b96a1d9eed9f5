/*
 * Shows a category detail screen with a rounded ad banner, a fixed five-entry header grid, a
 * horizontal row of seven selectable tabs, a paged two-column goods grid and a four-column goods
 * list. initData shows a progress dialog and asks the presenter for the banner, the goods page and
 * the second list. Results return through the contract's success and fail callbacks, which fill
 * the adapters, stop the refresh and load-more indicators and dismiss the dialog. The page number
 * and the selected tab id live in current and elited, are exposed through getCurrent and
 * getElited, and are always updated before getGoodsList is called. Banner taps, the load-all link
 * and the search bar open other activities through jumpUrl or onClick.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.CategorysBean;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.bean.MuenDetailsJdItem;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.adapter.MuenAdapter;
import com.calrolin.mall.mvp.adapter.MuenDetailsItemJdAdapter;
import com.calrolin.mall.mvp.adapter.MuenJdItemGoodsAdapter;
import com.calrolin.mall.mvp.adapter.MuenJdItemGoodsSeckillAdapter;
import com.calrolin.mall.mvp.contract.MuenDetailsJdContract;
import com.calrolin.mall.mvp.presenter.MuenDetailsJdPresenter;
import com.calrolin.mall.mvp.ui.action.SignInActivity;
import com.calrolin.mall.mvp.ui.action.TaskCenterActivity;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 分类
 * 四级详情  查看更多
 *
 */

public class MuenDetailsJdActivity extends BaseMvpActivity<MuenDetailsJdPresenter> implements MuenDetailsJdContract.View, View.OnClickListener {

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
    @BindView(R.id.recyclerview_jd_muen)
    RecyclerView recyclerview_jd_muen;
    @BindView(R.id.recyclerview_seckill)
    RecyclerView recyclerview_seckill;
    @BindView(R.id.tv_load_all)
    TextView tv_load_all;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Replaced by getBannerSuccess; the banner delegate looks up taps by position in this list, so
     * it has to match the list given to the banner.
     */
    private List<AdBean> adBeans = new ArrayList<>();
    private List<MuenDetailsJdItem> items = new ArrayList<>();
    private MuenDetailsItemJdAdapter itemsAdapter;
    private MuenJdItemGoodsAdapter goodsAdapter;
    private MuenAdapter muenAdapter;
    private MuenJdItemGoodsSeckillAdapter goodsSeckillAdapter;
    /**
     * One-based page number: load more raises it, refresh and tab changes reset it to 1, and a
     * failed later page lowers it again.
     */
    private int current = 1;
    /**
     * Holds every page shown in the goods grid; page 1 is set with setNewData, and later pages are
     * appended and reported as inserted ranges.
     */
    private List<MeunGoodsItemJdBean.Item> itemList = new ArrayList<>();
    private List<CategorysBean> categorysBeanList = new ArrayList<>();
    /**
     * Ad id of the selected tab, returned by getElited; a tab tap replaces it with that tab's id.
     */
    private String elited = "1";
    /**
     * Shared by the api and page branches of jumpUrl; a new intent is built on each use.
     */
    private Intent intent_product_web;
    private String title_name;

    @Override
    protected MuenDetailsJdPresenter createPresenter() {
        return new MuenDetailsJdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_muen_jd_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_name = getIntent().getStringExtra("title_name");
        tv_title.setText(title_name);
        initBanner();
        initAdapterMuen();
        initAdapterJdMuen();
        initAdapterSpecies();
        initAdapterSeckill();
        // Load more asks for the next page, while refresh empties the grid and starts again from
        // page 1.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with page 1 shown this sets current to 2 before the fetch; if the
                // fetch fails, getGoodsListFail sets it back to 1.
                current++;
                mPresenter.getGoodsList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the reload, and the grid is told so.
                if (itemList != null && itemList.size() > 0) {
                    itemList.clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                // With current at 1, getGoodsListSuccess takes the first-page branch and replaces
                // the data instead of appending it.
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
        tv_load_all.setOnClickListener(this);
        rl_search.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // One dialog covers three requests, and each of their success and fail callbacks calls
        // dismissProgressDialog.
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getBanner();
        mPresenter.getGoodsList();
        mPresenter.getGoodsSeckillList();
    }

    /**
     * 初始化广告banner
     */
    private void initBanner() {
        // Clipping to an outline that is a rounded rectangle of the view's full size gives the
        // banner corners a 10-pixel radius.
        mBanner.setClipToOutline(true);
        mBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
            }
        });
        // Each ad's picture URL is loaded into its page's ImageView with Glide, center-cropped and
        // without an animation.
        mBanner.setAdapter((BGABanner.Adapter<ImageView, AdBean>) (banner, itemView, model, position) -> {

            RequestOptions options = new RequestOptions().dontAnimate().centerCrop();
            Glide.with(this)
                    .load(model.getPicUrl()).apply(options)
                    .into(itemView);
        });
        // Quick repeat taps are dropped, and the tapped page's position picks the ad whose link
        // and title go to jumpUrl.
        mBanner.setDelegate((BGABanner.Delegate<ImageView, AdBean>) (banner, itemView, model, position) -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            jumpUrl(adBeans.get(position).getJumpUrl(), adBeans.get(position).getTitle());
        });
    }

    /**
     * 初始化头部列表
     */
    private void initAdapterMuen() {
        // Builds five fixed entries, each with a sign, a title string and an elite id, and shows
        // them as a single row in a five-column grid.
        MuenDetailsJdItem item_one = new MuenDetailsJdItem();
        item_one.setSign("1");
        item_one.setTitle(getResources().getString(R.string.details_item_jd_one));
        item_one.setEliteId("10");
        MuenDetailsJdItem item_two = new MuenDetailsJdItem();
        item_two.setSign("2");
        item_two.setTitle(getResources().getString(R.string.details_item_jd_two));
        item_two.setEliteId("25");
        MuenDetailsJdItem item_three = new MuenDetailsJdItem();
        item_three.setSign("3");
        item_three.setTitle(getResources().getString(R.string.details_item_jd_three));
        item_three.setEliteId("22");
        MuenDetailsJdItem item_four = new MuenDetailsJdItem();
        item_four.setSign("4");
        item_four.setTitle(getResources().getString(R.string.details_item_jd_four));
        item_four.setEliteId("2");
        MuenDetailsJdItem item_five = new MuenDetailsJdItem();
        item_five.setSign("5");
        item_five.setTitle(getResources().getString(R.string.details_item_jd_five));
        item_five.setEliteId("153");
        items.add(item_one);
        items.add(item_two);
        items.add(item_three);
        items.add(item_four);
        items.add(item_five);
        recyclerview_muen.setLayoutManager(new GridLayoutManager(this, 5));
        itemsAdapter = new MuenDetailsItemJdAdapter(R.layout.item_details_muen, this);
        recyclerview_muen.setAdapter(itemsAdapter);
        // Returning false consumes no touch events, so the list still handles touches in the
        // normal way.
        recyclerview_muen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        itemsAdapter.setNewData(items);
    }

    private void initAdapterJdMuen() {
        // Seven fixed tabs, each with a title and an ad id. Only the first starts with isChoose
        // set.
        CategorysBean item_one = new CategorysBean();
        item_one.setTitle(getResources().getString(R.string.muen_item_jd_one));
        item_one.setAdId("112");
        item_one.isChoose = true;
        CategorysBean item_two = new CategorysBean();
        item_two.setTitle(getResources().getString(R.string.muen_item_jd_two));
        item_two.setAdId("24");
        CategorysBean item_three = new CategorysBean();
        item_three.setTitle(getResources().getString(R.string.muen_item_jd_three));
        item_three.setAdId("26");
        CategorysBean item_four = new CategorysBean();
        item_four.setTitle(getResources().getString(R.string.muen_item_jd_four));
        item_four.setAdId("27");
        CategorysBean item_five = new CategorysBean();
        item_five.setTitle(getResources().getString(R.string.muen_item_jd_five));
        item_five.setAdId("28");
        CategorysBean item_six = new CategorysBean();
        item_six.setTitle(getResources().getString(R.string.muen_item_jd_six));
        item_six.setAdId("29");
        CategorysBean item_seven = new CategorysBean();
        item_seven.setTitle(getResources().getString(R.string.muen_item_jd_seven));
        item_seven.setAdId("30");
        categorysBeanList.add(item_one);
        categorysBeanList.add(item_two);
        categorysBeanList.add(item_three);
        categorysBeanList.add(item_four);
        categorysBeanList.add(item_five);
        categorysBeanList.add(item_six);
        categorysBeanList.add(item_seven);
        recyclerview_jd_muen.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        muenAdapter = new MuenAdapter(R.layout.item_meun, this);
        recyclerview_jd_muen.setAdapter(muenAdapter);
        muenAdapter.setNewData(categorysBeanList);
        muenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped tab as chosen, clears the flag on every tab with a different ad
                // id and redraws. Then it restarts paging at page 1 for the tapped tab's id, with
                // the progress dialog shown.
                CategorysBean data = (CategorysBean) adapter.getData().get(position);
                data.isChoose = true;
                // Tabs that share the tapped tab's ad id keep their flag. The ids here are all
                // distinct, so only the tapped tab stays chosen.
                for (CategorysBean categorysBean : categorysBeanList) {
                    if (!categorysBean.getAdId().equals(data.getAdId())) {
                        categorysBean.isChoose = false;
                    }
                }
                elited = categorysBeanList.get(position).getAdId();
                adapter.notifyDataSetChanged();
                current = 1;
                elited = categorysBeanList.get(position).getAdId();
                DialogUtil.showDefaulteMessageProgressDialog(MuenDetailsJdActivity.this);
                mPresenter.getGoodsList();
            }
        });
    }

    private void initAdapterSpecies() {
        // A two-column grid with nested scrolling turned off, so it does not take part in nested
        // scrolling with its scrolling parent.
        recyclerview_species.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new MuenJdItemGoodsAdapter(R.layout.item_meun_goods, this);
        recyclerview_species.setAdapter(goodsAdapter);
        recyclerview_species.setNestedScrollingEnabled(false);
        recyclerview_species.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    private void initAdapterSeckill() {
        // A four-column grid whose whole contents are replaced by getGoodsSeckillListSuccess. It
        // has no paging.
        recyclerview_seckill.setLayoutManager(new GridLayoutManager(this, 4));
        goodsSeckillAdapter = new MuenJdItemGoodsSeckillAdapter(R.layout.item_meun_goods_seckill, this);
        recyclerview_seckill.setAdapter(goodsSeckillAdapter);
        recyclerview_seckill.setNestedScrollingEnabled(false);
        recyclerview_seckill.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * These three contract callbacks are left empty on this screen.
     */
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
        // The same list goes to the field and to the banner, so the delegate's positions line up
        // with the pages; no second list is passed.
        adBeans = beans;
        mBanner.setData(beans, null);
    }

    @Override
    public void getBannertFail(String error) {
        showToast(error);
    }

    @Override
    public void getGoodsListSuccess(MeunGoodsItemJdBean beans) {
        // Traced with 20 rows per page: page 1 clears the list, start is 0, 20 rows are added and
        // setNewData is called. Page 2 then has start 20 and reports 20 rows inserted at index 20.
        if (current == 1) {
            if (itemList != null && itemList.size() > 0) {
                itemList.clear();
            }
        }
        // The old size is captured before the append so the insertion range starts at the first
        // new row.
        int start = itemList.size();
        // A null or empty page adds no rows, so a later page then reports a range of zero rows.
        if (beans.getList() != null && beans.getList().size() > 0) {
            itemList.addAll(beans.getList());
        }
        if (current > 1) {
            // The rows just added are reported as inserted, starting at the old list size.
            goodsAdapter.notifyItemRangeInserted(start, itemList.size() - start);
        } else {
            goodsAdapter.setNewData(itemList);
        }
        // Both indicators are finished whichever gesture started the load, so the active one
        // stops.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getGoodsListFail(String error) {
        // Undoes the load-more increment so the next load more asks for the same page again; page
        // 1 stays at 1.
        if (current > 1) {
            current--;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        showToast(error);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getGoodsSeckillListSuccess(MeunGoodsItemJdBean beans) {

        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        // This also stops the refresh and load-more indicators, though the list itself is not
        // paged.
        goodsSeckillAdapter.setNewData(beans.getList());
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getGoodsSeckillListFail(String error) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        showToast(error);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }


    /**
     * Page number as a decimal string, for example "2".
     */
    @Override
    public String getCurrent() {
        return current + "";
    }

    @Override
    public String getElited() {
        return elited;
    }

    /**
     * 广告跳转
     *
     * @param url
     */
    private void jumpUrl(String url, String title_name) {
        // The checks run in order and the first match wins: http, then ui, then api, then page. A
        // URL that matches none of them opens nothing.
        if (url.contains("http") || url.contains("https")) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("img_url", url);
            intent.putExtra("title_name", title_name);
            startActivity(intent);

        } else if (url.contains("ui")) {
            // The last character chooses the screen: "1" opens sign-in, "2" the task center and
            // "3" about. For example, a ui link ending in "2" opens TaskCenterActivity, and any
            // other last character does nothing.
            String sub = url.substring(url.length() - 1, url.length());
            if (sub.equals("1")) {
                startActivity(new Intent(this, SignInActivity.class));
            } else if (sub.equals("2")) {
                startActivity(new Intent(this, TaskCenterActivity.class));
            } else if (sub.equals("3")) {
                startActivity(new Intent(this, AboutMeActivity.class));
            }
        } else if (url.contains("api")) {
            intent_product_web = new Intent(MuenDetailsJdActivity.this, ProductListActivity.class);
            intent_product_web.putExtra("list_url", url.replace("api://", ""));
            intent_product_web.putExtra("title_name", title_name);
            startActivity(intent_product_web);
        } else if (url.contains("page")) {
            // After "page:/" is removed, the rest is appended directly after the token in the web
            // view address.
            String room_code = url.replace("page:/", "");
            intent_product_web = new Intent(MuenDetailsJdActivity.this, WebViewActivity.class);
            intent_product_web.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/?token=" + XUtils.getToken() + room_code);
            intent_product_web.putExtra("title_name", title_name);
            startActivity(intent_product_web);
        }
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps on either view are ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_load_all:
                // The load-all link opens the list screen with a fixed elite id of "33" and the
                // seckill time string as its title.
                Intent intent = new Intent(this, JdListActivity.class);
                intent.putExtra("title_name", getResources().getString(R.string.seckill_time));
                intent.putExtra("eliteId", "33");
                startActivity(intent);
                break;
            case R.id.rl_search:
                Intent intent_seek = new Intent(this, SearchActivity.class);
                // Search is opened with the platform value "3".
                intent_seek.putExtra("platform", "3");
                startActivity(intent_seek);
                break;
        }

    }
}
