/*
 * Shows a paged list of collected goods in a pull-to-refresh RecyclerView and lets the user remove
 * one after confirming in a dialog. The presenter is asked for data through getGoodsList and
 * disCollection. The view passes it the page and the chosen id through getCurrent and getId, so
 * current and good_id are set before each request. Results come back through the success, fail and
 * getError callbacks, which append rows, finish the refresh and load-more indicators and dismiss
 * the progress dialog.
 */
package com.calrolin.mall.mvp.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.CollectionBean;
import com.calrolin.mall.dialog.MakeSureDialog;
import com.calrolin.mall.mvp.adapter.CollectionListAdapter;
import com.calrolin.mall.mvp.contract.MyCollectionContract;
import com.calrolin.mall.mvp.presenter.MyCollectionPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseMvpActivity<MyCollectionPresenter>
        implements MyCollectionContract.View, View.OnClickListener, CollectionListAdapter.OnItemListener,
        MakeSureDialog.OnClickBottomListener {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerview_list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private CollectionListAdapter collectionListAdapter;
    /**
     * 1-based page number, sent as a string by getCurrent. It is raised on load more, reset to 1
     * on refresh or after a removal, and stepped back by getError when a load more fails.
     */
    private int current = 1;
    /**
     * Rows shown so far across all loaded pages. Page 1 hands this same list to the adapter
     * through setNewData, and later pages append to it.
     */
    private List<CollectionBean.Collection> collectionBeans = new ArrayList<>();
    /**
     * Id of the goods picked for removal, set in onItem and returned by getId.
     */
    private String good_id;
    private MakeSureDialog sureDialog;


    private long lastClickTime = 0;
    private long DIFF = 1000;
    private int lastButtonId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected MyCollectionPresenter createPresenter() {
        return new MyCollectionPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ll_back.setOnClickListener(this);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so getCurrent already reports the next
                // page; getError undoes it if the load fails.
                current++;
                mPresenter.getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying empties the screen first. current must be 1 before the
                // request so the success handler takes the setNewData path.
                if (collectionBeans != null && collectionBeans.size() > 0) {
                    collectionBeans.clear();
                    collectionListAdapter.notifyDataSetChanged();
                }
                current = 1;
                mPresenter.getGoodsList();
            }
        });
        // The confirmation dialog is created once and reused; its continue button calls back into
        // onContinueClick.
        sureDialog = new MakeSureDialog(this);
        sureDialog.setOnClickBottomListener(this);
        initCollectionAdapter();
    }

    @Override
    protected void initData() {
        mPresenter.getGoodsList();
        // The first load starts before the progress dialog is shown; each result callback
        // dismisses it.
        DialogUtil.showDefaulteMessageProgressDialog(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initCollectionAdapter() {
        recyclerview_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        collectionListAdapter = new CollectionListAdapter(R.layout.item_collection, this);
        recyclerview_list.setAdapter(collectionListAdapter);
        recyclerview_list.setNestedScrollingEnabled(false);
        // Returning false leaves every touch unconsumed, so the list keeps its normal scrolling
        // and item handling.
        recyclerview_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        collectionListAdapter.setOnItemSelectListener(this);
    }

    @Override
    public void showLoading(String title, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void getGoodsListSuccess(CollectionBean goodsListBean) {
        int oldSize = collectionBeans.size();
        // A null page shows the empty-state view and adds nothing, so the size difference used
        // below is 0.
        if (goodsListBean.getLists() != null) {
            ll_no_data.setVisibility(View.GONE);
            collectionBeans.addAll(goodsListBean.getLists());
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
        }
        // Page 1 goes through setNewData. Later pages only notify the rows just appended, starting
        // at the previous list size, e.g. 10 new rows after 20 gives positions 20 to 29.
        if (current > 1) {
            collectionListAdapter.notifyItemRangeInserted(oldSize, collectionBeans.size() - oldSize);
        } else {
            collectionListAdapter.setNewData(collectionBeans);
        }
        // Both indicators are finished whichever one started the request.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getGoodsListFail(String message) {
        showToast(message);
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getDisCollectionSuccess(String data) {
        // After a removal the list reloads from page 1, so the removed row drops out and paging
        // starts over.
        if (collectionBeans != null && collectionBeans.size() > 0) {
            collectionBeans.clear();
            collectionListAdapter.notifyDataSetChanged();
        }
        current = 1;
        mPresenter.getGoodsList();
    }

    @Override
    public void getDisCollectionFail(String message) {
        // Only the progress dialog opened in onContinueClick is closed; no message is shown.
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public String getCurrent() {
        return current + "";
    }

    @Override
    public String getId() {
        return good_id;
    }

    @Override
    public void getError() {
        // Only a failed load more steps back the page, because then the layout is still Loading
        // and current is above 1. For example, a failure while fetching page 3 leaves current at
        // 2.
        if (refresh_layout.getState() == RefreshState.Loading && current > 1) {
            current--;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void onItem(String good_id) {
        // When ButtonUtils.isFastDoubleClick reports a repeated tap, the tap is ignored and the
        // dialog is not opened again.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // The id is kept until the user confirms, and onContinueClick then issues the removal for
        // it.
        this.good_id = good_id;
        sureDialog.show();
    }

    public boolean isFastDoubleClick(int buttonId, long diff) {
        long lastClickTime = this.lastClickTime;
        long newClickTime = System.currentTimeMillis();
        long timeD = newClickTime - lastClickTime;
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }
        this.lastClickTime = newClickTime;
        lastButtonId = buttonId;
        return false;
    }

    @Override
    public void onContinueClick() {
        // The confirmation closes and the progress dialog opens before the request;
        // getDisCollectionSuccess or getDisCollectionFail handles what follows.
        sureDialog.dismiss();
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.disCollection();
    }
}
