/*
 * Shows the signed-in user's commission orders with their income totals, and lets the user filter
 * the list and open an order's product on its platform. Intent extras pick the starting status tab
 * and platform; the click handlers and adapter callbacks then change the filter fields, reset
 * paging and ask OrderPresenter for the order list again. The presenter reads its request values
 * back through the getter methods near the end of the class, and reports results through the
 * success and fail callbacks, each of which closes the progress dialog. Tapping an order's product
 * runs a per-platform request chain that ends by opening a web page or the JD app.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.DetailsJdBean;
import com.calrolin.mall.bean.IncomeBean;
import com.calrolin.mall.bean.JdBean;
import com.calrolin.mall.bean.MeunGoodsBean;
import com.calrolin.mall.bean.OrderBean;
import com.calrolin.mall.bean.PddJumpBean;
import com.calrolin.mall.bean.Platform;
import com.calrolin.mall.bean.ProductDetailTb;
import com.calrolin.mall.mvp.adapter.OrderAdapter;
import com.calrolin.mall.mvp.adapter.OrderItemAdapter;
import com.calrolin.mall.mvp.adapter.OrderPlatformAdapter;
import com.calrolin.mall.mvp.adapter.OrderStatusAdapter;
import com.calrolin.mall.mvp.contract.OrderContract;
import com.calrolin.mall.mvp.presenter.OrderPresenter;
import com.calrolin.mall.utils.DialogUtil;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @desc         订单列表
 */
