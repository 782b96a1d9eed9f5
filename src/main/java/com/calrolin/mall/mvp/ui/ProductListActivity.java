/*
 * Shows a two-column grid of goods fetched page by page from the server path in list_url, with
 * pull-to-refresh and load-more. initData shows a progress dialog and requests page 1. onRefresh
 * resets current to 1, and onLoadMore increments it before calling initGoods. Each request runs
 * asynchronously, and the response is parsed on the callback thread into a page list. The page is
 * then handed to the main thread, where page 1 replaces goodsList_all and later pages append to
 * it. finishLoad closes the dialog and ends both refresh states after every request, whether it
 * succeeded or failed.
 */
package com.calrolin.mall.mvp.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseActivity;
import com.calrolin.mall.bean.MeunGoodsBean;
import com.calrolin.mall.bean.MeunGoodsTbBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.http.OkHttpManager;
import com.calrolin.mall.mvp.adapter.MuenGoodsAdapter;
import com.calrolin.mall.utils.DialogUtil;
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
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged goods of an "api" link. "list_url" is the API path of the list (the callers strip "api:"
 * or "api://"), and it is loaded the way HomeFragment loads a channel feed: data.list of
 * SERVER_FORMAL_ADDRESS + path + "?current=N&size=10", Taobao items copied into MeunGoodsBean.
 */
public class ProductListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerview_list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Built with the item layout and this activity. On page 1 it is given goodsList_all, which is
     * later edited in place, so a call to notifyDataSetChanged is enough after a page is appended.
     */
    private MuenGoodsAdapter goodsAdapter;
    /**
     * Every loaded page, in order. It is only changed on the main thread inside the response
     * callback.
     */
    private List<MeunGoodsBean> goodsList_all = new ArrayList<>();
    private String list_url;
    private String title_name;
    /**
     * One-based page number; page 1 replaces the list, later pages append.
     */
    private int current = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_name = getIntent().getStringExtra("title_name");
        list_url = getIntent().getStringExtra("list_url");
        // StrategyFragment strips only "api:", which leaves "//path"; the base address already
        // ends with "/".
        while (list_url != null && list_url.startsWith("/")) {
            list_url = list_url.substring(1);
        }
        tv_title.setText(title_name);
        recyclerview_list.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new MuenGoodsAdapter(R.layout.item_meun_goods, this);
        recyclerview_list.setAdapter(goodsAdapter);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request. If that page fails, onFailure steps
                // it back so the next load-more asks for the same page again.
                current++;
                initGoods(current);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to 1, so the response replaces the list instead of appending to it.
                current = 1;
                initGoods(current);
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        DialogUtil.showDefaulteMessageProgressDialog(this);
        initGoods(current);
    }

    /**
     * The parameter shadows the field current. Callbacks compare the page they asked for with the
     * field, which a refresh or load-more may have changed in the meantime.
     */
    private void initGoods(final int current) {
        // With list_url "a/b" and page 2, the request is SERVER_FORMAL_ADDRESS +
        // "a/b?current=2&size=10". Every page asks for 10 items.
        final String jump_url = AppConfig.SERVER_FORMAL_ADDRESS + list_url + "?current=" + current + "&size=" + "10";
        OkHttpManager.getInstance().asyncGet(jump_url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("failure", e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If page 3 fails while the field is still 3, the field goes back to 2. If
                        // a refresh has already reset it to 1, or the failed page was 1, the field
                        // is left alone.
                        if (current > 1 && ProductListActivity.this.current == current) {
                            ProductListActivity.this.current = current - 1;
                        }
                        finishLoad();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stays empty when the status is not successful or when data or list is missing.
                // The main-thread step still runs in that case, so on page 1 the grid is cleared,
                // and on a later page nothing is added.
                final List<MeunGoodsBean> page = new ArrayList<>();
                if (response.isSuccessful()) {
                    // The body can be read only once. This runs on OkHttp's callback thread, not
                    // the main thread.
                    String result = response.body().string();
                    try {
                        // data is fetched as a string and parsed again, so it must itself be a
                        // JSON object that holds list. A missing key throws JSONException, which
                        // leaves page empty.
                        String data = new JSONObject(result).getString("data");
                        String list = new JSONObject(data).getString("list");
                        Gson gson = new Gson();
                        // Taobao items have their own shape; they are copied field by field into
                        // MeunGoodsBean, as HomeFragment does, so one adapter shows both.
                        if (jump_url.contains("taobaoke")) {
                            List<MeunGoodsTbBean> tbList = gson.fromJson(list, new TypeToken<List<MeunGoodsTbBean>>() {
                            }.getType());
                            for (MeunGoodsTbBean tb : tbList) {
                                MeunGoodsBean bean = new MeunGoodsBean();
                                bean.setTitle(tb.getTitle());
                                bean.setShopTitle(tb.getShopTitle());
                                bean.setZkFinalPrice(tb.getZkFinalPrice());
                                bean.setCouponAmount(tb.getCouponAmount());
                                bean.setReservePrice(tb.getReservePrice());
                                bean.setVolume(tb.getVolume());
                                bean.setCurrentPb(tb.getCurrentPb());
                                bean.setUnit(tb.getUnit());
                                bean.setPictUrl(tb.getPictUrl());
                                bean.setCouponShareUrl(tb.getCouponShareUrl());
                                bean.setClickUrl(tb.getClickUrl());
                                bean.setItemId(tb.getItemId());
                                bean.setPlatform(tb.getPlatform());
                                bean.setCouponStartTime(tb.getCouponStartTime());
                                bean.setCouponEndTime(tb.getCouponEndTime());
                                bean.setSharePb(tb.getCurrentPb());
                                bean.setNextPb(tb.getNextPb());
                                bean.setNextGrade(tb.getNextGrade());
                                page.add(bean);
                            }
                        } else {
                            // Paths without "taobaoke" already return items in MeunGoodsBean
                            // shape, so they are parsed directly.
                            page.addAll(gson.<List<MeunGoodsBean>>fromJson(list, new TypeToken<List<MeunGoodsBean>>() {
                            }.getType()));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is changed only here on the main thread, so the adapter never
                        // sees it half filled.
                        if (current == 1) {
                            goodsList_all.clear();
                            goodsList_all.addAll(page);
                            // Hands the adapter the shared list instance. Later pages mutate that
                            // same list.
                            goodsAdapter.setNewData(goodsList_all);
                        } else {
                            goodsList_all.addAll(page);
                            // Only a refresh of the adapter is needed here, because it already
                            // holds goodsList_all.
                            goodsAdapter.notifyDataSetChanged();
                        }
                        finishLoad();
                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread after every response or failure. The null check covers a callback
     * that arrives after the view binding has cleared refresh_layout.
     */
    private void finishLoad() {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        if (refresh_layout != null) {
            // Both states are ended because the same request serves a refresh or a load-more, and
            // nothing records which of the two started it.
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    }
}
