/*
 * Shows a paged goods list whose look depends on the "eliteId" intent extra. initView reads the
 * extras, and initAdapter picks a layout manager, a header image and one of five adapters.
 * initData starts the first load, and the presenter reads the id and page through getElited() and
 * getCurrent(). Each page is appended to items: page 1 is handed to the adapter with setNewData,
 * and later pages notify the inserted range. Pull-to-refresh resets to page 1, load-more moves to
 * the next page, and a failed load-more steps the page back.
 */
package com.calrolin.mall.mvp.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.mvp.adapter.JdItemAdapter;
import com.calrolin.mall.mvp.adapter.JdItemHotSaleAdapter;
import com.calrolin.mall.mvp.adapter.JdItemLowPriceAdapter;
import com.calrolin.mall.mvp.adapter.JdItemStoreAdapter;
import com.calrolin.mall.mvp.adapter.MuenJdItemGoodsAdapter;
import com.calrolin.mall.mvp.contract.JdListContract;
import com.calrolin.mall.mvp.presenter.JdListPresenter;
import com.calrolin.mall.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class JdListActivity extends BaseMvpActivity<JdListPresenter> implements JdListContract.View, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerview_list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.im_bg)
    NiceImageView im_bg;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Only the adapter matching eliteId is created; the other four stay null for the life of the
     * screen.
     */
    private MuenJdItemGoodsAdapter goodsAdapter;
    private JdItemAdapter itemsAdapter;
    private JdItemHotSaleAdapter jdItemHotSaleAdapter;
    private JdItemStoreAdapter jdItemStoreAdapter;
    private JdItemLowPriceAdapter jdItemLowPriceAdapter;
    private String eliteId;
    private String title_name;
    /**
     * One-based page number sent to the presenter as a string through getCurrent().
     */
    private int current = 1;
    /**
     * Rows from every page loaded since the last refresh; it is cleared when the user pulls to
     * refresh.
     */
    private List<MeunGoodsItemJdBean.Item> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jd_list;
    }

    @Override
    protected void initData() {
        // The dialog opened here is dismissed in both getGoodsListSuccess and getGoodsListFail.
        DialogUtil.showDefaulteMessageProgressDialog(JdListActivity.this);
        mPresenter.getGoodsList();
    }

    @Override
    protected JdListPresenter createPresenter() {
        return new JdListPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_name = getIntent().getStringExtra("title_name");
        eliteId = getIntent().getStringExtra("eliteId");
        tv_title.setText(title_name);
        initAdapter();
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so the presenter reads the next page;
                // getGoodsListFail lowers it again if the load fails.
                current++;
                mPresenter.getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the old rows and notifies the adapter so they disappear before page 1
                // arrives.
                if (items != null && items.size() > 0) {
                    items.clear();
                    RecyclerView.Adapter adapter = recyclerview_list.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                current = 1;
                mPresenter.getGoodsList();
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initAdapter() {
        // "33" hides the rl_one header and uses a single-column list. "10" and "25" show the
        // header with an id-specific image over a two-column grid. "22", "2" and "153" each show
        // their own header over a vertical list with their own adapter. Any other value sets no
        // adapter, and the later success branches then update no adapter.
        if (eliteId.equals("33")) {
            rl_one.setVisibility(View.GONE);
            recyclerview_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            itemsAdapter = new JdItemAdapter(R.layout.item_jd, this);
            recyclerview_list.setAdapter(itemsAdapter);
        } else if (eliteId.equals("10") || eliteId.equals("25")) {
            rl_one.setVisibility(View.VISIBLE);
            if (eliteId.equals("10")) {
                im_bg.setBackground(getResources().getDrawable(R.mipmap.icon_jd_list_nine));
            } else {
                im_bg.setBackground(getResources().getDrawable(R.mipmap.icon_jd_list_shopmall));
            }
            recyclerview_list.setLayoutManager(new GridLayoutManager(this, 2));
            goodsAdapter = new MuenJdItemGoodsAdapter(R.layout.item_meun_goods, this);
            recyclerview_list.setAdapter(goodsAdapter);
        } else if (eliteId.equals("22")) {
            rl_one.setVisibility(View.VISIBLE);
            im_bg.setBackground(getResources().getDrawable(R.mipmap.icon_jd_list_sale));
            recyclerview_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            jdItemHotSaleAdapter = new JdItemHotSaleAdapter(R.layout.item_jd_hot_sale, this);
            recyclerview_list.setAdapter(jdItemHotSaleAdapter);
        } else if (eliteId.equals("2")) {
            rl_one.setVisibility(View.VISIBLE);
            im_bg.setBackground(getResources().getDrawable(R.mipmap.icon_jd_list_store));
            recyclerview_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            jdItemStoreAdapter = new JdItemStoreAdapter(R.layout.item_jd_store, this);
            recyclerview_list.setAdapter(jdItemStoreAdapter);
        } else if (eliteId.equals("153")) {
            rl_one.setVisibility(View.VISIBLE);
            im_bg.setBackground(getResources().getDrawable(R.mipmap.item_jd_low));
            recyclerview_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            jdItemLowPriceAdapter = new JdItemLowPriceAdapter(R.layout.item_jd_low_price, this);
            recyclerview_list.setAdapter(jdItemLowPriceAdapter);
        }
        // Nested scrolling is turned off, and the touch listener returns false so every event
        // still reaches the RecyclerView's own handling.
        recyclerview_list.setNestedScrollingEnabled(false);
        recyclerview_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public void showLoading(String message, boolean isCancel) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Appends the page, then takes one of two paths. On later pages the range to notify starts at
     * the old size. For example, with 20 rows loaded and 10 returned, items reaches 30 and the
     * inserted range starts at 20 with a count of 10. On page 1 the whole list goes to setNewData.
     */
    @Override
    public void getGoodsListSuccess(MeunGoodsItemJdBean meunGoodsItem) {
        int added = meunGoodsItem.getList().size();
        items.addAll(meunGoodsItem.getList());
        if (current > 1) {
            if (eliteId.equals("33")) {
                // Reports the rows just appended as inserted.
                itemsAdapter.notifyItemRangeInserted(items.size() - added, added);
            } else if (eliteId.equals("10") || eliteId.equals("25")) {
                goodsAdapter.notifyItemRangeInserted(items.size() - added, added);
            } else if (eliteId.equals("22")) {
                jdItemHotSaleAdapter.notifyItemRangeInserted(items.size() - added, added);
            } else if (eliteId.equals("2")) {
                jdItemStoreAdapter.notifyItemRangeInserted(items.size() - added, added);
            } else if (eliteId.equals("153")) {
                jdItemLowPriceAdapter.notifyItemRangeInserted(items.size() - added, added);
            }
        } else {
            if (eliteId.equals("33")) {
                itemsAdapter.setNewData(items);
            } else if (eliteId.equals("10") || eliteId.equals("25")) {
                goodsAdapter.setNewData(items);
            } else if (eliteId.equals("22")) {
                jdItemHotSaleAdapter.setNewData(items);
            } else if (eliteId.equals("2")) {
                jdItemStoreAdapter.setNewData(items);
            } else if (eliteId.equals("153")) {
                jdItemLowPriceAdapter.setNewData(items);
            }
        }
        // Both finish calls run whichever gesture started the load, so the refresh or load-more
        // indicator always stops.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getGoodsListFail(String message) {
        // A failed later page returns current to the last page that loaded, so the next load-more
        // asks for that same page again; page 1 stays 1.
        if (current > 1) {
            current--;
        }
        showToast(message);
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public String getElited() {
        return eliteId;
    }

    @Override
    public String getCurrent() {
        // Sent as text, for example "3" for the third page.
        return current + "";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
