/*
 * Shows a goods list that the user filters with a category menu and sorts by recommendation, sales
 * or price, with pull-to-refresh and paged loading, plus a shop tab that swaps the list for a
 * child MallsFragment. initData requests the categories; getGoodsTagSuccess selects the first one
 * and calls setConditions, which empties the list, resets the page to 1, shows a progress dialog
 * and starts a search. Results come back through getGoodsSearchSuccess, which appends the page, or
 * through getGoodsSearchFail. The fields optid, sortType and current hold the query state that
 * menu clicks, sort taps and refresh callbacks change, and getCurrent, getOptId and getSortType
 * expose that state through GoodsContract.View.
 */
package com.calrolin.mall.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpFragment;
import com.calrolin.mall.bean.GoodsInfoBean;
import com.calrolin.mall.bean.GoodsTagBean;
import com.calrolin.mall.mvp.adapter.GoodsAdapter;
import com.calrolin.mall.mvp.adapter.GoodsMenuAdapter;
import com.calrolin.mall.mvp.contract.GoodsContract;
import com.calrolin.mall.mvp.presenter.GoodsPresenter;
import com.calrolin.mall.mvp.ui.SearchActivity;
import com.calrolin.mall.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 */
public class GoodsFragment extends BaseMvpFragment<GoodsPresenter> implements GoodsContract.View, View.OnClickListener {

