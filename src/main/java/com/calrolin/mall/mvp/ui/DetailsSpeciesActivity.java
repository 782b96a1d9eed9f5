/*
 * Shows a paged product list of one of five kinds, chosen by the intent's "type" extra, with a
 * title and a starting material id also read from the intent. initView reads the extras, wires
 * pull-to-refresh and load-more, builds a horizontal category menu for types 2 to 4, and picks a
 * layout manager and adapter for the type. initData shows a progress dialog and asks the presenter
 * for the first page. The presenter reads the page and material id back through getCurrent and
 * getMetraial, then answers through getGoodsListSuccess or getGoodsListFail. current, materiald
 * and itemList are shared by refresh, load-more, menu taps and both callbacks: every fresh load
 * resets current to 1, page one replaces the adapter's data, and later pages are appended.
 */
package com.calrolin.mall.mvp.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.CategorysBean;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.mvp.adapter.MuenAdapter;
import com.calrolin.mall.mvp.adapter.TbItemBradeAdapter;
import com.calrolin.mall.mvp.adapter.TbItemHotSaleAdapter;
import com.calrolin.mall.mvp.adapter.TbItemLowAdapter;
import com.calrolin.mall.mvp.adapter.TbItemRebateAdapter;
import com.calrolin.mall.mvp.adapter.TbItemTicketAdapter;
import com.calrolin.mall.mvp.contract.DetailsSpeciesContract;
import com.calrolin.mall.mvp.presenter.DetailsSpeciesPresenter;
import com.calrolin.mall.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝二级详情
 */

public class DetailsSpeciesActivity extends BaseMvpActivity<DetailsSpeciesPresenter> implements DetailsSpeciesContract.View  {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recyclerview_list)
    RecyclerView recyclerview_list;
    @BindView(R.id.recyclerview_muen)
    RecyclerView recyclerview_muen;
    @BindView(R.id.im_bg)
    ImageView im_bg;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;

    /**
     * One-based page number that the presenter reads through getCurrent. Load-more raises it
     * before the request, refresh and menu taps set it back to 1, and a failed load-more lowers it
     * again.
     */
    private int current = 1;
//    物料id
    private String materiald;
    /**
     * Holds every row loaded so far. On page one this same list object is handed to the adapter
     * through setNewData, so rows appended to it later only need an insert notification.
     */
    private List<MeunGoodsItemTbBean.Item> itemList = new ArrayList<>();
    /**
     * Filled once by initMuenAdapter. The click handler walks it to clear the other entries'
     * selection flags and reads the tapped entry's ad id from it.
     */
    private List<CategorysBean> meunBeans = new ArrayList<>();
    private MuenAdapter muenAdapter;
    /**
     * initAdapter creates only the adapter that matches type, and the rest stay null. For that
     * reason each call in getGoodsListSuccess sits behind the same type check.
     */
    private TbItemHotSaleAdapter tbItemHotSaleAdapter;
    private TbItemLowAdapter tbItemLowAdapter;
    private TbItemTicketAdapter tbItemTicketAdapter;
    private TbItemRebateAdapter tbItemRebateAdapter;
    private TbItemBradeAdapter tbItemBradeAdapter;
    private String title_name;