public class OrderActivity extends BaseMvpActivity<OrderPresenter> implements
        OrderContract.View,View.OnClickListener, OrderPlatformAdapter.OnItemSelectListener,
        OrderItemAdapter.OnItemListener,OrderStatusAdapter.OnItemSelectListener,OrderAdapter.OnItemListener {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;//返回
    @BindView(R.id.rl_pdd)
    RelativeLayout rl_pdd;//类型
    @BindView(R.id.img_type)
    ImageView img_type;//展开
    @BindView(R.id.ll_type)
    LinearLayout ll_type;//选择平台
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;//类型名称
    @BindView(R.id.recyclerview_type)
    RecyclerView recyclerview_type;//类型数据
    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;//已付款
    @BindView(R.id.ll_pay_line)
    LinearLayout ll_pay_line;//下划线
    @BindView(R.id.rl_get)
    RelativeLayout rl_get;//已收货
    @BindView(R.id.ll_get_line)
    LinearLayout ll_get_line;//下划线
    @BindView(R.id.rl_settl)
    RelativeLayout rl_settl;//已结算
    @BindView(R.id.ll_settlt_line)
    LinearLayout ll_settlt_line;//下划线
    @BindView(R.id.rl_fair)
    RelativeLayout rl_fair;//维权
    @BindView(R.id.ll_fair_line)
    LinearLayout ll_fair_line;//下划线
    @BindView(R.id.ll_all_type)
    LinearLayout ll_all_type;//筛选
    @BindView(R.id.rl_choose_item)
    RelativeLayout rl_choose_item;//全部筛选
    @BindView(R.id.rl_choose)
    RelativeLayout rl_choose;//全部筛选背景
    @BindView(R.id.tv_sure)
    TextView tv_sure;//确定
    @BindView(R.id.tv_reset)
    TextView tv_reset;//重置
    @BindView(R.id.tv_time_one)
    TextView tv_time_one;//选择日期1
    @BindView(R.id.tv_time_two)
    TextView tv_time_two;//选择日期2
    //收入类型
    @BindView(R.id.recyclerview_income)
    RecyclerView recyclerview_income;
    //订单状态
    @BindView(R.id.recyclerview_issue)
    RecyclerView recyclerview_issue;
    @BindView(R.id.ll_search_order)
    LinearLayout ll_search_order;//搜索订单
    @BindView(R.id.recycle_order)
    RecyclerView recycle_order;//订单列表
    //分成金额
    @BindView(R.id.tv_all_income)
    TextView tv_all_income;
    //已结算收益
    @BindView(R.id.tv_already)
    TextView tv_already;
    //未结算收益
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;//没有订单数据
    //刷新控件
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    /**
     * Orders from every page loaded so far, in order; page 1 hands this same list to the adapter
     * and later pages append to it, so it must only be cleared when pageNo goes back to 1.
     */
    private List<OrderBean.OrderVo> orderVos=new ArrayList<>();
    private Intent intent;
    //平台列表是否展开 0：收起 1：展开
    private int img_tag=0;
    //筛选是否展开 0：收起 1：展开
    private int rl_tag=0;
    //平台类型适配器
    private OrderPlatformAdapter platformAdapter;
    /**
     * Platform choices for the dropdown; the entry whose tag is "1" is the one drawn as selected,
     * and its position maps to platform_str in onItemSelect.
     */
    private List<Platform> platformList=new ArrayList<>();
    //收入类型适配器
    private OrderItemAdapter itemAdapter;
    /**
     * Income filter choices; tag "1" marks the selected entry and status holds the value copied
     * into incomeStatus.
     */
    private List<Platform> ItemList=new ArrayList<>();
    //订单类型适配器
    private OrderStatusAdapter statusAdapter;
    /**
     * Order-state filter choices; tag "1" marks the selected entry and status holds the value
     * copied into divideGrade.
     */
    private List<Platform> StatusList=new ArrayList<>();
    //平台
    private String type;
    //开始时间
    private TimePickerView pvTime1;
    private Calendar selectedDate1;
    //结束时间
    private TimePickerView pvTime2;
    private Calendar selectedDate;
    /**
     * Start date sent to the server; it stays empty until a date is picked, even though the text
     * view shows a default date.
     */
    private String time_one="";
    /**
     * End date sent to the server; empty until the second picker is used.
     */
    private String time_two="";
    //订单适配器
    private OrderAdapter orderAdapter;
    //页码
    private int pageNo=1;
    //平台 1：拼多多 2：淘宝 3：京东 4：蜂享赚 5：自购 空：全部
    private int platform_str=1;
    //订单状态 已付款：2 已收货：3 已结算：4 维权：1
    private String order_status="";
    //收入状态 空：全部 1：我的 2：粉丝
    private String incomeStatus="";
    //分成 订单状态 1：已下单 2：已完成
    private String divideGrade="";
    /**
     * Raw "order_type" intent extra, mapped to a status tab in initView.
     */
    private String order_type;
    /**
     * Title filter for the order request; this screen never changes it, so getOrderTitle always
     * returns an empty string here.
     */
    private String order_title="";
    //京东商品sign码
    private String goodSign;
    /**
     * Time the screen was created, used to show today's date in the date fields.
     */
    private Date date;
    private SimpleDateFormat simpleDateFormat;
    //京东推广链接
    private String materialUrl;
    //京东优惠券
    private String coun_link;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // "order_type" picks the first status tab; when it is absent or not "1" to "4",
        // order_status stays empty.
        order_type=getIntent().getStringExtra("order_type");
        // Any non-empty "type" extra makes initData switch the platform to the self-purchase entry
        // before the first request.
        type=getIntent().getStringExtra("type");
        rl_pdd.setOnClickListener(this);
        rl_pay.setOnClickListener(this);
        rl_get.setOnClickListener(this);
        rl_settl.setOnClickListener(this);
        rl_fair.setOnClickListener(this);
        ll_all_type.setOnClickListener(this);
        rl_choose_item.setOnClickListener(this);
        rl_choose.setOnClickListener(this);
        tv_time_one.setOnClickListener(this);
        tv_time_two.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        ll_search_order.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        // Arrow starts pointing down because the platform dropdown starts closed (img_tag 0).
        img_type.setBackground(getResources().getDrawable(R.mipmap.icon_down));
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = new Date(System.currentTimeMillis());
        //默认设置开始时间为一个星期前
        tv_time_one.setText(getOldDate(-7));
        // The end field shows today; together with the line above, the fields default to the last
        // seven days, though neither value is sent until a picker sets time_one or time_two.
        tv_time_two.setText(simpleDateFormat.format(date));
        // Adapters and pickers are built here, before initData runs, because initData indexes into
        // platformList and starts the first request.
        initTypeAdapter();
        initItemAdapter();
        initOrderAdapter();
        initTimePicker1();
        initTimePicker2();
        // Pull-to-refresh restarts from page 1 with the current filters; load-more asks for the
        // next page and getOrderSuccess appends it.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo goes up before the request is sent; getError takes it back down if the
                // load fails with a timeout.
                pageNo+=1;
                mPresenter.userOrder();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Here the list is cleared and the adapter told at once, so old rows vanish while
                // the refresh runs.
                if(orderVos!=null && orderVos.size()>0){
                    orderVos.clear();
                    orderAdapter.notifyDataSetChanged();
                }
                pageNo=1;
                mPresenter.userOrder();
            }
        });
        if(!TextUtils.isEmpty(order_type)){
            // The extra maps to a status code: "1" to 2 (paid), "2" to 4 (settled), "3" to 1
            // (rights protection), "4" to 3 (received), and the matching tab's underline is the
            // only one shown.
            if(order_type.equals("1")){
                //已付款
                ll_type.setVisibility(View.GONE);
                ll_pay_line.setVisibility(View.VISIBLE);
                ll_get_line.setVisibility(View.GONE);
                ll_settlt_line.setVisibility(View.GONE);
                ll_fair_line.setVisibility(View.GONE);
                //已付款：2 已收货：3 已结算:4 维权:1
                order_status="2";
            }else if(order_type.equals("2")){
                //已结算
                ll_type.setVisibility(View.GONE);
                ll_pay_line.setVisibility(View.GONE);
                ll_get_line.setVisibility(View.GONE);
                ll_settlt_line.setVisibility(View.VISIBLE);
                ll_fair_line.setVisibility(View.GONE);
                order_status="4";
            }else if(order_type.equals("3")){
                //待结算（维权）
                ll_type.setVisibility(View.GONE);
                ll_pay_line.setVisibility(View.GONE);
                ll_get_line.setVisibility(View.GONE);
                ll_settlt_line.setVisibility(View.GONE);
                ll_fair_line.setVisibility(View.VISIBLE);
                order_status="1";
            }else if(order_type.equals("4")){
                //待结算（已收货）
                ll_type.setVisibility(View.GONE);
                ll_pay_line.setVisibility(View.GONE);
                ll_get_line.setVisibility(View.VISIBLE);
                ll_settlt_line.setVisibility(View.GONE);
                ll_fair_line.setVisibility(View.GONE);
                order_status="3";
            }
        }
    }

    @Override
    protected void initData() {
        // Income totals and the order list are requested together; one progress dialog covers both
        // and is closed by whichever callback runs.
        mPresenter.userIncome();
        DialogUtil.showDefaulteMessageProgressDialog(OrderActivity.this);
        // With a "type" extra, the entry at index 3 (self-purchase in the list built by
        // initTypeAdapter) is marked selected, and platform_str becomes 5 before the first order
        // request.
        if(!TextUtils.isEmpty(type)){
            for(int i=0;i<platformList.size();i++){
                if(3==i) {
                    platformList.get(i).setTag("1");
                }else{
                    platformList.get(i).setTag("0");
                }
            }
            platformAdapter.notifyDataSetChanged();
            // The header label shows the chosen platform's title; index 3 must exist, which holds
            // because initTypeAdapter adds four entries.
            tv_type_name.setText(platformList.get(3).getTitle());
            ll_type.setVisibility(View.GONE);
            img_tag=0;
            //平台 1：拼多多 2：淘宝 3：京东 4：蜂享赚 5：自购 空：全部
            platform_str=5;
            img_type.setBackground(getResources().getDrawable(R.mipmap.icon_down));
            if(orderVos!=null && orderVos.size()>0){
                orderVos.clear();
            }
            pageNo=1;
        }
        // Runs in both cases, so the first request uses either the default platform 1 or the
        // self-purchase code 5 set above.
        mPresenter.userOrder();
    }

    /**
     * 初始化平台适配器
     */
    private void initTypeAdapter(){
        // Pinduoduo starts with tag "1" to match the default platform_str of 1.
        Platform pdd=new Platform();
        pdd.setTitle(getResources().getString(R.string.pdd));
        pdd.setTag("1");
        Platform tb=new Platform();
        tb.setTitle(getResources().getString(R.string.tb));
        tb.setTag("0");
        Platform jd=new Platform();
        jd.setTitle(getResources().getString(R.string.jd));
        jd.setTag("0");
        Platform elema=new Platform();
        elema.setTitle(getResources().getString(R.string.elema));
        elema.setTag("0");
        Platform good_self=new Platform();
        good_self.setTitle(getResources().getString(R.string.good_self));
        good_self.setTag("0");
        // Order of insertion is the position order used by onItemSelect: 0 Pinduoduo, 1 Taobao, 2
        // JD, 3 self-purchase.
        platformList.add(pdd);
        platformList.add(tb);
        platformList.add(jd);
        platformList.add(good_self);
        recyclerview_type.setLayoutManager(new LinearLayoutManager(OrderActivity.this,LinearLayoutManager.VERTICAL,false));
        platformAdapter=new OrderPlatformAdapter(R.layout.item_order_platform,OrderActivity.this);
        recyclerview_type.setAdapter(platformAdapter);
        platformAdapter.setNewData(platformList);
        platformAdapter.setOnItemSelectListener(this);
    }

    /**
     * 初始化收入适配器、订单状态适配器
     */
    private void initItemAdapter(){
        // The "all" entry is selected by default and carries an empty status, so incomeStatus ""
        // means no income filter.
        Platform all=new Platform();
        all.setTitle(getResources().getString(R.string.all));
        all.setTag("1");
        //空：全部 1：我的 2：粉丝
        all.setStatus("");
        Platform buy_my=new Platform();
        buy_my.setTitle(getResources().getString(R.string.buy_my));
        buy_my.setTag("0");
        buy_my.setStatus("1");
        Platform fans=new Platform();
        fans.setTitle(getResources().getString(R.string.fans));
        fans.setTag("0");
        fans.setStatus("2");
        ItemList.add(all);
        ItemList.add(buy_my);
        ItemList.add(fans);
        recyclerview_income.setLayoutManager(new LinearLayoutManager(OrderActivity.this,LinearLayoutManager.HORIZONTAL,false));
        itemAdapter=new OrderItemAdapter(R.layout.item_order_type,OrderActivity.this);
        recyclerview_income.setAdapter(itemAdapter);
        itemAdapter.setNewData(ItemList);
        itemAdapter.setOnItemSelectListener(this);
        //订单状态适配器
        Platform s_all=new Platform();
        s_all.setTitle(getResources().getString(R.string.all));
        s_all.setTag("1");
        //分成 订单状态 1：已下单 2：已完成
        s_all.setStatus("");
        Platform s_now=new Platform();
        s_now.setTitle(getResources().getString(R.string.send_now));
        s_now.setTag("0");
        s_now.setStatus("2");
        Platform s_wait=new Platform();
        s_wait.setTitle(getResources().getString(R.string.send_wait));
        s_wait.setTag("0");
        s_wait.setStatus("1");
        StatusList.add(s_all);
        StatusList.add(s_now);
        StatusList.add(s_wait);
        recyclerview_issue.setLayoutManager(new LinearLayoutManager(OrderActivity.this,LinearLayoutManager.HORIZONTAL,false));
        statusAdapter=new OrderStatusAdapter(R.layout.item_order_status,OrderActivity.this);
        recyclerview_issue.setAdapter(statusAdapter);
        statusAdapter.setNewData(StatusList);
        statusAdapter.setOnItemSelectListener(this);
    }

    /**
     * 初始化订单列表
     */
    private void initOrderAdapter(){
        recycle_order.setLayoutManager(new LinearLayoutManager(OrderActivity.this,LinearLayoutManager.VERTICAL,false));
        orderAdapter=new OrderAdapter(R.layout.item_order,OrderActivity.this);
        orderAdapter.setOnItemSelectListener(this);
        recycle_order.setAdapter(orderAdapter);
        // Nested scrolling is turned off so the list scrolls together with its parent instead of
        // on its own.
        recycle_order.setNestedScrollingEnabled(false);
        // Returning false leaves every touch unconsumed, so the list and the refresh layout still
        // handle it normally.
        recycle_order.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }
    //日期选择器1
    private void initTimePicker1() {
        Date date = new Date(System.currentTimeMillis());
        // Today's year, month and day come from formatting the date and parsing the text;
        // parseDouble ignores the trailing space in each pattern.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        // Opens on today's date, since a new Calendar holds the current time.
        selectedDate1 = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Dates can be picked from the first day of 1900 up to today.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so the month from "MM" is reduced by one; for example "05"
        // becomes 4.
        endDate.set(year, month - 1, day);
        pvTime1 = new TimePickerView.Builder(OrderActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the start date in yyyy-MM-dd form for getStartDate and shows the same
                // text; nothing is sent until tv_sure is tapped.
                time_one = getTime(date);
                tv_time_one.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTextColorCenter(getResources().getColor(R.color.color_027AFF))
                .setTextColorOut(getResources().getColor(R.color.color_222222))
                .setContentSize(16)//滚轮文字大小
                .setCancelColor(getResources().getColor(R.color.color_999990))
                .setSubmitColor(getResources().getColor(R.color.color_027AFF))
                .setDate(selectedDate1)
                .setLineSpacingMultiplier(2.5f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }
    //日期选择器2
    private void initTimePicker2() {
        Date date = new Date(System.currentTimeMillis());
        // Same date setup as the first picker: today as the upper limit and the first day of 1900
        // as the lower.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        pvTime2 = new TimePickerView.Builder(OrderActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the end date for getEndDate; like the start date, it is only sent when
                // the filter is confirmed.
                time_two = getTime(date);
                tv_time_two.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTextColorCenter(getResources().getColor(R.color.color_027AFF))
                .setTextColorOut(getResources().getColor(R.color.color_222222))
                .setContentSize(16)//滚轮文字大小
                .setCancelColor(getResources().getColor(R.color.color_999990))
                .setSubmitColor(getResources().getColor(R.color.color_027AFF))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2.5f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }
    /**
     * Formats a picked date as yyyy-MM-dd, the same format used for the date fields.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_pdd:
                // img_tag tracks whether the platform dropdown is open, so the arrow icon and the
                // list visibility change together.
                if(img_tag==0){
                    img_type.setBackground(getResources().getDrawable(R.mipmap.icon_up));
                    ll_type.setVisibility(View.VISIBLE);
                    img_tag=1;
                }else{
                    img_type.setBackground(getResources().getDrawable(R.mipmap.icon_down));
                    ll_type.setVisibility(View.GONE);
                    img_tag=0;
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            // Each status tab hides the platform dropdown, shows only its own underline, sets
            // order_status and reloads from page 1.
            case R.id.rl_pay:
                //已付款
                ll_type.setVisibility(View.GONE);
                ll_pay_line.setVisibility(View.VISIBLE);
                ll_get_line.setVisibility(View.GONE);
                ll_settlt_line.setVisibility(View.GONE);
                ll_fair_line.setVisibility(View.GONE);
                //已付款：2 已收货：3 已结算:4 维权:1
                order_status="2";
                DialogUtil.showDefaulteMessageProgressDialog(OrderActivity.this);
                pageNo=1;
                // The list is cleared without telling the adapter; the page-1 response then calls
                // setNewData, which redraws it.
                if(orderVos!=null && orderVos.size()>0){
                    orderVos.clear();
                }
                mPresenter.userOrder();
                break;
            case R.id.rl_get:
                //已收货
                ll_type.setVisibility(View.GONE);
                ll_pay_line.setVisibility(View.GONE);
                ll_get_line.setVisibility(View.VISIBLE);
                ll_settlt_line.setVisibility(View.GONE);
                ll_fair_line.setVisibility(View.GONE);
                //已付款：2 已收货：3 已结算:4 维权:1
                order_status="3";
                DialogUtil.showDefaulteMessageProgressDialog(OrderActivity.this);
                pageNo=1;
                if(orderVos!=null && orderVos.size()>0){
                    orderVos.clear();
                }
                mPresenter.userOrder();
                break;
            case R.id.rl_settl:
                //已结算
                ll_type.setVisibility(View.GONE);
                ll_pay_line.setVisibility(View.GONE);
                ll_get_line.setVisibility(View.GONE);
                ll_settlt_line.setVisibility(View.VISIBLE);
                ll_fair_line.setVisibility(View.GONE);
                //已付款：2 已收货：3 已结算:4 维权:1
                order_status="4";
                DialogUtil.showDefaulteMessageProgressDialog(OrderActivity.this);
                pageNo=1;
                if(orderVos!=null && orderVos.size()>0){
                    orderVos.clear();
                }
                mPresenter.userOrder();
                break;
            case R.id.rl_fair:
                //维权
                ll_type.setVisibility(View.GONE);
                ll_pay_line.setVisibility(View.GONE);
                ll_get_line.setVisibility(View.GONE);
                ll_settlt_line.setVisibility(View.GONE);
                ll_fair_line.setVisibility(View.VISIBLE);
                //已付款：2 已收货：3 已结算:4 维权:1
                order_status="1";
                DialogUtil.showDefaulteMessageProgressDialog(OrderActivity.this);
                pageNo=1;
                if(orderVos!=null && orderVos.size()>0){
                    orderVos.clear();
                }
                mPresenter.userOrder();
                break;
            case R.id.ll_all_type:
                // rl_tag tracks whether the filter panel is open; this button toggles it, and a
                // tap on the background or on confirm closes it.
                if(rl_tag==0){
                    rl_choose.setVisibility(View.VISIBLE);
                    rl_tag=1;
                }else{
                    rl_choose.setVisibility(View.GONE);
                    rl_tag=0;
                }
                break;
            case R.id.rl_choose:
                rl_choose.setVisibility(View.GONE);
                rl_tag=0;
                break;
            case R.id.tv_time_one:
                pvTime1.show();
                break;
            case R.id.tv_time_two:
                pvTime2.show();
                break;
            case R.id.tv_reset:
                // Reset puts the filters back to all and clears the dates; the request waits for tv_sure.
                for(int i=0;i<ItemList.size();i++){
                    if(0==i) {
                        ItemList.get(i).setTag("1");
                    }else{
                        ItemList.get(i).setTag("0");
                    }
                }
                itemAdapter.notifyDataSetChanged();
                for(int j=0;j<StatusList.size();j++){
                    if(0==j) {
                        StatusList.get(j).setTag("1");
                    }else{
                        StatusList.get(j).setTag("0");
                    }
                }
                statusAdapter.notifyDataSetChanged();
                // Both date fields then show today, while the values sent (time_one, time_two)
                // become empty.
                tv_time_one.setText(simpleDateFormat.format(date));
                tv_time_two.setText(simpleDateFormat.format(date));
                time_one="";
                time_two="";
                incomeStatus="";
                divideGrade="";
                break;
            case R.id.tv_sure:
                // Confirm closes the panel and reloads from page 1 using the income, state and
                // date filters chosen in the panel.
                rl_choose.setVisibility(View.GONE);
                rl_tag=0;
                DialogUtil.showDefaulteMessageProgressDialog(OrderActivity.this);
                pageNo=1;
                if(orderVos!=null && orderVos.size()>0){
                    orderVos.clear();
                }
                mPresenter.userOrder();
                break;
            case R.id.ll_search_order:
                // The search screen gets the current platform code as a string extra.
                intent=new Intent(OrderActivity.this,SearchOrderActivity.class);
                intent.putExtra("platform_str",platform_str+"");
                startActivity(intent);
                break;
        }
    }

    /**
     * 平台选择回调
     * @param position
     */
    @Override
    public void onItemSelect(int position) {
        // Only the tapped entry keeps tag "1", so exactly one platform is drawn as selected.
        for(int i=0;i<platformList.size();i++){
            if(position==i) {
                platformList.get(i).setTag("1");
            }else{
                platformList.get(i).setTag("0");
            }
        }
        platformAdapter.notifyDataSetChanged();
        tv_type_name.setText(platformList.get(position).getTitle());
        ll_type.setVisibility(View.GONE);
        img_tag=0;
        //平台 1：拼多多 2：淘宝 3：京东 4：蜂享赚 5：自购 空：全部
        if(position==3){
            platform_str=5;
        }else if(position==4){
            platform_str=4;
        }else{
            platform_str=position+1;
        }
        img_type.setBackground(getResources().getDrawable(R.mipmap.icon_down));
        // Choosing a platform reloads at once from page 1, unlike the filter panel choices, which
        // wait for confirm.
        DialogUtil.showDefaulteMessageProgressDialog(OrderActivity.this);
        if(orderVos!=null && orderVos.size()>0){
            orderVos.clear();
        }
        pageNo=1;
        mPresenter.userOrder();
    }

    /**
     * 收入类型
     * @param position
     */
    @Override
    public void onItem(int position) {
        // Marks the tapped income entry and stores its status; the new filter takes effect only
        // when tv_sure is tapped.
        for(int i=0;i<ItemList.size();i++){
            if(position==i) {
                ItemList.get(i).setTag("1");
            }else{
                ItemList.get(i).setTag("0");
            }
        }
        //空：全部 1：我的 2：粉丝
        incomeStatus=ItemList.get(position).getStatus();
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * 订单状态类型
     * @param position
     */
    @Override
    public void onStatus(int position) {
        // Marks the tapped state entry and stores its status; like the income filter, it waits for
        // tv_sure.
        for(int i=0;i<StatusList.size();i++){
            if(position==i) {
                StatusList.get(i).setTag("1");
            }else{
                StatusList.get(i).setTag("0");
            }
        }
        //分成 订单状态 1：已下单 2：已完成
        divideGrade=StatusList.get(position).getStatus();
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * 获取收益成功
     * @param incomeBean
     */
    @Override
    public void getUserIncomeSuccess(IncomeBean incomeBean) {
        // The three totals are shown exactly as the server sends them, with no formatting here.
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        tv_all_income.setText(incomeBean.getOrdertotalAmout());
        tv_already.setText(incomeBean.getTotalHkAmout());
        tv_no.setText(incomeBean.getTotalNoHkAmout());
    }

    /**
     * 获取收益失败
     * @param msg
     */
    @Override
    public void getUserIncomeFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * 获取订单成功
     * @param orderBean
     */
    @Override
    public void getOrderSuccess(OrderBean orderBean) {
        // Records are appended to orderVos; a null records list adds nothing.
        if(orderBean.getRecords()!=null){
            orderVos.addAll(orderBean.getRecords());
        }
        // Later pages report only the new range: with 20 rows already shown and 10 received, the
        // list is now 30 and rows 20 to 29 are inserted. Page 1 hands over the whole list instead.
        if(pageNo>1){
            int added=orderBean.getRecords()!=null?orderBean.getRecords().size():0;
            orderAdapter.notifyItemRangeInserted(orderVos.size()-added,added);
        }else{
            orderAdapter.setNewData(orderVos);
        }
        // The empty message shows when no orders are loaded in total, not when one page is empty.
        if(orderVos.size()<=0){
            tv_no_data.setVisibility(View.VISIBLE);
        }else{
            tv_no_data.setVisibility(View.GONE);
        }
        // Both refresh states are finished, because the same callback serves pull-to-refresh and
        // load-more.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * 获取订单失败
     * @param msg
     */
    @Override
    public void getOrderFail(String msg) {
        // A failed request leaves the list and pageNo as they are; only the refresh states are
        // finished and the message is shown.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        showToast(msg);
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * 获取拼多多链接成功 领券中心
     * @param pddJumpBean
     */
    @Override
    public void getPddSuccess(PddJumpBean pddJumpBean) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // Last step for a Pinduoduo order: opens the returned H5 link in the in-app web view
        // titled as the coupon center.
        Intent intent=new Intent(OrderActivity.this, WebViewActivity.class);
        intent.putExtra("title_name","领券中心");
        intent.putExtra("img_url",pddJumpBean.getH5Url());
        intent.putExtra("pdd_type","1");
        startActivity(intent);
    }

    /**
     * 获取拼多多链接失败
     * @param msg
     */
    @Override
    public void getPddFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * 获取jd URL
     * @param url
     */
    @Override
    public void getJdSuccess(String url) {
        // Last step of the JD chain, reached after getDetailsOrderJdSuccess asks for the jump
        // link.
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        if (checkPackage("com.jingdong.app.mall")) {
            String img_url=url.replaceAll("https://","");
            JdBean jdBean=new JdBean();
            jdBean.setCategory("jump");
            jdBean.setDes("getCoupon");
            jdBean.setUrl(img_url);
            Uri uri = Uri.parse("openApp.jdMobile://virtual?params="+new Gson().toJson(jdBean));
            startActivity(new Intent("android.intent.action.VIEW", uri));
        } else {
            Intent intent=new Intent(OrderActivity.this, WebViewActivity.class);
            intent.putExtra("title_name","京东好货");
            intent.putExtra("img_url",url);
            intent.putExtra("pdd_type","1");
            startActivity(intent);
        }
    }

    /**
     * 获取jd链接失败
     * @param msg
     */
    @Override
    public void getJdFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * 获取淘宝商品详情成功
     * @param  productDetailTb
     */
    @Override
    public void getDetailsTbSuccess(ProductDetailTb productDetailTb) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // A Taobao order opens the product's item URL in WebActivity.
        String tb_url = productDetailTb.getItemUrl();
        Intent intent=new Intent(OrderActivity.this, WebActivity.class);
        intent.putExtra("img_url",tb_url);
        startActivity(intent);
    }

    /**
     * 获取淘宝商品详情失败
     * @param msg
     */
    @Override
    public void getDetailstTbFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * 获取京东商品详情成功
     * @param detailsJdBeans
     */
    @Override
    public void getDetailsOrderJdSuccess(List<DetailsJdBean> detailsJdBeans) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // Only the first detail entry is used; its promotion link and first coupon link are stored
        // for getMaterialUrl and getCouponUrl before the jump link is requested.
        DetailsJdBean jdBean=detailsJdBeans.get(0);
        materialUrl=jdBean.getMaterialUrl();
        // coun_link is set only when the coupon list has entries; otherwise it is cleared.
        if(jdBean.getCouponInfo().getCouponList()!=null && jdBean.getCouponInfo().getCouponList().size()>0){
            coun_link=((MeunGoodsBean.CouponInfo.Coupon)jdBean.getCouponInfo().getCouponList().get(0)).getLink();
        }else{
            coun_link=null;
        }
        // This second request continues the JD chain; its result arrives in getJdSuccess or
        // getJdFail.
        mPresenter.getJumpUrlJd();
    }

    /**
     * 获取京东商品详情失败
     * @param msg
     */
    @Override
    public void getDetailstOrderJdFail(String msg) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * 请求超时异常
     */
    @Override
    public void getError() {
        // A timeout during load-more takes back the page increment from onLoadMore, so pulling
        // again asks for the same page; for example pageNo 3 goes back to 2. Page 1 and plain
        // refreshes leave pageNo unchanged.
        if (refresh_layout.getState() == RefreshState.Loading && pageNo > 1) {
            pageNo--;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        showToast(getResources().getString(R.string.http_error_time_out));
    }

    /**
     * 获取分成类型
     * @return
     */
    @Override
    public String getPlamter() {
        // Returns the same platform code as getPlatform, as a string.
        return platform_str+"";
    }

    /**
     * 分成订单状态 1：已下单 2：已完成
     * @return
     */
    @Override
    public String getDivideGrade() {
        return divideGrade;
    }

    /**
     * 获取结束时间
     * @return
     */
    @Override
    public String getEndDate() {
        return time_two;
    }

    /**
     * 获取收入状态
     * @return
     */
    @Override
    public String getIncomeStatus() {
        return incomeStatus;
    }

    /**
     * 获取订单状态
     * @return
     */
    @Override
    public String getOrderStatus() {
        return order_status;
    }

    /**
     * 获取页码
     * @return
     */
    @Override
    public String getPageNo() {
        // The page number is sent as text; it is 1 after any filter change and grows with each
        // load-more.
        return pageNo+"";
    }

    /**
     * 平台 1：拼多多 2：淘宝 3：京东 4：蜂享赚 5：自购 空：全部
     * @return
     */
    @Override
    public String getPlatform() {
        return platform_str+"";
    }

    /**
     * 获取开始时间
     * @return
     */
    @Override
    public String getStartDate() {
        return time_one;
    }

    /**
     * 获取订单标题
     * @return
     */
    @Override
    public String getOrderTitle() {
        return order_title;
    }

    /**
     * 获取sign码
     * @return
     */
    @Override
    public String getGoodsSign() {
        // Holds the product code passed by the last order tap in onItem(String, String).
        return goodSign;
    }

    /**
     * 获取推广链接
     * @return
     */
    @Override
    public String getMaterialUrl() {
        return materialUrl;
    }

    /**
     * 获取优惠券
     * @return
     */
    @Override
    public String getCouponUrl() {
        return coun_link;
    }


    @Override
    public void showLoading(String message, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * 日期计算
     * @param day 相对今天偏移的天数
     * @return yyyy-MM-dd 格式的日期
     */
    public  String getOldDate(int day) {
        // Moves today by the given number of days and returns it as yyyy-MM-dd. Calendar accepts a
        // day number outside the month and rolls over, so -7 on the 3rd of a month gives day -4,
        // which lands on a day near the end of the previous month.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + day);
        Date endDate = null;
        try {
            // The formatted date is parsed and formatted again, so the result is the same
            // yyyy-MM-dd text with the time of day removed.
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItem(String status, String plarmter) {
        // The product code is saved before any request starts, so getGoodsSign already returns it
        // when the presenter runs. The platform value then picks the chain: "1" Pinduoduo link,
        // "2" Taobao details, "3" JD details then link. Other values start no request.
        DialogUtil.showDefaulteMessageProgressDialog(OrderActivity.this);
        goodSign=status;
        if(plarmter.equals("1")){
            mPresenter.getJumpUrlPdd();
        }else if(plarmter.equals("2")){
            mPresenter.getDetailsTb();
        }else if(plarmter.equals("3")){
            mPresenter.getDetailsOrderJd();
        }
    }

    @Override
    public void showLogoutView() {

    }

    /**
     * 检查应用是否已安装
     *
     * @param packageName
     * @return
     */
    public boolean checkPackage(String packageName) {
        // A null or empty package name counts as not installed.
        if(packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // getApplicationInfo throws NameNotFoundException when the package is unknown, which
            // is turned into false; MATCH_UNINSTALLED_PACKAGES also lets it match packages that
            // were removed but still have data kept.
            getPackageManager().getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
