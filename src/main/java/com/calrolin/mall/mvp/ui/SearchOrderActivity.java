/*
 * Searches orders by keyword one page at a time and shows them in a vertical list. A search starts
 * from the search button or the keyboard's enter action, pull-to-refresh reloads page 1, and
 * load-more asks for the next page. Each of these paths sets pageNo and calls the presenter's
 * userOrder. Results come back through getOrderSuccess, which appends rows to orderVos, or
 * getOrderFail, which rolls back the page; both close the refresh, load-more and progress
 * indicators. The keyword, platform and page are exposed through the contract getters.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.OrderBean;
import com.calrolin.mall.mvp.adapter.OrderAdapter;
import com.calrolin.mall.mvp.contract.SearchOrderContract;
import com.calrolin.mall.mvp.presenter.SearchOrderPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.widget.FastSmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseMvpActivity<SearchOrderPresenter> implements SearchOrderContract.View, View.OnClickListener {
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.refresh_layout)
    FastSmartRefreshLayout refresh_layout;
    @BindView(R.id.recyclerview_order)
    RecyclerView recyclerview_order;

    /**
     * One-based number of the page most recently requested. It is advanced before a load-more
     * request and lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Rows of every page loaded so far, in order. On a first-page result the adapter is handed
     * this list.
     */
    private List<OrderBean.OrderVo> orderVos = new ArrayList<>();
    private OrderAdapter orderAdapter;
    /**
     * Platform passed in by the starting intent under "platform_str"; it is null when that extra
     * is absent.
     */
    private String platform_str;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenter();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        platform_str = getIntent().getStringExtra("platform_str");
        ll_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        initAdapter();
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                mPresenter.userOrder();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (orderVos != null && orderVos.size() > 0) {
                    orderVos.clear();
                    orderAdapter.notifyDataSetChanged();
                }
                pageNo = 1;
                mPresenter.userOrder();
            }
        });
        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_NULL triggers a search; other action ids fall straight through to
                // return false.
                if (actionId == EditorInfo.IME_NULL) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // An empty keyword only shows a toast and sends no request.
                    if (TextUtils.isEmpty(et_keyword.getText().toString())) {
                        showToast("请输入搜索关键词");
                    } else {
                        DialogUtil.showDefaulteMessageProgressDialog(SearchOrderActivity.this);
                        pageNo = 1;
                        orderVos.clear();
                        mPresenter.userOrder();
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    private void initAdapter() {
        recyclerview_order.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderAdapter = new OrderAdapter(R.layout.item_order,this);
        recyclerview_order.setAdapter(orderAdapter);
        recyclerview_order.setNestedScrollingEnabled(false);
        recyclerview_order.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false never consumes a touch, so the list's own scrolling and clicks
                // work as usual.
                return false;
            }
        });
    }

    @Override
    public void showLogoutView() {

    }

    /**
     * Loading is shown with DialogUtil's progress dialog in the search paths instead, so these
     * contract callbacks do nothing.
     */
    @Override
    public void showLoading(String title, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Clicks that ButtonUtils reports as a quick repeat are dropped, so one tap cannot start
        // two searches.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                // A new search starts at page 1 with the list emptied, on this path and the
                // editor path alike.
                DialogUtil.showDefaulteMessageProgressDialog(this);
                pageNo = 1;
                orderVos.clear();
                mPresenter.userOrder();
                break;
        }
    }

    @Override
    public void getOrderSuccess(OrderBean orderBean) {
        // Example: with 10 rows already shown and a page of 10 records, oldSize is 10 and 10 rows
        // are notified as inserted starting at position 10. Null records add nothing, so the range
        // is 0.
        int oldSize = orderVos.size();
        if (orderBean.getRecords() != null) {
            orderVos.addAll(orderBean.getRecords());
        }
        if (pageNo > 1) {
            // For later pages only the rows just appended are notified as inserted.
            orderAdapter.notifyItemRangeInserted(oldSize, orderVos.size() - oldSize);
        } else {
            // On page 1 the adapter gets the whole list, which after a new search or refresh holds
            // only this page's rows.
            orderAdapter.setNewData(orderVos);
        }
        // Both finish calls run whichever path started the request, so neither indicator is left
        // spinning.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getOrderFail(String message) {
        // Rolling the page back makes the next load-more ask for the same page again. For example,
        // a failed page 3 resets pageNo to 2, and the next load-more raises it back to 3. A failed
        // page 1 stays at 1.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
        showToast(message);
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public String getPlatform() {
        return platform_str;
    }

    @Override
    public String getOrderTitle() {
        return et_keyword.getText().toString();
    }

    @Override
    public String getPageNo() {
        // The page is sent as a decimal string, for example "3" for the third page.
        return "" + pageNo;
    }
}
