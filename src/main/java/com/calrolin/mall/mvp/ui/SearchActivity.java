/*
 * Search screen that shows hot and history keyword chips until a keyword is submitted, then loads
 * goods for one of three platforms through SearchPresenter into the matching RecyclerView. Every
 * new search resets the page counter to 1, empties the goods lists and sends one presenter
 * request. The success and fail callbacks append results, end the refresh animation and dismiss
 * the progress dialog. The string field platform picks the request and the visible list.
 * click_item records whether chips ("0") or results ("1") are on screen, which pull-to-refresh and
 * back use to choose what to do.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.bean.MeunGoodsPddBean;
import com.calrolin.mall.mvp.adapter.HistorySearchAdapter;
import com.calrolin.mall.mvp.adapter.HotSearchAdapter;
import com.calrolin.mall.mvp.adapter.JdGoodsAdapter;
import com.calrolin.mall.mvp.adapter.PddGoodsAdapter;
import com.calrolin.mall.mvp.adapter.TbGoodsAdapter;
import com.calrolin.mall.mvp.contract.SearchContract;
import com.calrolin.mall.mvp.presenter.SearchPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.library.flowlayout.FlowLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the search contract; it also receives chip taps from both keyword adapters and is
 * the click listener for every button registered in initView, with onClick telling them apart by
 * view id.
 */
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View, HotSearchAdapter.OnItemSelectListener, HistorySearchAdapter.OnItemListener, View.OnClickListener {
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.recyclerview_history_search)
    RecyclerView recyclerview_history_search;
    @BindView(R.id.recyclerview_hot_search)
    RecyclerView recyclerview_hot_search;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.img_all)
    ImageView img_all;
    @BindView(R.id.recyclerview_goods)
    RecyclerView recyclerview_goods;
    @BindView(R.id.recyclerview_tb_goods)
    RecyclerView recyclerview_tb_goods;
    @BindView(R.id.recyclerview_jd_goods)
    RecyclerView recyclerview_jd_goods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_sale)
    TextView tv_sale;
    @BindView(R.id.img_coupon)
    ImageView img_coupon;
    @BindView(R.id.img_youhui)
    ImageView img_youhui;
    @BindView(R.id.img_sale)
    ImageView img_sale;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.rl_conditions)
    RelativeLayout rl_conditions;
    @BindView(R.id.ll_show_sort)
    LinearLayout ll_show_sort;
    @BindView(R.id.tv_platform_jd)
    TextView tv_platform_jd;
    @BindView(R.id.tv_platform_tb)
    TextView tv_platform_tb;
    @BindView(R.id.tv_platform_pdd)
    TextView tv_platform_pdd;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.ll_tv_all)
    LinearLayout ll_tv_all;
    @BindView(R.id.ll_tv_coupon)
    LinearLayout ll_tv_coupon;
    @BindView(R.id.ll_tv_sale)
    LinearLayout ll_tv_sale;
    @BindView(R.id.ll_tv_youhui)
    LinearLayout ll_tv_youhui;
    @BindView(R.id.ll_more_type)
    LinearLayout ll_more_type;
    @BindView(R.id.img_all_all)
    ImageView img_all_all;
    @BindView(R.id.img_all_top)
    ImageView img_all_top;
    @BindView(R.id.img_all_down)
    ImageView img_all_down;
    @BindView(R.id.tv_all_all)
    TextView tv_all_all;
    @BindView(R.id.tv_all_top)
    TextView tv_all_top;
    @BindView(R.id.tv_all_down)
    TextView tv_all_down;
    @BindView(R.id.rl_all_all)
    RelativeLayout rl_all_all;
    @BindView(R.id.rl_all_top)
    RelativeLayout rl_all_top;
    @BindView(R.id.rl_all_down)
    RelativeLayout rl_all_down;

    private HistorySearchAdapter historySearchAdapter;
    private HotSearchAdapter hotSearchAdapter;
    private FlowLayoutManager flowLayoutManager;
    private PddGoodsAdapter pddGoodsAdapter;
    private TbGoodsAdapter tbGoodsAdapter;
    private JdGoodsAdapter jdGoodsAdapter;
    /**
     * Page number handed out as a string by getCurrent; starts at 1, is reset to 1 by every new
     * search and raised by load-more.
     */
    private int current = 1;
    /**
     * Keyword exposed through getKeyword; set from the trimmed edit text, a tapped chip or the
     * search_str extra, never while the user is still typing.
     */
    private String keyWord = "";
    /**
     * Backing list for the history chips; the success callback appends to it, so each reload
     * clears it first.
     */
    private List<String> historsList = new ArrayList<>();
    /**
     * Backing list for the hot chips, appended to by getHotSearchSuccess and cleared before a chip
     * refresh.
     */
    private List<String> hotList = new ArrayList<>();
    /**
     * Goods results per platform; each list goes to its adapter with setNewData on page 1 and is
     * appended to on later pages.
     */
    private List<MeunGoodsPddBean.Item> pddList = new ArrayList<>();
    private List<MeunGoodsItemTbBean.Item> tbList = new ArrayList<>();
    private List<MeunGoodsItemJdBean.Item> jdList = new ArrayList<>();
    /**
     * "0" while the hot and history chips are shown, "1" once a search has run; onRefresh reloads
     * chips for "0" and goods otherwise, and back resets it to "0".
     */
    private String click_item = "0";
    /**
     * Toggle state for the dropdown and the two sort buttons; true means the next tap opens the
     * dropdown or sorts ascending.
     */
    private boolean choose_all = true;
    private boolean choose_coupon = true;
    private boolean choose_sale = true;
    /**
     * True while the coupon filter is on; mirrored into hasCoupon and isCoupon so it can be read
     * as a boolean or as "1"/"0".
     */
    private boolean choose_youhuiquan = true;
    private boolean hasCoupon = true;
    private String isCoupon = "1";
    /**
     * Jd sort direction, "asc" or "desc", starting at "desc"; jd_sort_name, tb_sort and
     * tb_sort_type stay null until a price or sales sort button is tapped.
     */
    private String jd_sort = "desc";
    private String jd_sort_name;
    private String tb_sort_type;
    private String tb_sort;
    private List<String> history_list = new ArrayList<>();
    /**
     * Platform code from the intent, changed by the platform buttons: "1" uses the Pdd adapter and
     * request, "2" the Tb ones and "3" the Jd ones; any other value makes searchGoods, onLoadMore
     * and onRefresh send no goods request.
     */
    private String platform;
    /**
     * Optional keyword from the intent; when non-empty, initData searches it at once.
     */
    private String search_str;
    /**
     * Sort code returned by getSortType; "0" by default, replaced by the sort buttons and the
     * dropdown rows.
     */
    private String sortType = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Back arrow: with text in the box it returns to the chip view by hiding the goods lists
        // and filter bar and clearing the box; with an empty box it closes the activity. onKeyDown
        // repeats this for the hardware back key, so a change here belongs there too.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_keyword.getText().toString())) {
                    ll_one.setVisibility(View.VISIBLE);
                    recyclerview_goods.setVisibility(View.GONE);
                    recyclerview_tb_goods.setVisibility(View.GONE);
                    recyclerview_jd_goods.setVisibility(View.GONE);
                    rl_conditions.setVisibility(View.GONE);
                    et_keyword.setText("");
                    click_item = "0";
                } else {
                    finish();
                }
            }
        });
        // The extras are read before the listeners are built; platform is compared at the end of
        // this method to colour the selected platform label.
        platform = getIntent().getStringExtra("platform");
        search_str = getIntent().getStringExtra("search_str");
        initHotAdapter();
        initHistoryAdapter();
        initGoodsAdapter();

        //确定搜索
        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id reported for the Enter key, so submitting from the
                // keyboard runs the same search as the search button. The keyboard is hidden
                // whether or not the keyword is valid, and returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_NULL) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                        showToast("请输入搜索关键词");
                    } else {
                        current = 1;
                        keyWord = et_keyword.getText().toString().trim();
                        rl_conditions.setVisibility(View.VISIBLE);
                        DialogUtil.showDefaulteMessageProgressDialog(SearchActivity.this);
                        // clearList notifies the adapters so old results vanish while the dialog
                        // shows; searchGoods then resets the page and sends the request for the
                        // current platform.
                        clearList();
                        searchGoods();
                        click_item = "1";
                    }
                }
                return false;
            }
        });

        //刷新
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request so getCurrent already reports the next
                // page; if the request errors, getError lowers it again. Load-more skips
                // searchGoods, so existing items stay and the success callback appends the new
                // page.
                current++;
                if (platform.equals("1")) {
                    mPresenter.getPddGoods();
                } else if (platform.equals("2")) {
                    mPresenter.getTbGoods();
                } else if (platform.equals("3")) {
                    mPresenter.getJdGoods();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1. Lists are cleared before requesting because
                // every success callback appends with addAll; without the clear, page 1 would be
                // added after the old items.
                current = 1;
                if (click_item.equals("0")) {
                    if (hotList != null && hotList.size() > 0) {
                        hotList.clear();
                        hotSearchAdapter.notifyDataSetChanged();
                    }
                    if (historsList != null && historsList.size() > 0) {
                        historsList.clear();
                        historySearchAdapter.notifyDataSetChanged();
                    }
                    // In chip mode both keyword sets reload; each success callback then calls
                    // setNewData because current is 1.
                    mPresenter.getHotSearch();
                    mPresenter.getHistorySearch();
                } else {
                    if (platform.equals("1")) {
                        if (pddList != null && pddList.size() > 0) {
                            pddList.clear();
                            pddGoodsAdapter.notifyDataSetChanged();
                        }
                        mPresenter.getPddGoods();
                    } else if (platform.equals("2")) {
                        if (tbList != null && tbList.size() > 0) {
                            tbList.clear();
                            tbGoodsAdapter.notifyDataSetChanged();
                        }
                        mPresenter.getTbGoods();
                    } else if (platform.equals("3")) {
                        if (jdList != null && jdList.size() > 0) {
                            jdList.clear();
                            jdGoodsAdapter.notifyDataSetChanged();
                        }
                        mPresenter.getJdGoods();
                    }

                }
            }
        });
        // Initial icons: dropdown arrow closed, price sort neutral, coupon filter shown as on,
        // matching choose_all, choose_coupon and choose_youhuiquan all starting true.
        img_all.setBackground(getResources().getDrawable(R.mipmap.icon_search_down));
        img_coupon.setBackground(getResources().getDrawable(R.mipmap.icon_sort_all));
        img_youhui.setBackground(getResources().getDrawable(R.mipmap.icon_youhuiquan_choose));
        tv_search.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        ll_tv_all.setOnClickListener(this);
        ll_tv_coupon.setOnClickListener(this);
        ll_tv_sale.setOnClickListener(this);
        ll_tv_youhui.setOnClickListener(this);
        tv_platform_pdd.setOnClickListener(this);
        tv_platform_tb.setOnClickListener(this);
        tv_platform_jd.setOnClickListener(this);
        rl_all_all.setOnClickListener(this);
        rl_all_top.setOnClickListener(this);
        rl_all_down.setOnClickListener(this);
        // Highlights the label of the platform given in the intent; the platform buttons in
        // onClick repeat the same three-way colouring.
        if (platform.equals("1")) {
            tv_platform_pdd.setTextColor(getResources().getColor(R.color.color_FF2929));
            tv_platform_tb.setTextColor(getResources().getColor(R.color.color_222222));
            tv_platform_jd.setTextColor(getResources().getColor(R.color.color_222222));
        } else if (platform.equals("2")) {
            tv_platform_tb.setTextColor(getResources().getColor(R.color.color_FF2929));
            tv_platform_pdd.setTextColor(getResources().getColor(R.color.color_222222));
            tv_platform_jd.setTextColor(getResources().getColor(R.color.color_222222));
        } else if (platform.equals("3")) {
            tv_platform_tb.setTextColor(getResources().getColor(R.color.color_222222));
            tv_platform_pdd.setTextColor(getResources().getColor(R.color.color_222222));
            tv_platform_jd.setTextColor(getResources().getColor(R.color.color_FF2929));
        }

    }

    @Override
    protected void initData() {
        // The dialog is shown unconditionally because the hot and history requests below always
        // run and their callbacks dismiss it.
        DialogUtil.showDefaulteMessageProgressDialog(this);
        // With a keyword passed in, results load straight away and the screen starts in results
        // mode; searchGoods itself empties the lists, so no clearList call is made here.
        if (!TextUtils.isEmpty(search_str)) {
            et_keyword.setText(search_str);
            current = 1;
            keyWord = search_str;
            rl_conditions.setVisibility(View.VISIBLE);
            searchGoods();
            click_item = "1";
        }
        // Chips are requested even when a search has started, so they are ready when back returns
        // to the chip view.
        mPresenter.getHotSearch();
        mPresenter.getHistorySearch();

    }

    private void initHotAdapter() {
        // FlowLayoutManager wraps the keyword chips across rows; hot-chip taps come back to
        // onItemSelect through the listener set here.
        flowLayoutManager = new FlowLayoutManager();
        recyclerview_hot_search.setLayoutManager(flowLayoutManager);
        hotSearchAdapter = new HotSearchAdapter(R.layout.item_hot_search, this);
        recyclerview_hot_search.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setOnItemSelectListener(this);
        // Nested scrolling is turned off for this list; the touch listener returns false and so
        // consumes nothing, leaving the RecyclerView's own touch handling as it is.
        recyclerview_hot_search.setNestedScrollingEnabled(false);
        recyclerview_hot_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    private void initHistoryAdapter() {
        FlowLayoutManager mall = new FlowLayoutManager();
        recyclerview_history_search.setLayoutManager(mall);
        // History chips report taps through onItemHistorySelect.
        historySearchAdapter = new HistorySearchAdapter(R.layout.item_history_search, this);
        recyclerview_history_search.setAdapter(historySearchAdapter);
        historySearchAdapter.setOnItemListener(this);
        recyclerview_history_search.setNestedScrollingEnabled(false);
        recyclerview_history_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Builds three vertical lists, one per platform, each with its own adapter; searchGoods or a
     * platform button makes only the current platform's list visible.
     */
    private void initGoodsAdapter() {
        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerview_goods.setLayoutManager(linerLayoutManager);
        pddGoodsAdapter = new PddGoodsAdapter(R.layout.item_pdd_goods, this);
        recyclerview_goods.setAdapter(pddGoodsAdapter);
        recyclerview_goods.setNestedScrollingEnabled(false);
        recyclerview_goods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        LinearLayoutManager tbManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerview_tb_goods.setLayoutManager(tbManager);
        // The Tb and Jd adapters are inflated with the same item layout as the Pdd one.
        tbGoodsAdapter = new TbGoodsAdapter(R.layout.item_pdd_goods, this);
        recyclerview_tb_goods.setAdapter(tbGoodsAdapter);
        recyclerview_tb_goods.setNestedScrollingEnabled(false);
        recyclerview_tb_goods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        LinearLayoutManager jdManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerview_jd_goods.setLayoutManager(jdManager);
        jdGoodsAdapter = new JdGoodsAdapter(R.layout.item_pdd_goods, this);
        recyclerview_jd_goods.setAdapter(jdGoodsAdapter);
        recyclerview_jd_goods.setNestedScrollingEnabled(false);
        recyclerview_jd_goods.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public void getHotSearchSuccess(List<String> hot_list) {
        // Each callback ends both the refresh and the load-more animation, since the request may
        // have come from a pull, a load-more or a button.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // A null response appends nothing, and the adapter still receives hotList with whatever it
        // already holds.
        if (hot_list != null) {
            hotList.addAll(hot_list);
        }
        // current is the goods page counter; it is above 1 only after a goods load-more, so chip
        // loads from initData or onRefresh take the setNewData branch.
        if (current > 1) {
            // On a later page the adapter redraws the appended list. On page 1 the adapter gets the
            // whole list instead.
            hotSearchAdapter.notifyDataSetChanged();
        } else {
            hotSearchAdapter.setNewData(hotList);
        }
    }

    @Override
    public void getHistorySearchSuccess(List<String> data) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        if (data != null) {
            historsList.addAll(data);
        }
        // Same page rule as the hot list: notify after a load-more, otherwise hand historsList to
        // the adapter.
        if (current > 1) {
            historySearchAdapter.notifyDataSetChanged();
        } else {
            historySearchAdapter.setNewData(historsList);
        }

    }

    @Override
    public void getHistorySearchFail(String e) {
        // History failure ends both animations, shows the message from the presenter and dismisses
        // the dialog.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        showToast(e);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void deleteHistorySearchSuccess(String msg) {
        // The server-side delete succeeded, so the local chips are emptied and redrawn.
        if (historsList != null && historsList.size() > 0) {
            historsList.clear();
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        historySearchAdapter.notifyDataSetChanged();
        showToast(getResources().getString(R.string.delete_success));
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void deleteHistorySearchFail(String msg) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        showToast(msg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getPddGoodsSuccess(MeunGoodsPddBean bean) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // Results arrived, so the chip area ll_one is hidden.
        ll_one.setVisibility(View.GONE);
        // A null or empty page appends nothing, so a load-more past the last page leaves the list
        // as it was.
        if (bean.getList() != null && bean.getList().size() > 0) {
            pddList.addAll(bean.getList());
        }
        if (current > 1) {
            pddGoodsAdapter.notifyDataSetChanged();
        } else {
            pddGoodsAdapter.setNewData(pddList);
        }
        // After Pdd results the history chips are cleared and requested again, so they show the
        // latest history from the presenter.
        if (historsList != null && historsList.size() > 0) {
            historsList.clear();
            historySearchAdapter.notifyDataSetChanged();
        }
        mPresenter.getHistorySearch();
    }

    @Override
    public void getPddGoodsSearchFail(String e) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        showToast(e);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getTbGoodsSuccess(MeunGoodsItemTbBean bean) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        ll_one.setVisibility(View.GONE);
        tbList.addAll(bean.getList());
        // Page 1 replaces the adapter data with tbList; a later page only notifies, e.g. with
        // current 2 the page-2 items appear below page 1's.
        if (current > 1) {
            tbGoodsAdapter.notifyDataSetChanged();
        } else {
            tbGoodsAdapter.setNewData(tbList);
        }
    }

    @Override
    public void getTbGoodsSearchFail(String e) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // A failed Tb search still hides the chip area, leaving the empty results view on screen.
        ll_one.setVisibility(View.GONE);
        showToast(e);
    }

    @Override
    public void getJdGoodsSuccess(MeunGoodsItemJdBean bean) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        ll_one.setVisibility(View.GONE);
        jdList.addAll(bean.getList());
        // Same page rule as Tb: setNewData on page 1, notify after a load-more append.
        if (current > 1) {
            jdGoodsAdapter.notifyDataSetChanged();
        } else {
            jdGoodsAdapter.setNewData(jdList);
        }
    }

    @Override
    public void getJdGoodsSearchFail(String e) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        ll_one.setVisibility(View.GONE);
        showToast(e);
    }

    /**
     * getError dismisses the dialog and calls finishRefresh and finishLoadMore. A failed load-more
     * steps the page number back.
     */
    @Override
    public void getError() {
        // Example: a load-more from page 2 to 3 that fails sets current back to 2, so the next
        // pull-up asks for page 3 again; a failed page-1 load leaves current at 1.
        if (refresh_layout.getState() == RefreshState.Loading && current > 1) {
            current--;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(getResources().getString(R.string.http_error_time_out));
    }

    @Override
    public String getCurrent() {
        // The page goes out as a string, e.g. 3 becomes "3".
        return current + "";
    }

    @Override
    public String getKeyword() {
        return keyWord;
    }

    @Override
    public String getIsCoupon() {
        // isCoupon and hasCoupon carry the same filter in two forms: "1"/true while on and
        // "0"/false while off, switched together by the coupon button.
        return isCoupon;
    }

    @Override
    public String getSortType() {
        return sortType;
    }

    @Override
    public String getTbSort() {
        // Tb sort field and direction; null until a price or sales sort is chosen.
        return tb_sort;
    }

    @Override
    public String getTbSortType() {
        return tb_sort_type;
    }

    @Override
    public String getJdSort() {
        // Jd direction and field; the field is null until a price or sales sort is chosen, while
        // the direction starts at "desc".
        return jd_sort;
    }

    @Override
    public String getJdSortName() {
        return jd_sort_name;
    }

    @Override
    public boolean getHasCoupon() {
        return hasCoupon;
    }

    @Override
    public void onItemSelect(String text) {
        // A tapped hot chip starts a full new search and is copied into the box, so back and the
        // search button then act on the same keyword.
        DialogUtil.showDefaulteMessageProgressDialog(this);
        current = 1;
        keyWord = text;
        clearList();
        searchGoods();
        rl_conditions.setVisibility(View.VISIBLE);
        et_keyword.setText(text);
        click_item = "1";
    }

    @Override
    public void onItemHistorySelect(String text) {
        // History chip taps follow exactly the same path as hot chip taps.
        DialogUtil.showDefaulteMessageProgressDialog(this);
        current = 1;
        keyWord = text;
        clearList();
        searchGoods();
        rl_conditions.setVisibility(View.VISIBLE);
        et_keyword.setText(text);
        click_item = "1";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back mirrors the back arrow: with non-blank text it returns to the chip view
        // and clears the box, otherwise it finishes the activity; returning true keeps the system
        // back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                ll_one.setVisibility(View.VISIBLE);
                recyclerview_goods.setVisibility(View.GONE);
                recyclerview_tb_goods.setVisibility(View.GONE);
                recyclerview_jd_goods.setVisibility(View.GONE);
                rl_conditions.setVisibility(View.GONE);
                et_keyword.setText("");
                click_item = "0";
            } else {
                finish();
            }
            return true;
        }

        // Every other key is reported as handled as well.
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // A second tap inside the ButtonUtils double-click window is ignored.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                    showToast("请输入搜索关键词");
                } else {
                    current = 1;
                    keyWord = et_keyword.getText().toString().trim();
                    rl_conditions.setVisibility(View.VISIBLE);
                    DialogUtil.showDefaulteMessageProgressDialog(this);
                    clearList();
                    searchGoods();
                    click_item = "1";
                }
                break;
            case R.id.ll_delete:
                // Deleting history goes through the presenter; both deleteHistorySearchSuccess and
                // deleteHistorySearchFail dismiss this dialog.
                DialogUtil.showDefaulteMessageProgressDialog(this);
                mPresenter.deleteHistorySearch();
                break;
            case R.id.ll_tv_all:
                // Opens or closes the dropdown ll_more_type holding the rl_all_* rows; no request
                // is sent until a row is chosen.
                if (choose_all) {
                    img_all.setBackground(getResources().getDrawable(R.mipmap.icon_search_top));
                    choose_all = false;
                    ll_more_type.setVisibility(View.VISIBLE);
                } else {
                    img_all.setBackground(getResources().getDrawable(R.mipmap.icon_search_down));
                    choose_all = true;
                    ll_more_type.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_tv_coupon:
                // Price sort. Starting from choose_coupon true, tap 1 sets sortType "9",
                // tb_sort_type "_asc" and jd_sort "asc"; tap 2 sets "10", "des" and "desc"; taps
                // keep alternating. Tb and Jd both sort on the field "price".
                tv_coupon.setTextColor(getResources().getColor(R.color.color_FF2929));
                if (choose_coupon) {
                    img_coupon.setBackground(getResources().getDrawable(R.mipmap.icon_sort_up));
                    choose_coupon = false;
                    sortType = "9";
                    tb_sort_type = "_asc";
                    jd_sort = "asc";

                } else {
                    img_coupon.setBackground(getResources().getDrawable(R.mipmap.icon_sort_down));
                    choose_coupon = true;
                    sortType = "10";
                    tb_sort_type = "des";
                    jd_sort = "desc";
                }
                // defaSale greys the sales button but leaves choose_sale as it was, so that button
                // resumes its own asc/desc alternation when tapped again.
                defaSale();
                tb_sort = "price";
                jd_sort_name = "price";
                DialogUtil.showDefaulteMessageProgressDialog(this);
                clearList();
                searchGoods();
                break;
            case R.id.ll_tv_sale:
                // Sales sort with the same alternation: "5", "_asc", "asc" and then "6", "des",
                // "desc"; Tb sorts on "total_sales" and Jd on "inOrderCount30DaysSku".
                tv_sale.setTextColor(getResources().getColor(R.color.color_FF2929));
                if (choose_sale) {
                    img_sale.setBackground(getResources().getDrawable(R.mipmap.icon_sort_up));
                    choose_sale = false;
                    sortType = "5";
                    tb_sort_type = "_asc";
                    jd_sort = "asc";
                } else {
                    img_sale.setBackground(getResources().getDrawable(R.mipmap.icon_sort_down));
                    choose_sale = true;
                    sortType = "6";
                    tb_sort_type = "des";
                    jd_sort = "desc";
                }
                defaCoupon();
                tb_sort = "total_sales";
                jd_sort_name = "inOrderCount30DaysSku";
                DialogUtil.showDefaulteMessageProgressDialog(this);
                clearList();
                searchGoods();
                break;
            case R.id.ll_tv_youhui:
                // Coupon filter toggle: switching it off also hides the sort row ll_show_sort,
                // switching it on shows it again, and either way a fresh search runs.
                if (choose_youhuiquan) {
                    img_youhui.setBackground(getResources().getDrawable(R.mipmap.icon_youhuiquan));
                    choose_youhuiquan = false;
                    ll_show_sort.setVisibility(View.GONE);
                    hasCoupon = false;
                    isCoupon = "0";
                } else {
                    img_youhui.setBackground(getResources().getDrawable(R.mipmap.icon_youhuiquan_choose));
                    choose_youhuiquan = true;
                    ll_show_sort.setVisibility(View.VISIBLE);
                    hasCoupon = true;
                    isCoupon = "1";
                }
                DialogUtil.showDefaulteMessageProgressDialog(this);
                clearList();
                searchGoods();
                break;
            case R.id.tv_platform_pdd:
                // The platform buttons colour the label and store the platform before the
                // double-click check, so a fast second tap still switches the selection but sends
                // no request.
                tv_platform_pdd.setTextColor(getResources().getColor(R.color.color_FF2929));
                tv_platform_tb.setTextColor(getResources().getColor(R.color.color_222222));
                tv_platform_jd.setTextColor(getResources().getColor(R.color.color_222222));
                platform = "1";
                // The sort row is shown for Pdd; the Tb and Jd buttons hide it.
                ll_show_sort.setVisibility(View.VISIBLE);
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                    showToast("请输入搜索关键词");
                } else {
                    // This path calls the presenter directly instead of searchGoods and leaves
                    // rl_conditions as it is; clearList has already emptied every list, and only
                    // the Pdd list is made visible.
                    current = 1;
                    keyWord = et_keyword.getText().toString().trim();
                    DialogUtil.showDefaulteMessageProgressDialog(this);
                    clearList();
                    mPresenter.getPddGoods();
                    recyclerview_goods.setVisibility(View.VISIBLE);
                    recyclerview_tb_goods.setVisibility(View.GONE);
                    recyclerview_jd_goods.setVisibility(View.GONE);
                    click_item = "1";
                }

                break;
            case R.id.tv_platform_tb:
                tv_platform_tb.setTextColor(getResources().getColor(R.color.color_FF2929));
                tv_platform_pdd.setTextColor(getResources().getColor(R.color.color_222222));
                tv_platform_jd.setTextColor(getResources().getColor(R.color.color_222222));
                ll_show_sort.setVisibility(View.GONE);
                platform = "2";
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                    showToast("请输入搜索关键词");
                } else {
                    current = 1;
                    keyWord = et_keyword.getText().toString().trim();
                    DialogUtil.showDefaulteMessageProgressDialog(this);
                    clearList();
                    mPresenter.getTbGoods();
                    recyclerview_goods.setVisibility(View.GONE);
                    recyclerview_tb_goods.setVisibility(View.VISIBLE);
                    recyclerview_jd_goods.setVisibility(View.GONE);
                    click_item = "1";
                }

                break;
            case R.id.tv_platform_jd:
                tv_platform_jd.setTextColor(getResources().getColor(R.color.color_FF2929));
                tv_platform_tb.setTextColor(getResources().getColor(R.color.color_222222));
                tv_platform_pdd.setTextColor(getResources().getColor(R.color.color_222222));
                ll_show_sort.setVisibility(View.GONE);
                platform = "3";
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(et_keyword.getText().toString().trim())) {
                    showToast("请输入搜索关键词");
                } else {
                    current = 1;
                    keyWord = et_keyword.getText().toString().trim();
                    DialogUtil.showDefaulteMessageProgressDialog(this);
                    clearList();
                    mPresenter.getJdGoods();
                    recyclerview_goods.setVisibility(View.GONE);
                    recyclerview_tb_goods.setVisibility(View.GONE);
                    recyclerview_jd_goods.setVisibility(View.VISIBLE);
                    click_item = "1";
                }

                break;
            case R.id.rl_all_all:
                // Dropdown rows: each marks its own icon and text, sets sortType ("0", "8" or
                // "7"), closes the dropdown and searches again.
                img_all_all.setVisibility(View.VISIBLE);
                img_all_top.setVisibility(View.GONE);
                img_all_down.setVisibility(View.GONE);
                tv_all_all.setTextColor(getResources().getColor(R.color.color_FF2929));
                tv_all_top.setTextColor(getResources().getColor(R.color.color_222222));
                tv_all_down.setTextColor(getResources().getColor(R.color.color_222222));
                sortType = "0";
                ll_more_type.setVisibility(View.GONE);
                DialogUtil.showDefaulteMessageProgressDialog(this);
                clearList();
                searchGoods();
                break;
            case R.id.rl_all_top:
                img_all_all.setVisibility(View.GONE);
                img_all_top.setVisibility(View.VISIBLE);
                img_all_down.setVisibility(View.GONE);
                tv_all_all.setTextColor(getResources().getColor(R.color.color_222222));
                tv_all_top.setTextColor(getResources().getColor(R.color.color_FF2929));
                tv_all_down.setTextColor(getResources().getColor(R.color.color_222222));
                sortType = "8";
                ll_more_type.setVisibility(View.GONE);
                DialogUtil.showDefaulteMessageProgressDialog(this);
                clearList();
                searchGoods();
                break;
            case R.id.rl_all_down:
                img_all_all.setVisibility(View.GONE);
                img_all_top.setVisibility(View.GONE);
                img_all_down.setVisibility(View.VISIBLE);
                tv_all_all.setTextColor(getResources().getColor(R.color.color_222222));
                tv_all_top.setTextColor(getResources().getColor(R.color.color_222222));
                tv_all_down.setTextColor(getResources().getColor(R.color.color_FF2929));
                sortType = "7";
                ll_more_type.setVisibility(View.GONE);
                DialogUtil.showDefaulteMessageProgressDialog(this);
                clearList();
                searchGoods();
                break;
        }
    }

    /**
     * Empties each non-empty goods list and notifies its adapter so old results drop off the
     * screen at once; searchGoods clears the same lists again without notifying.
     */
    private void clearList() {
        if (pddList != null && pddList.size() > 0) {
            pddList.clear();
            pddGoodsAdapter.notifyDataSetChanged();
        }
        if (tbList != null && tbList.size() > 0) {
            tbList.clear();
            tbGoodsAdapter.notifyDataSetChanged();
        }
        if (jdList != null && jdList.size() > 0) {
            jdList.clear();
            jdGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts page 1 on the current platform: resets current, empties the three lists so the
     * success callback's append starts from nothing, sends the matching request and shows only
     * that platform's list. keyWord and the sort fields must be set before the call, as they are
     * only exposed through the getters above.
     */
    private void searchGoods() {
        current = 1;
        if (pddList != null && pddList.size() > 0) {
            pddList.clear();
        }
        if (tbList != null && tbList.size() > 0) {
            tbList.clear();
        }
        if (jdList != null && jdList.size() > 0) {
            jdList.clear();
        }
        if (platform.equals("1")) {
            mPresenter.getPddGoods();
            recyclerview_goods.setVisibility(View.VISIBLE);
            recyclerview_tb_goods.setVisibility(View.GONE);
            recyclerview_jd_goods.setVisibility(View.GONE);
        } else if (platform.equals("2")) {
            mPresenter.getTbGoods();
            recyclerview_goods.setVisibility(View.GONE);
            recyclerview_tb_goods.setVisibility(View.VISIBLE);
            recyclerview_jd_goods.setVisibility(View.GONE);
        } else if (platform.equals("3")) {
            mPresenter.getJdGoods();
            recyclerview_goods.setVisibility(View.GONE);
            recyclerview_tb_goods.setVisibility(View.GONE);
            recyclerview_jd_goods.setVisibility(View.VISIBLE);
        }
    }

    private void defaCoupon() {
        // Returns the price button to grey text and the neutral icon; choose_coupon is not
        // touched.
        tv_coupon.setTextColor(getResources().getColor(R.color.color_222222));
        img_coupon.setBackground(getResources().getDrawable(R.mipmap.icon_sort_all));
    }

    private void defaSale() {
        // Returns the sales button to grey text and the neutral icon; choose_sale is not touched.
        tv_sale.setTextColor(getResources().getColor(R.color.color_222222));
        img_sale.setBackground(getResources().getDrawable(R.mipmap.icon_sort_all));
    }

    /**
     * Hot search failure is left empty: no toast is shown.
     */
    @Override
    public void getHotSearchFail(String e) {

    }

    /**
     * The contract's loading hooks are empty; this screen shows and dismisses its own dialog
     * through DialogUtil.
     */
    @Override
    public void showLoading(String message, boolean show) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }


}
