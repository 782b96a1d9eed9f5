/*
 * Builds the home tab of the mall: a paged category grid, a horizontal channel bar, a paged
 * two-column goods grid, and optional sections (good products, flash-sale list, self goods,
 * brands, banner, action icons, a closable activity overlay). initData asks the presenter for
 * data, and the view callbacks below fill each adapter as results arrive. Choosing a channel sets
 * product_list_url, and initMeunGoods then fetches that channel's goods page by page over OkHttp.
 * The current page number is shared by pull-to-refresh, load-more, channel taps and the failure
 * rollback in stopGoodsLoading. onMyScroll moves the channel bar between an inline container and a
 * pinned one as the page scrolls.
 */
package com.calrolin.mall.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.calrolin.mall.base.BaseMvpFragment;
import com.calrolin.mall.bean.ActionBean;
import com.calrolin.mall.bean.ActiveMainBean;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.CategoryBean;
import com.calrolin.mall.bean.CategorysBean;
import com.calrolin.mall.bean.GoodProductBean;
import com.calrolin.mall.bean.GrandBean;
import com.calrolin.mall.bean.MeunGoodsBean;
import com.calrolin.mall.bean.MeunGoodsTbBean;
import com.calrolin.mall.bean.ProductTypeBean;
import com.calrolin.mall.bean.SelfBean;
import com.calrolin.mall.bean.TbBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.http.OkHttpManager;
import com.calrolin.mall.mvp.adapter.BrandAdapter;
import com.calrolin.mall.mvp.adapter.CategoryAdapter;
import com.calrolin.mall.mvp.adapter.GoodProductAdapter;
import com.calrolin.mall.mvp.adapter.GoodProductTbAdapter;
import com.calrolin.mall.mvp.adapter.KillProductAdapter;
import com.calrolin.mall.mvp.adapter.KillProductTbAdapter;
import com.calrolin.mall.mvp.adapter.MuenAdapter;
import com.calrolin.mall.mvp.adapter.MuenGoodsAdapter;
import com.calrolin.mall.mvp.adapter.SelfGoodsAdapter;
import com.calrolin.mall.mvp.contract.HomeContract;
import com.calrolin.mall.mvp.presenter.HomePresenter;
import com.calrolin.mall.mvp.ui.AboutMeActivity;
import com.calrolin.mall.mvp.ui.ProductListActivity;
import com.calrolin.mall.mvp.ui.SearchActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.mvp.ui.action.SignInActivity;
import com.calrolin.mall.mvp.ui.action.TaskCenterActivity;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.StatusBarUtil;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.GlideRoundTransform;
import com.calrolin.mall.widget.HoveringScrollview;
import com.calrolin.mall.widget.PagerConfig;
import com.calrolin.mall.widget.PagerGridLayoutManager;
import com.calrolin.mall.widget.PagerGridSnapHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc:首页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, PagerGridLayoutManager.PageListener,
        View.OnClickListener, HoveringScrollview.OnCustomserScrollListener {
    /**
     * Rotating banner. initBanner gives it rounded corners, and its taps open the matching entry
     * of adBeans.
     */
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.recyclerview_category)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerview_muen)
    RecyclerView recyclerview_muen;
    @BindView(R.id.recyclerview_goods)
    RecyclerView recyclerview_goods;
    @BindView(R.id.ll_indicators)
    LinearLayout ll_indicators;
    @BindView(R.id.search01)
    LinearLayout search01;
    @BindView(R.id.search02)
    LinearLayout search02;
    @BindView(R.id.recyclerview_good_product)
    RecyclerView recyclerview_good_product;
    @BindView(R.id.recyclerview_kill)
    RecyclerView recyclerview_kill;
    @BindView(R.id.recyclerview_good_self)
    RecyclerView recyclerview_good_self;
    @BindView(R.id.recyclerview_brand)
    RecyclerView recyclerview_brand;
    @BindView(R.id.tv_indicators_one)
    TextView tv_indicators_one;
    @BindView(R.id.tv_indicators_two)
    TextView tv_indicators_two;
    @BindView(R.id.tv_indicators_three)
    TextView tv_indicators_three;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.main_action_img_one)
    ImageView main_action_img_one;
    @BindView(R.id.main_action_img_two)
    ImageView main_action_img_two;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.rl_self)
    RelativeLayout rl_self;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.ll_close)
    LinearLayout ll_close;
    @BindView(R.id.img_main_active)
    ImageView img_main_active;
    @BindView(R.id.img_self)
    ImageView img_self;
    @BindView(R.id.hoveringScrollview)
    HoveringScrollview hoveringScrollview;

    /**
     * Last category list from getCategorySuccess; categoryAdapter holds what is actually shown.
     */
    private List<CategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Paged grid layout for the category list. It reports page count and page changes back to this
     * fragment through PageListener.
     */
    private PagerGridLayoutManager mLayoutManager;
    private CategoryAdapter categoryAdapter;
    private MuenGoodsAdapter goodsAdapter;
    /**
     * Page number of the goods grid, starting at 1. Load-more increments it before requesting;
     * refresh and channel taps reset it to 1; stopGoodsLoading steps it back when a later page
     * fails.
     */
    private int current = 1;
    private int size = 10;
    private List<CategorysBean> meunBeans = new ArrayList<>();
    private OkHttpClient client = new OkHttpClient();
    /**
     * Goods shown in recyclerview_goods. It accumulates pages when current is above 1 and is
     * refilled from scratch for page 1.
     */
    private List<MeunGoodsBean> goodsList_all = new ArrayList<>();
    /**
     * Created with the fragment. Network callbacks post list and refresh-layout updates through it
     * so they run on this handler's thread and not inside the callback.
     */
    private Handler mHandler = new Handler();

    /**
     * Banner entries, replaced by getAdsSuccess and read by position when a banner item is tapped.
     */
    private List<AdBean> adBeans = new ArrayList<>();
    private List<ActionBean> actionBeans = new ArrayList<>();
    /**
     * Raw items from channels whose URL contains "taobaoke", kept across pages so each new page
     * can be converted starting at the previous size.
     */
    private List<MeunGoodsTbBean> goodsList_all_tb = new ArrayList<>();

    private MuenAdapter muenAdapter;
    private GoodProductAdapter goodProductAdapter;
    private GoodProductTbAdapter goodProductTbAdapter;
    private KillProductAdapter killAdapter;
    private KillProductTbAdapter killTbAdapter;
    private BrandAdapter brandAdapter;
    private SelfGoodsAdapter selfGoodsAdapter;

    /**
     * Platform values for the good-product, flash-sale and self-goods sections, taken from
     * getProductTypeSuccess. "1" or "3" select the non-Tb adapters and requests; any other
     * non-empty value selects the Tb ones.
     */
    private String goo_product_type, goo_product_kill, goo_product_self;
    private Intent intent_product_web;
    private ActiveMainBean activeMainBean;
    /**
     * Self goods on screen; getSelfGoodSuccess fills it with at most the first two items it
     * receives.
     */
    private List<SelfBean> beans = new ArrayList<>();
    /**
     * Offset used by onMyScroll: search02's top minus 400, recomputed on each scroll while
     * search02 exists.
     */
    private int top_distance;
    private String product_list_url;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapters created by these init calls are used by the presenter callbacks below, so
        // they must exist before any result arrives. The section adapters are created later, from
        // getProductTypeSuccess.
        setStatusBar();
        initCategory();
        initMuen();
        initGoods();
        main_action_img_one.setOnClickListener(this);
        main_action_img_two.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        img_self.setOnClickListener(this);
        ll_close.setOnClickListener(this);
        rl_close.setOnClickListener(this);
        img_main_active.setOnClickListener(this);
        hoveringScrollview.setOnScrollListener(this);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, stopGoodsLoading
                // returns current to the previous page so the next pull asks for the same page
                // again.
                current++;
                mPresenter.getCategory();
                initMeunGoods(current);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the grid at once and restarts from page 1; the posted handler in
                // initMeunGoods refills it.
                if (goodsList_all != null && goodsList_all.size() > 0) {
                    goodsList_all.clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                current = 1;
                initMeunGoods(current);
            }
        });


    }

    @Override
    protected void initData() {
        // This dialog stays up until a channel or goods callback dismisses it, including
        // getChannelSuccess with an empty list.
        DialogUtil.showDefaulteMessageProgressDialog(getActivity());
        mPresenter.getCategory();
        //频道
        mPresenter.getChannel();

        //活动图标
        mPresenter.getActiveMain();
    }

    /**
     * Two-column grid for self goods. With nested scrolling off, the outer scroll view handles
     * scrolling; the touch listener returns false so touches are not consumed. The platform
     * argument is not read here.
     */
    private void initSelf(String platform) {
        recyclerview_good_self.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        selfGoodsAdapter = new SelfGoodsAdapter(R.layout.item_self_goods, getActivity());
        recyclerview_good_self.setAdapter(selfGoodsAdapter);
        recyclerview_good_self.setNestedScrollingEnabled(false);
        recyclerview_good_self.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    private void initGoodProduct(String platform) {
        recyclerview_good_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Exactly one of the two adapters is created, so only the success callback matching this
        // platform can run without its adapter being null.
        if (platform.equals("1") || platform.equals("3")) {
            goodProductAdapter = new GoodProductAdapter(R.layout.item_good_product, getActivity());
            recyclerview_good_product.setAdapter(goodProductAdapter);
        } else {
            goodProductTbAdapter = new GoodProductTbAdapter(R.layout.item_good_product, getActivity());
            recyclerview_good_product.setAdapter(goodProductTbAdapter);
        }
        recyclerview_good_product.setNestedScrollingEnabled(false);
        recyclerview_good_product.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    private void initKill(String platform) {
        recyclerview_kill.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Same platform test as initGoodProduct: "1" or "3" gives killAdapter, anything else gives
        // killTbAdapter, and the other field stays unset.
        if (platform.equals("1") || platform.equals("3")) {
            killAdapter = new KillProductAdapter(R.layout.item_kill_product, getActivity());
            recyclerview_kill.setAdapter(killAdapter);
        } else {
            killTbAdapter = new KillProductTbAdapter(R.layout.item_kill_product, getActivity());
            recyclerview_kill.setAdapter(killTbAdapter);
        }

    }

    private void initBrand() {
        recyclerview_brand.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        brandAdapter = new BrandAdapter(R.layout.item_brand, getActivity());
        recyclerview_brand.setAdapter(brandAdapter);

    }

    private void initBanner() {
        // The outline is a rectangle the size of the view with a corner radius of 10 px, and
        // clipping to it rounds the banner images.
        mBanner.setClipToOutline(true);
        mBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10.0F);
            }
        });
        mBanner.setAdapter((BGABanner.Adapter<ImageView, AdBean>) (banner, view, BgabannerPojo, position) -> {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .centerCrop();
            Glide.with(getActivity()).load(BgabannerPojo.getPicUrl()).apply(options).into(view);
        });
        // Taps are resolved through the adBeans field by position, so it must match the data
        // passed to setData, as getAdsSuccess ensures.
        mBanner.setDelegate((BGABanner.Delegate<ImageView, AdBean>) (banner, view, BgabannerPojo, position) -> {
            jumpUrl(adBeans.get(position).getJumpUrl(), adBeans.get(position).getTitle());
        });
    }

    private void initCategory() {
        mLayoutManager = new PagerGridLayoutManager(2, 5, 1);
        mLayoutManager.setPageListener(this);
        // The page snap helper and the PagerConfig values make swipes land on whole pages. The
        // listener set above then drives the three indicator dots.
        mRecyclerView.setLayoutManager(mLayoutManager);
        PagerConfig.setMillisecondsPreInch(40);
        PagerConfig.setFlingThreshold(1000);
        mLayoutManager.setChangeSelectInScrolling(true);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(mRecyclerView);
        categoryAdapter = new CategoryAdapter(R.layout.item_category, getActivity());
        mRecyclerView.setAdapter(categoryAdapter);
    }

    private void initMuen() {
        recyclerview_muen.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        muenAdapter = new MuenAdapter(R.layout.item_meun, getActivity());
        recyclerview_muen.setAdapter(muenAdapter);

        muenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one channel stays chosen. The tapped item is marked and every other entry
                // in meunBeans with a different adId is cleared. The page then resets to 1 and the
                // new channel's list is loaded with a progress dialog.
                CategorysBean bean = ((List<CategorysBean>) adapter.getData()).get(position);
                bean.isChoose = true;
                for (CategorysBean bean1 : meunBeans) {
                    if (!bean1.getAdId().equals(bean.getAdId())) {
                        bean1.isChoose = false;
                    }
                }
                adapter.notifyDataSetChanged();
                product_list_url = bean.getJumpUrl().replace("api://", "");
                current = 1;
                DialogUtil.showDefaulteMessageProgressDialog(getActivity());
                initMeunGoods(current);

            }
        });

    }

    private void initGoods() {
        recyclerview_goods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        goodsAdapter = new MuenGoodsAdapter(R.layout.item_meun_goods, getActivity());
        recyclerview_goods.setAdapter(goodsAdapter);
        recyclerview_goods.setNestedScrollingEnabled(false);
        recyclerview_goods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    private void initMeunGoods(int current) {

        // The current parameter shadows the field, so the callbacks below see the page this
        // request asked for. For example, with product_list_url "goods/list" and current 2, the
        // URL is SERVER_FORMAL_ADDRESS + "goods/list?current=2&size=10".
        final String jump_url = AppConfig.SERVER_FORMAL_ADDRESS + product_list_url + "?current=" + current + "&size=" + "10";
        OkHttpManager.getInstance().asyncGet(jump_url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // If the fragment is detached, getActivity() is null and no dialog is dismissed.
                // Any exception from the dismissal is swallowed so the loading indicators still
                // stop.
                try {
                    if (getActivity() != null) {
                        DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
                    }
                } catch (Exception ex) {

                }

                Log.e("failure", e.toString());
                stopGoodsLoading(current);
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.networkResponse() != null) {
                        // The body can be read only once, so it is read into a string before
                        // parsing.
                        final String result = response.body().string();
                        try {
                            // New items are first collected into pageItems. The shared
                            // goodsList_all is changed only inside the posted runnable.
                            final List<MeunGoodsBean> pageItems = new ArrayList<>();
                            // A first-page request drops the Tb items gathered for earlier pages,
                            // so conversion below starts again from index 0.
                            if (current == 1) {
                                if (goodsList_all_tb != null && goodsList_all_tb.size() > 0) {
                                    goodsList_all_tb.clear();
                                }
                            }
                            // The response is expected to hold a "data" object whose "list" holds
                            // the items. A missing key raises JSONException, which is handled in
                            // the catch below.
                            String data = new JSONObject(result).getString("data");
                            String list = new JSONObject(data).getString("list");
                            Gson gson = new Gson();
                            // For taobaoke channels, each item is parsed as MeunGoodsTbBean and
                            // copied field by field into MeunGoodsBean, so both kinds of channel
                            // feed the same grid adapter. For example, with 10 Tb items already
                            // held, page 2 appends 10 more and the loop converts indexes 10 to 19.
                            if (jump_url.contains("taobaoke")) {
                                // only the items of this page are converted
                                int start = goodsList_all_tb.size();
                                goodsList_all_tb.addAll(gson.fromJson(list, new TypeToken<List<MeunGoodsTbBean>>() {
                                }.getType()));
                                for (int i = start; i < goodsList_all_tb.size(); i++) {
                                    MeunGoodsBean bean = new MeunGoodsBean();
                                    bean.setTitle(goodsList_all_tb.get(i).getTitle());
                                    bean.setShopTitle(goodsList_all_tb.get(i).getShopTitle());
                                    bean.setZkFinalPrice(goodsList_all_tb.get(i).getZkFinalPrice());
                                    bean.setCouponAmount(goodsList_all_tb.get(i).getCouponAmount());
                                    bean.setReservePrice(goodsList_all_tb.get(i).getReservePrice());
                                    bean.setVolume(goodsList_all_tb.get(i).getVolume());
                                    bean.setCurrentPb(goodsList_all_tb.get(i).getCurrentPb());
                                    bean.setUnit(goodsList_all_tb.get(i).getUnit());
                                    bean.setPictUrl(goodsList_all_tb.get(i).getPictUrl());
                                    bean.setCouponShareUrl(goodsList_all_tb.get(i).getCouponShareUrl());
                                    bean.setClickUrl(goodsList_all_tb.get(i).getClickUrl());
                                    bean.setItemId(goodsList_all_tb.get(i).getItemId());
                                    bean.setPlatform(goodsList_all_tb.get(i).getPlatform());
                                    bean.setCouponStartTime(goodsList_all_tb.get(i).getCouponStartTime());
                                    bean.setCouponEndTime(goodsList_all_tb.get(i).getCouponEndTime());
                                    bean.setSharePb(goodsList_all_tb.get(i).getCurrentPb());
                                    bean.setNextPb(goodsList_all_tb.get(i).getNextPb());
                                    bean.setNextGrade(goodsList_all_tb.get(i).getNextGrade());
                                    pageItems.add(bean);
                                }
                            } else {
                                pageItems.addAll(gson.fromJson(list, new TypeToken<List<MeunGoodsBean>>() {
                                }.getType()));
                            }

                            if (getActivity() != null) {
                                DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
                            }
                            // current is the requested page. Page 1 replaces the whole list; for
                            // later pages, the items are appended and only the new range is
                            // announced. For example, with 10 items shown and 10 arriving, this
                            // notifies insertion at 10 for 10 items.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (refresh_layout != null) {
                                        refresh_layout.finishLoadMore();
                                        refresh_layout.finishRefresh();
                                    }
                                    if (current > 1) {
                                        int start = goodsList_all.size();
                                        goodsList_all.addAll(pageItems);
                                        goodsAdapter.notifyItemRangeInserted(start, pageItems.size());
                                    } else {
                                        if (goodsList_all != null && goodsList_all.size() > 0) {
                                            goodsList_all.clear();
                                        }
                                        goodsList_all.addAll(pageItems);
                                        goodsAdapter.setNewData(goodsList_all);
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            if (refresh_layout != null) {
                                refresh_layout.finishLoadMore();
                                refresh_layout.finishRefresh();
                            }
                            e.printStackTrace();
                        }
                    } else {
                        // A response with no network part does not update the list. It is closed
                        // and the indicators are stopped.
                        response.cacheResponse();
                        response.close();
                        if (getActivity() != null) {
                            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
                        }
                        stopGoodsLoading(current);
                    }
                } else {
                    response.close();
                    if (getActivity() != null) {
                        DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
                    }
                    stopGoodsLoading(current);
                }
            }
        });
    }

    /**
     * Stops the refresh and load-more spinners after a failed page. It also undoes the load-more
     * increment, but only if current still equals the failed page: if load-more moved current from
     * 2 to 3 and page 3 fails, current returns to 2. If a refresh has meanwhile reset current to
     * 1, nothing is rolled back.
     */
    private void stopGoodsLoading(final int page) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (refresh_layout != null) {
                    refresh_layout.finishLoadMore();
                    refresh_layout.finishRefresh();
                }
                if (page > 1 && current == page) {
                    current = page - 1;
                }
            }
        });
    }


    @Override
    public void getAdsSuccess(List<AdBean> adBeans) {
        // The field is replaced as well as the banner data, so banner taps read titles and URLs
        // from this same list.
        this.adBeans = adBeans;
        mBanner.setData(adBeans, null);
    }

    @Override
    public void getAdstFail(String message) {
        showToast(message);
    }

    @Override
    public void getCategorySuccess(List<CategoryBean> categoryBeans) {
        // categoryAdapter was created in initCategory, and the paged layout recomputes pages from
        // the new data.
        this.categoryBeans = categoryBeans;
        categoryAdapter.setNewData(categoryBeans);
    }

    @Override
    public void getCategorytFail(String message) {
        showToast(message);
    }

    @Override
    public void getActionSuccess(List<ActionBean> actionBeans) {
        this.actionBeans = actionBeans;
        if (actionBeans != null && actionBeans.size() > 0) {
            // The first icon is loaded whenever the list is non-empty. The second icon loads only
            // when there are exactly two entries.
            Glide.with(getActivity()).load(actionBeans.get(0).getIconUrl()).into(main_action_img_one);
            if (actionBeans.size() == 2) {
                Glide.with(getActivity()).load(actionBeans.get(1).getIconUrl()).into(main_action_img_two);
            }
        }

    }

    @Override
    public void getActiontFail(String message) {
        showToast(message);
    }

    @Override
    public void getChannelSuccess(List<CategorysBean> meunBeans) {

        // An empty or null channel list leaves the grid untouched. It only closes the dialog
        // opened in initData, since no goods request will follow to close it.
        if (meunBeans != null && meunBeans.size() > 0) {
            this.meunBeans = meunBeans;
            if (meunBeans != null && meunBeans.size() > 0) {
                // The first channel is preselected and its goods requested with the current page,
                // which is 1 unless load-more has already advanced it.
                meunBeans.get(0).isChoose = true;
                muenAdapter.setNewData(meunBeans);
                product_list_url = meunBeans.get(0).getJumpUrl().replace("api://", "");
                initMeunGoods(current);
            }
        } else if (getActivity() != null) {
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void getChannelFail(String message) {
        showToast(message);
        if (getActivity() != null) {
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void getSelfGoodSuccess(List<SelfBean> list) {
        // The shown list is rebuilt on each call. Only indexes 0 and 1 are copied, so a list of
        // five items shows two and a one-item list shows one.
        if (beans != null && beans.size() > 0) {
            beans.clear();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i <= 1) {
                    beans.add(list.get(i));
                }
            }
            // The section stays visible only when there is data; an empty or null list hides it.
            // selfGoodsAdapter exists only after initSelf has run from getProductTypeSuccess.
            rl_self.setVisibility(View.VISIBLE);
            selfGoodsAdapter.setNewData(beans);
        } else {
            rl_self.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSelfGoodFail(String message) {
    }

    @Override
    public void getProductTypeSuccess(List<ProductTypeBean> list) {
        // Each coordinate matched in the list sets one section's platform. A later entry with the
        // same coordinate overwrites an earlier one, and a coordinate missing from this call keeps
        // the value from an earlier call.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCoordinate().equals("16")) {
                    goo_product_type = list.get(i).getPlatform();
                }
                if (list.get(i).getCoordinate().equals("18")) {
                    goo_product_kill = list.get(i).getPlatform();
                }
                if (list.get(i).getCoordinate().equals("19")) {
                    goo_product_self = list.get(i).getPlatform();
                }

            }

            // Each section whose platform is known builds its adapter first, then requests data
            // through the presenter call matching that platform. The success callbacks below
            // depend on this order.
            if (!TextUtils.isEmpty(goo_product_type)) {
                initGoodProduct(goo_product_type);
                if (goo_product_type.equals("1") || goo_product_type.equals("3")) {
                    mPresenter.getGoodProduct();
                } else {
                    mPresenter.getGoodProductTb();
                }
            }
            if (!TextUtils.isEmpty(goo_product_kill)) {
                initKill(goo_product_kill);
                if (goo_product_kill.equals("1") || goo_product_kill.equals("3")) {
                    mPresenter.getKillProduct();
                } else {
                    mPresenter.getKillProductTb();
                }
            }
            if (!TextUtils.isEmpty(goo_product_self)) {
                initSelf(goo_product_self);
                mPresenter.getSelfProduct();
            }
        }


    }

    @Override
    public void getProductTypeFail(String message) {

    }

    @Override
    public void getGoodProductSuccess(List<GoodProductBean> list) {
        // An empty or null list leaves the previous items on screen; the same holds for the other
        // section callbacks below.
        if (list != null && list.size() > 0)
            goodProductAdapter.setNewData(list);
    }

    @Override
    public void getGoodProductFail(String message) {
        if (getActivity() != null) {
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        }

    }

    @Override
    public void getGoodProductTbSuccess(List<TbBean> list) {
        if (list != null && list.size() > 0) {
            goodProductTbAdapter.setNewData(list);
        }

    }

    @Override
    public void getGoodProductTbFail(String message) {
        if (getActivity() != null) {
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void getKillProductSuccess(List<GoodProductBean> list) {
        if (list != null && list.size() > 0)
            killAdapter.setNewData(list);
    }

    @Override
    public void getKillProductFail(String message) {
        if (getActivity() != null) {
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void getKillProductTbSuccess(List<TbBean> list) {
        if (list != null && list.size() > 0)
            killTbAdapter.setNewData(list);
    }

    @Override
    public void getKillProductTbFail(String message) {
        if (getActivity() != null) {
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void getGrandSuccess(List<GrandBean> list) {
        if (list != null && list.size() > 0)
            brandAdapter.setNewData(list);
    }

    @Override
    public void getGrandFail(String message) {
        if (getActivity() != null) {
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void getActiveMainSuccess(ActiveMainBean activeMainBean) {
        // A non-null result shows the overlay with the image given rounded corners. The bean is
        // kept so that a tap on the image can follow its jump URL.
        if (activeMainBean != null) {
            this.activeMainBean = activeMainBean;
            ll_close.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(activeMainBean.getPicUrl()).transform(new GlideRoundTransform(mContext, 5)).into(img_main_active);
        }
    }

    @Override
    public void getActiveMainFail(String message) {
        if (getActivity() != null) {
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
        // One page hides the whole indicator row and two pages hide only the third dot. With three
        // or more pages all dots stay visible.
        if (pageSize == 1) {
            ll_indicators.setVisibility(View.GONE);
        } else if (pageSize == 2) {
            tv_indicators_three.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelect(int pageIndex) {
        // The dot matching the page index gets the red background and the others the plain one.
        // Indexes above 2 change nothing, so the last highlighted dot stays red.
        if (pageIndex == 0) {
            tv_indicators_one.setBackground(getActivity().getResources().getDrawable(R.drawable.indicator_red_bg));
            tv_indicators_two.setBackground(getActivity().getResources().getDrawable(R.drawable.indicator_bg));
            tv_indicators_three.setBackground(getActivity().getResources().getDrawable(R.drawable.indicator_bg));
        } else if (pageIndex == 1) {
            tv_indicators_one.setBackground(getActivity().getResources().getDrawable(R.drawable.indicator_bg));
            tv_indicators_two.setBackground(getActivity().getResources().getDrawable(R.drawable.indicator_red_bg));
            tv_indicators_three.setBackground(getActivity().getResources().getDrawable(R.drawable.indicator_bg));
        } else if (pageIndex == 2) {
            tv_indicators_one.setBackground(getActivity().getResources().getDrawable(R.drawable.indicator_bg));
            tv_indicators_two.setBackground(getActivity().getResources().getDrawable(R.drawable.indicator_bg));
            tv_indicators_three.setBackground(getActivity().getResources().getDrawable(R.drawable.indicator_red_bg));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_action_img_one:
                // These taps read actionBeans by index; the first assumes the action list has
                // loaded.
                jumpUrl(actionBeans.get(0).getJumpUrl(), actionBeans.get(0).getTitle());
                break;
            case R.id.main_action_img_two:
                if (actionBeans != null && actionBeans.size() > 1) {
                    jumpUrl(actionBeans.get(1).getJumpUrl(), actionBeans.get(1).getTitle());
                }
                break;
            case R.id.rl_search:
                // Search always opens with platform "1".
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("platform", "1");
                startActivity(intent);
                break;
            case R.id.img_self:
                Intent self_intent = new Intent(getActivity(), WebViewActivity.class);
                self_intent.putExtra("title_name", "优品金选");
                self_intent.putExtra("can_back", "1");
                // The web page URL carries the user token as a query parameter before the "#/mall"
                // route.
                self_intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/?token=" + XUtils.getToken() + "#/mall");
                startActivity(self_intent);
                break;
            case R.id.ll_close:
            case R.id.rl_close:
                // Both the overlay container and its close area hide the overlay without opening
                // anything.
                ll_close.setVisibility(View.GONE);
                break;
            case R.id.img_main_active:
                if (activeMainBean != null) {
                    jumpUrl(activeMainBean.getJumpUrl(), activeMainBean.getTitle());
                    ll_close.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 跳转
     *
     * @param jumpUrl
     */
    private void jumpUrl(String jumpUrl, String title) {
        // Branch order decides the target: a URL containing "http" always opens the web view, even
        // if it also contains "ui", "api" or "page". A URL matching no branch opens nothing.
        if (jumpUrl.contains("http") || jumpUrl.contains("https")) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("img_url", jumpUrl);
            intent.putExtra("title_name", title);
            startActivity(intent);
        } else if (jumpUrl.contains("ui")) {
            // Only the last character chooses the screen: "1" sign-in, "2" task center, "3" about.
            // Any other final character does nothing.
            String type = jumpUrl.substring(jumpUrl.length() - 1, jumpUrl.length());
            if (type.equals("1")) {
                startActivity(new Intent(getActivity(), SignInActivity.class));
            } else if (type.equals("2")) {
                startActivity(new Intent(getActivity(), TaskCenterActivity.class));
            } else if (type.equals("3")) {
                startActivity(new Intent(getActivity(), AboutMeActivity.class));
            }
        } else if (jumpUrl.contains("api")) {

            intent_product_web = new Intent(getActivity(), ProductListActivity.class);
            jumpUrl = jumpUrl.replace("api:", "");
            intent_product_web.putExtra("list_url", jumpUrl);
            intent_product_web.putExtra("title_name", title);
            startActivity(intent_product_web);
        } else if (jumpUrl.contains("page")) {
            //webViewActivity 凭借token 拼接参数
            jumpUrl = jumpUrl.replace("page:/", "");
            intent_product_web = new Intent(getActivity(), WebViewActivity.class);
            intent_product_web.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#" + jumpUrl + "/?token=" + XUtils.getToken());
            intent_product_web.putExtra("title_name", title);
            startActivity(intent_product_web);
        }
    }

    /**
     * These three hooks feed setStatusBar. Here they give a white bar with dark icons, not
     * full-screen mode.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    protected boolean isUseFullScreenMode() {
        return false;
    }

    private void setStatusBar() {
        // Status bar changes apply only from Android 6.0 (API 23) on; older versions keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isUseFullScreenMode()) {
                StatusBarUtil.transparencyBar(getActivity());
            } else {
                StatusBarUtil.setStatusBarColor(getActivity(), getStatusBarColor());
            }

            if (isUseBlackFontWithStatusBar()) {
                StatusBarUtil.setLightStatusBar(getActivity(), true, isUseFullScreenMode());
            }
        }
    }

    @Override
    public void onMyScroll(int scrolly) {
        // location stays {0, 0} if search02 is null, and top_distance then keeps its last value.
        int[] location = new int[2];
        if (search02 != null)
            search02.getLocationOnScreen(location);
        if (null != search02) {
            top_distance = search02.getTop() - 400;
        }
        // The pinning threshold is search02's on-screen y plus its top minus 400. For example, y
        // 900 and top 1200 give 900 + 800 = 1700, and from a scroll of 1700 on the channel bar
        // moves to the pinned search01.
        if (scrolly >= location[1] + top_distance) {
            // The parent check stops the bar from being moved when it is already in the target
            // container; adding a view that still has a parent would throw IllegalStateException.
            if (recyclerview_muen.getParent() != null && recyclerview_muen.getParent() != search01) {
                search02.removeView(recyclerview_muen);
                search01.addView(recyclerview_muen);
                search01.setVisibility(View.VISIBLE);

            }
        } else {
            // Below the threshold the bar moves back inline into search02, and the pinned
            // container is hidden.
            if (recyclerview_muen.getParent() != null && recyclerview_muen.getParent() != search02) {
                search01.setVisibility(View.GONE);
                search01.removeView(recyclerview_muen);
                search02.addView(recyclerview_muen);

            }
        }

    }

}
