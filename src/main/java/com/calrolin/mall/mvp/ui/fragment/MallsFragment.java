/*
 * Shows a paged list of mall entries in a pull-to-refresh RecyclerView. initView builds the
 * adapter and starts the first request. Pull-down resets to page 1, and pull-up advances the page.
 * The presenter reports back through getMallsSuccess or getMallsFail and can read the page number
 * and page length from getCurrent and getSize. Each successful page is appended to listBeans,
 * which feeds the adapter.
 */
package com.calrolin.mall.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpFragment;
import com.calrolin.mall.bean.GoodsInfoBean;
import com.calrolin.mall.bean.MallBean;
import com.calrolin.mall.mvp.adapter.MallsAdapter;
import com.calrolin.mall.mvp.contract.MallsContract;
import com.calrolin.mall.mvp.presenter.MallsPresenter;
import com.calrolin.mall.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城
 */
public class MallsFragment extends BaseMvpFragment<MallsPresenter> implements MallsContract.View, View.OnClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;


    /**
     * One-based index of the page last requested. size is the page length handed out through
     * getSize.
     */
    private int current = 1;
    private int size = 10;

    /**
     * Accumulates every loaded page and is emptied only by a pull-down refresh.
     */
    private List<MallBean.ListBean> listBeans = new ArrayList<>();

    private MallsAdapter adapter;

    public static MallsFragment getInstance() {
        MallsFragment fragment = new MallsFragment();
        return fragment;
    }


    @Override
    protected MallsPresenter createPresenter() {
        return new MallsPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_malls;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initAdapter();

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting, so with current at 2 the presenter is asked for page
                // 3.
                current = current + 1;
                mPresenter.getMalls();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps the refreshed page 1 from being appended after
                // the old pages.
                if (listBeans != null && listBeans.size() > 0) {
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                current = 1;
                mPresenter.getMalls();
            }
        });

    }

    @Override
    protected void initData() {

    }

    private void initAdapter() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MallsAdapter();
        recycler.setAdapter(adapter);

        // The progress dialog is shown only for this first load, and both result callbacks dismiss
        // it. This call relies on mPresenter already being set when initView runs.
        DialogUtil.showDefaulteMessageProgressDialog(getActivity());
        mPresenter.getMalls();
    }

    @Override
    public void getMallsSuccess(MallBean o) {
        // Both indicators are finished because a single callback serves both refresh and
        // load-more.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();

        listBeans.addAll(o.getList());
        DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        // Hands the adapter the same accumulated list each time, so it shows all pages loaded so
        // far.
        adapter.setNewData(listBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMallsFail(String error) {
        // Rolls the page back after a failed load-more, so the next pull-up asks for the same page
        // again: 3 fails and becomes 2, and the next pull-up goes back to 3. Page 1 is never
        // decremented.
        if (current > 1) {
            current = current - 1;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public String getCurrent() {
        // Page number as a decimal string; for example, 3 gives "3".
        return current+"";
    }

    @Override
    public String getSize() {
        return size+"";
    }

    @Override
    public void getMallGoodsSuccess(GoodsInfoBean goodsInfoBean) {

    }

    @Override
    public void getMallGoodsFail(String error) {

    }
}