    @BindView(R.id.recycler_menu)
    RecyclerView recycler_menu;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.img_sales)
    ImageView img_sales;
    @BindView(R.id.img_price)
    ImageView img_price;
    /**
     * Hidden together with both lists when the shop tab is picked, and made visible again by each
     * sort tab.
     */
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    /**
     * Container whose id the shop tab passes to addOrReplaceFragment for the child fragment.
     */
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;

    /**
     * Category menu adapter; the isChoose flag on each item marks the selected category.
     */
    private GoodsMenuAdapter adapter;
    private GoodsAdapter goodsAdapter;
    /**
     * Null until getGoodsTagSuccess runs; a menu click loops over this list to clear the other
     * categories' isChoose flags.
     */
    private List<GoodsTagBean> goodsTagBeans;
    /**
     * Collects every page loaded since the last clear; refresh and setConditions empty it, and
     * each successful page is appended and the whole list handed to goodsAdapter.
     */
    private List<GoodsInfoBean.ListBean>listBeans=new ArrayList<>();

    private int optid;//前端分类id
    private int sortType;//排序：0默认，3、4按价格，5、6按销量
    /**
     * Page number sent with each search, starting at 1 and reset to 1 whenever the list is
     * emptied.
     */
    private int current=1;

    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recycler_menu.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GoodsMenuAdapter();
        recycler_menu.setAdapter(adapter);

        recycler_goods.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsAdapter=new GoodsAdapter(getActivity());
        recycler_goods.setAdapter(goodsAdapter);

        // Marks the clicked category as chosen and all the others as not chosen, then reloads the
        // list for that category while keeping the current sort.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsTagBean goodsTagBean = (GoodsTagBean) adapter.getData().get(position);
                goodsTagBean.isChoose = true;
                for (GoodsTagBean temp:goodsTagBeans){
                    // getOptId returns an object, since equals is called on it, so this compares
                    // values; == on boxed values would compare references.
                    if(!temp.getOptId().equals(goodsTagBean.getOptId())){
                        temp.isChoose = false;
                    }
                }
                adapter.notifyDataSetChanged();
                optid=goodsTagBean.getOptId();
                setConditions(goodsTagBean.getOptId(),sortType);
            }
        });

        tv_recommend.setOnClickListener(this);
        tv_sales.setOnClickListener(this);
        tv_price.setOnClickListener(this);
        tv_shop.setOnClickListener(this);
        rl_search.setOnClickListener(this);

        // Starts with the recommend tab highlighted, which matches sortType's initial value of 0.
        tv_recommend.setTextColor(getResources().getColor(R.color.color_FF3333));
        tv_sales.setTextColor(getResources().getColor(R.color.color_111111));
        tv_price.setTextColor(getResources().getColor(R.color.color_111111));
        tv_shop.setTextColor(getResources().getColor(R.color.color_111111));

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page count goes up before the request is sent. A failed load-more rolls it
                // back in getGoodsSearchFail, so the next load-more asks for that page again.
                current++;
                mPresenter.getGoodsSearch();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the list before page 1 is fetched, so the new page replaces the old
                // items instead of being appended after them.
                if(listBeans!=null&&listBeans.size()>0){
                    listBeans.clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                current=1;
                mPresenter.getGoodsSearch();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getGoodsTag();
    }

    /**
     * Starts a fresh search: stores the filter, drops the loaded items, goes back to page 1 and
     * shows the progress dialog that both search callbacks dismiss. Refresh and load-more send
     * their requests without this dialog.
     */
    private void setConditions(int optId, int sortType){
        this.optid=optId;
        this.sortType=sortType;

        if(listBeans!=null&&listBeans.size()>0){
            listBeans.clear();
            goodsAdapter.notifyDataSetChanged();
        }
        current=1;
        DialogUtil.showDefaulteMessageProgressDialog(getActivity());
        mPresenter.getGoodsSearch();
    }

    /**
     * Each sort tab highlights itself, shows the goods views, hides the shop fragment if it is
     * showing, sets sortType and reloads. The shop tab hides the goods views and shows
     * MallsFragment. The search area opens SearchActivity.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.tv_recommend:
                tv_recommend.setTextColor(getResources().getColor(R.color.color_FF3333));
                tv_sales.setTextColor(getResources().getColor(R.color.color_111111));
                tv_price.setTextColor(getResources().getColor(R.color.color_111111));
                tv_shop.setTextColor(getResources().getColor(R.color.color_111111));
                recycler_menu.setVisibility(View.VISIBLE);
                recycler_goods.setVisibility(View.VISIBLE);
                // The shop fragment is only hidden and stays added, so a later shop tap can show
                // the same instance again.
                if(currentFragment!=null&&currentFragment.isVisible()){
                    getChildFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
                }
                sortType=0;
                ll_goods.setVisibility(View.VISIBLE);
                setConditions(optid,sortType);
                break;
            case R.id.tv_sales:
                tv_recommend.setTextColor(getResources().getColor(R.color.color_111111));
                tv_sales.setTextColor(getResources().getColor(R.color.color_FF3333));
                tv_price.setTextColor(getResources().getColor(R.color.color_111111));
                tv_shop.setTextColor(getResources().getColor(R.color.color_111111));
                recycler_menu.setVisibility(View.VISIBLE);
                recycler_goods.setVisibility(View.VISIBLE);
                if(currentFragment!=null&&currentFragment.isVisible()){
                    getChildFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
                }

                // Toggles between 5 and 6: from 5 the sort becomes 6 with the down icon, and from
                // any other value (0, 3 or 4) it becomes 5 with the up icon, so the first tap
                // always sorts by 5.
                if(sortType==5){
                    sortType=6;
                    img_sales.setBackground(getResources().getDrawable(R.mipmap.icon_sort_down));
                }else {
                    sortType=5;
                    img_sales.setBackground(getResources().getDrawable(R.mipmap.icon_sort_up));
                }
                ll_goods.setVisibility(View.VISIBLE);
                setConditions(optid,sortType);

                break;
            case R.id.tv_price:
                tv_recommend.setTextColor(getResources().getColor(R.color.color_111111));
                tv_sales.setTextColor(getResources().getColor(R.color.color_111111));
                tv_price.setTextColor(getResources().getColor(R.color.color_FF3333));
                tv_shop.setTextColor(getResources().getColor(R.color.color_111111));
                recycler_menu.setVisibility(View.VISIBLE);
                recycler_goods.setVisibility(View.VISIBLE);
                if(currentFragment!=null&&currentFragment.isVisible()){
                    getChildFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
                }

                // From 3 the sort becomes 4 with the up icon, and from any other value (0, 5 or 6)
                // it becomes 3 with the down icon.
                if(sortType==3){
                    sortType=4;
                    img_price.setBackground(getResources().getDrawable(R.mipmap.icon_sort_up));
                }else {
                    sortType=3;
                    img_price.setBackground(getResources().getDrawable(R.mipmap.icon_sort_down));
                }
                ll_goods.setVisibility(View.VISIBLE);
                setConditions(optid,sortType);
                break;
            case R.id.tv_shop:
                tv_recommend.setTextColor(getResources().getColor(R.color.color_111111));
                tv_sales.setTextColor(getResources().getColor(R.color.color_111111));
                tv_price.setTextColor(getResources().getColor(R.color.color_111111));
                tv_shop.setTextColor(getResources().getColor(R.color.color_FF3333));
                recycler_menu.setVisibility(View.GONE);
                recycler_goods.setVisibility(View.GONE);
                ll_goods.setVisibility(View.GONE);
                // The MallsFragment added on the first tap is reused, so later taps only show it
                // again instead of adding another instance to the container.
                addOrReplaceFragment(currentFragment instanceof MallsFragment ? currentFragment : new MallsFragment(),R.id.content);
                break;
            case R.id.rl_search:
                intent=new Intent(getActivity(),SearchActivity.class);
                // The platform extra is a String, so the receiving activity has to read it with
                // getStringExtra and not as an int.
                intent.putExtra("platform","1");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getGoodsTagSuccess(List<GoodsTagBean> goodsTagBeans) {
        // Expects a non-null list; if it is empty, nothing is selected and no search starts, so
        // the goods list stays as it was.
        this.goodsTagBeans=goodsTagBeans;
        if(goodsTagBeans.size()>0){
            goodsTagBeans.get(0).isChoose = true;
            adapter.setNewData(goodsTagBeans);
            setConditions(goodsTagBeans.get(0).getOptId(),sortType);
        }
    }

    @Override
    public void getGoodsTagFail(String msg) {

    }

    /**
     * Ends both the load-more and refresh indicators, because the request may have come from
     * either one, and closes the dialog that setConditions may have opened.
     */
    @Override
    public void getGoodsSearchSuccess(GoodsInfoBean goodsInfoBean) {
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        // Appends the new page to the list already loaded. Example: after a refresh, page 1 with
        // 10 items gives 10 rows; a load-more with 10 more gives 20. getList must not be null, or
        // addAll throws.
        listBeans.addAll(goodsInfoBean.getList());
        goodsAdapter.setNewData(listBeans);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodsSearchFail(String msg) {
        // Example: a load-more raised current from 2 to 3 and then failed, so current returns to
        // 2. A failed page 1 stays at 1, so the count never drops below 1.
        if(current>1){
            current--;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
        showToast(msg);
    }

    /**
     * This screen supplies no activity tag, page size, keyword or hot flag, so these four getters
     * return null.
     */
    @Override
    public Integer getActivityTagId() {
        return null;
    }

    @Override
    public Integer getCurrent() {
        return current;
    }

    @Override
    public Integer getSize() {
        return null;
    }

    @Override
    public Integer getOptId() {
        return optid;
    }

    @Override
    public Integer getSortType() {
        return sortType;
    }

    @Override
    public String getKeyword() {
        return null;
    }

    @Override
    public Integer getIsHot() {
        return null;
    }

    /**
     * Container id kept from the last non-zero argument passed to addOrReplaceFragment.
     */
    protected int fragmentContainerResId=0;
    /**
     * Child fragment last shown by addOrReplaceFragment; it is null until the shop tab is first
     * picked, and onClick reads it both to hide the shop view and to reuse the MallsFragment.
     */
    protected Fragment currentFragment;
    //在容器中显示目标Fragment，并隐藏当前显示的Fragment
    public void addOrReplaceFragment(Fragment targetFragment, int fragmentContainerResId)
    {
        // A zero argument leaves the stored container id unchanged.
        if(fragmentContainerResId!=0)
        {
            this.fragmentContainerResId = fragmentContainerResId;
        }
        if(targetFragment==null)
        {
            return;
        }
        // On the first call there is nothing to hide, so the target is only added to the container
        // and shown.
        if(currentFragment==null)
        {
            getChildFragmentManager().beginTransaction().add(fragmentContainerResId,targetFragment).show(targetFragment).commitAllowingStateLoss();
            currentFragment=targetFragment;
            return;
        }
        // A fragment that is already added is only shown, so the same instance is never added
        // twice; a new fragment is added to the stored container.
        if (targetFragment.isAdded())
        {
            getChildFragmentManager().beginTransaction().hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
        }else
        {
            getChildFragmentManager().beginTransaction().hide(currentFragment).add(this.fragmentContainerResId,targetFragment).show(targetFragment).commitAllowingStateLoss();
        }
        // Records the shown fragment, because the next call hides it and onClick checks it.
        currentFragment=targetFragment;
    }
}