//    类型：1，热销 2，低价，3，大优惠 ,4, 品牌，5，值得买
    private String type;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each of these extras is compared with equals later, so the screen expects the caller to
        // pass all three.
        title_name = getIntent().getStringExtra("title_name");
        materiald = getIntent().getStringExtra("materiald");
        type = getIntent().getStringExtra("type");
        tv_title.setText(title_name);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so getCurrent already reports the next
                // page when the presenter asks for it.
                current ++;
                mPresenter.getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh returns to page one and empties the list at once, notifying the adapter
                // so the old rows leave the screen before the reply arrives.
                current = 1;
                if (itemList!=null&&itemList.size()>0)
                {
                    itemList.clear();
                    if (recyclerview_list.getAdapter()!=null) recyclerview_list.getAdapter().notifyDataSetChanged();
                }
                mPresenter.getGoodsList();
            }
        });
        // The category menu is built only for types 2, 3 and 4, matching the types for which
        // initAdapter shows recyclerview_muen.
        if (type.equals("2")||type.equals("3")||type.equals("4"))
        {
//            低价，大优惠，品牌

            initMuenAdapter();

        }



        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tb_list;
    }

    @Override
    protected void initData() {
        // The dialog opened here is closed by both getGoodsListSuccess and getGoodsListFail.
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getGoodsList();
    }
    /**
     * Sets the header background, layout manager and adapter for the current type. Types 1 to 4
     * use a single-column vertical list, while type 5 uses a two-column grid. Any other value
     * leaves the list without an adapter. Each branch turns off nested scrolling, and its touch
     * listener returns false, so touches still reach the list's own handling.
     */
    private void initAdapter() {
        if (type.equals("1"))
        {
            rl_one.setVisibility(View.VISIBLE);
            // Types 1 and 5 hide the menu, which initView never built for them.
            recyclerview_muen.setVisibility(View.GONE);
            im_bg.setBackground(getResources().getDrawable(R.mipmap.icon_tb_list_hot));
            recyclerview_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
            tbItemHotSaleAdapter = new TbItemHotSaleAdapter(R.layout.item_jd_hot_sale,this);
            recyclerview_list.setAdapter(tbItemHotSaleAdapter);
            recyclerview_list.setNestedScrollingEnabled(false);
            recyclerview_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }else if (type.equals("2"))
        {
            rl_one.setVisibility(View.VISIBLE);
            recyclerview_muen.setVisibility(View.VISIBLE);
            im_bg.setBackground(getResources().getDrawable(R.mipmap.icon_tb_list_low));
            recyclerview_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
            tbItemTicketAdapter = new TbItemTicketAdapter(R.layout.item_jd_store,this);
            recyclerview_list.setAdapter(tbItemTicketAdapter);
            recyclerview_list.setNestedScrollingEnabled(false);
            recyclerview_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }else if (type.equals("3"))
        {
            rl_one.setVisibility(View.VISIBLE);
            recyclerview_muen.setVisibility(View.VISIBLE);
            im_bg.setBackground(getResources().getDrawable(R.mipmap.icon_tb_list_rebate));
            recyclerview_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
            tbItemRebateAdapter = new TbItemRebateAdapter(R.layout.item_tb_rebate,this);
            recyclerview_list.setAdapter(tbItemRebateAdapter);
            recyclerview_list.setNestedScrollingEnabled(false);
            recyclerview_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }else if (type.equals("4"))
        {
            rl_one.setVisibility(View.VISIBLE);
            recyclerview_muen.setVisibility(View.VISIBLE);
            im_bg.setBackground(getResources().getDrawable(R.mipmap.icon_tb_list_brand));
            recyclerview_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
            tbItemBradeAdapter = new TbItemBradeAdapter(R.layout.item_tb_brade,this);
            recyclerview_list.setAdapter(tbItemBradeAdapter);
            recyclerview_list.setNestedScrollingEnabled(false);
            recyclerview_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }else if (type.equals("5"))
        {
            rl_one.setVisibility(View.VISIBLE);
            recyclerview_muen.setVisibility(View.GONE);
            im_bg.setBackground(getResources().getDrawable(R.mipmap.icon_tb_list_ticket));
            recyclerview_list.setLayoutManager(new GridLayoutManager(this,2));
            tbItemLowAdapter = new TbItemLowAdapter(R.layout.item_tb_low,this);
            recyclerview_list.setAdapter(tbItemLowAdapter);
            recyclerview_list.setNestedScrollingEnabled(false);
            recyclerview_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

        }
    }


    /**
     * Builds eleven menu entries, each with a fixed title string and an ad id chosen by which of
     * three material ids the screen opened with. For example, opening with "13366" gives the first
     * entry "13366" and the second "13368". The first entry's id always equals the starting
     * material id, and it is the one marked chosen, so the highlighted entry matches the first
     * load. If materiald matches none of the three values, no entry gets an ad id.
     */
    private void initMuenAdapter() {
        CategorysBean categorysBean = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean.setAdId("9660");
        } else if (materiald.equals("13366"))
        {
            categorysBean.setAdId("13366");
        }else if (materiald.equals("3786"))
        {
            categorysBean.setAdId("3786");
        }

        // Only this first entry starts selected; the others keep the bean's default flag.
        categorysBean.isChoose = true;
        categorysBean.setTitle(getResources().getString(R.string.muen_item_tb_one));
        CategorysBean categorysBean1 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean1.setAdId("9655");
        } else if (materiald.equals("13366"))
        {
            categorysBean1.setAdId("13368");
        }else if (materiald.equals("3786"))
        {
            categorysBean1.setAdId("3792");
        }
        categorysBean1.setTitle(getResources().getString(R.string.muen_item_tb_two));
        CategorysBean categorysBean2 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean2.setAdId("9649");
        } else if (materiald.equals("13366"))
        {
            categorysBean2.setAdId("13375");
        }else if (materiald.equals("3786"))
        {
            categorysBean2.setAdId("3791");
        }
        categorysBean2.setTitle(getResources().getString(R.string.muen_item_tb_three));
        CategorysBean categorysBean3 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean3.setAdId("9654");
        } else if (materiald.equals("13366"))
        {
            categorysBean3.setAdId("13372");
        }else if (materiald.equals("3786"))
        {
            categorysBean3.setAdId("3790");
        }
        categorysBean3.setTitle(getResources().getString(R.string.muen_item_tb_four));
        CategorysBean categorysBean4 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean4.setAdId("9658");
        } else if (materiald.equals("13366"))
        {
            categorysBean4.setAdId("13367");
        }else if (materiald.equals("3786"))
        {
            categorysBean4.setAdId("3788");
        }
        categorysBean4.setTitle(getResources().getString(R.string.muen_item_tb_five));
        CategorysBean categorysBean5 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean5.setAdId("9648");
        } else if (materiald.equals("13366"))
        {
            categorysBean5.setAdId("13370");
        }else if (materiald.equals("3786"))
        {
            categorysBean5.setAdId("3796");
        }
        categorysBean5.setTitle(getResources().getString(R.string.muen_item_tb_six));
        CategorysBean categorysBean6 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean6.setAdId("9653");
        } else if (materiald.equals("13366"))
        {
            categorysBean6.setAdId("13371");
        }else if (materiald.equals("3786"))
        {
            categorysBean6.setAdId("3794");
        }
        categorysBean6.setTitle(getResources().getString(R.string.muen_item_tb_serven));
        CategorysBean categorysBean7 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean7.setAdId("9656");
        } else if (materiald.equals("13366"))
        {
            categorysBean7.setAdId("13369");
        }else if (materiald.equals("3786"))
        {
            categorysBean7.setAdId("3793");
        }
        categorysBean7.setTitle(getResources().getString(R.string.muen_item_tb_eight));
        CategorysBean categorysBean8 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean8.setAdId("9652");
        } else if (materiald.equals("13366"))
        {
            categorysBean8.setAdId("13373");
        }else if (materiald.equals("3786"))
        {
            categorysBean8.setAdId("3787");
        }
        categorysBean8.setTitle(getResources().getString(R.string.muen_item_tb_nine));
        CategorysBean categorysBean9 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean9.setAdId("9650");
        } else if (materiald.equals("13366"))
        {
            categorysBean9.setAdId("13374");
        }else if (materiald.equals("3786"))
        {
            categorysBean9.setAdId("3789");
        }
        categorysBean9.setTitle(getResources().getString(R.string.muen_item_tb_ten));
        CategorysBean categorysBean10 = new CategorysBean();
        if (materiald.equals("9660")) {
            categorysBean10.setAdId("9651");
        } else if (materiald.equals("13366"))
        {
            categorysBean10.setAdId("13376");
        }else if (materiald.equals("3786"))
        {
            categorysBean10.setAdId("3795");
        }
        categorysBean10.setTitle(getResources().getString(R.string.muen_item_tb_eleven));
        // The order of these adds is the menu's left-to-right order, and the click handler relies
        // on it because it indexes meunBeans by the tapped position.
        meunBeans.add(categorysBean);
        meunBeans.add(categorysBean1);
        meunBeans.add(categorysBean2);
        meunBeans.add(categorysBean3);
        meunBeans.add(categorysBean4);
        meunBeans.add(categorysBean5);
        meunBeans.add(categorysBean6);
        meunBeans.add(categorysBean7);
        meunBeans.add(categorysBean8);
        meunBeans.add(categorysBean9);
        meunBeans.add(categorysBean10);
        recyclerview_muen.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false));
        muenAdapter = new MuenAdapter(R.layout.item_meun,this);
        recyclerview_muen.setAdapter(muenAdapter);
        muenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is keyed by ad id: the tapped entry is set to chosen, and every entry
                // whose id differs is cleared.
                CategorysBean categorysBean = (CategorysBean) adapter.getData().get(position);
                categorysBean.isChoose = true;
                for (CategorysBean type:meunBeans)
                {
                    if (!type.getAdId().equals(categorysBean.getAdId()))
                    {
                        type.isChoose = false;
                    }

                }
                adapter.notifyDataSetChanged();
                // Switching category restarts at page one with the tapped entry's id. itemList is
                // not cleared here, so the old rows stay visible until getGoodsListSuccess clears
                // the list because current is 1.
                current = 1;
                materiald = meunBeans.get(position).getAdId();
                DialogUtil.showDefaulteMessageProgressDialog(DetailsSpeciesActivity.this);
                mPresenter.getGoodsList();
            }
        });
        // The list is handed over only after the click listener is attached, so the menu appears
        // with its handler already in place.
        muenAdapter.setNewData(meunBeans);
    }


    @Override
    public void getGoodsListSuccess(MeunGoodsItemTbBean bean) {
        // Both indicators are closed whichever gesture started the request, because the same
        // callback serves the first load, refresh, load-more and menu taps.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        // On page one any earlier rows are dropped, so a refresh or a category switch does not
        // append to stale data.
        if (current == 1)
        {
            if (itemList!=null&&itemList.size()>0)
            {
                itemList.clear();

            }
        }
        itemList.addAll(bean.getList());
        // Later pages are appended to itemList, which page one handed to the adapter through
        // setNewData. Here the adapter is only told which rows were inserted; it is not given a new
        // list.
        if (current>1)
        {
            if (type.equals("1"))
            {
                // With 20 items after a second page of 10, this call passes start 10 and count 10.
                tbItemHotSaleAdapter.notifyItemRangeInserted(itemList.size()-bean.getList().size(),bean.getList().size());

            }else if (type.equals("5"))
            {
                tbItemLowAdapter.notifyItemRangeInserted(itemList.size()-bean.getList().size(),bean.getList().size());

            }else if (type.equals("2"))
            {
                tbItemTicketAdapter.notifyItemRangeInserted(itemList.size()-bean.getList().size(),bean.getList().size());

            }else if (type.equals("3"))
            {
                tbItemRebateAdapter.notifyItemRangeInserted(itemList.size()-bean.getList().size(),bean.getList().size());

            }else if (type.equals("4"))
            {
                tbItemBradeAdapter.notifyItemRangeInserted(itemList.size()-bean.getList().size(),bean.getList().size());
            }
        }else
        {
            // For page one the adapter is given itemList itself, which sets up the shared list
            // that later pages append to.
            if (type.equals("1"))
            {
                tbItemHotSaleAdapter.setNewData(itemList);

            }else if (type.equals("5"))
            {
                tbItemLowAdapter.setNewData(itemList);

            }else if (type.equals("2"))
            {
                tbItemTicketAdapter.setNewData(itemList);

            }else if (type.equals("3"))
            {
                tbItemRebateAdapter.setNewData(itemList);

            }else if (type.equals("4"))
            {
                tbItemBradeAdapter.setNewData(itemList);
            }

        }

        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getGoodsListFail(String msg) {
        // A failed load-more rolls current back, so the next load-more asks for that page again.
        if (current > 1) {
            current--;
        }
        // The message from the presenter is shown as is, and the indicators and dialog are closed
        // so the screen does not stay in a loading state.
        showToast(msg);
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }
    /**
     * These view hooks are left empty. The dialog is opened and closed directly through DialogUtil
     * instead.
     */
    @Override
    public void showLoading(String title, boolean cancel) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLogoutView() {

    }



    /**
     * The page is reported as a decimal string, for example "3" after two successful load-mores
     * from page one.
     */
    @Override
    public String getCurrent() {
        return current + "";
    }
    /**
     * Returns the starting material id from the intent until a menu tap replaces it with that
     * entry's ad id.
     */
    @Override
    public String getMetraial()
    {
        return materiald;
    }

    @Override
    protected DetailsSpeciesPresenter createPresenter() {
        return new DetailsSpeciesPresenter();
    }
}
