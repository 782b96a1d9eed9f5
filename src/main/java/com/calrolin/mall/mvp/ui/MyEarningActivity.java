/*
 * Shows the earnings screen: a total passed in through the intent, and a paged list that switches
 * between income records and withdrawal records. A five-entry platform menu and a year-month
 * picker filter the list. The view passes the presenter its page, platform and month through
 * getPageNo, getPlatform and getTime. tag records which tab is showing and decides whether
 * refresh, load more and the picker call getEarning or getWith. Both tabs share earningItems, so
 * every change of tab, platform or month clears it and restarts from page 1 before the request.
 */
package com.calrolin.mall.mvp.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calrolin.mall.bean.EarningBean;
import com.calrolin.mall.bean.Platform;
import com.calrolin.mall.mvp.adapter.EarningMuenAdapter;
import com.calrolin.mall.mvp.adapter.EarningOrderAdapter;
import com.calrolin.mall.mvp.contract.MyEarningContract;
import com.calrolin.mall.mvp.presenter.MyEarningPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.widget.FastSmartRefreshLayout;
import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyEarningActivity extends BaseMvpActivity<MyEarningPresenter>
        implements MyEarningContract.View, View.OnClickListener, EarningMuenAdapter.OnItemSelectListener {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_screen)
    TextView tv_screen;
    @BindView(R.id.recycle_muen)
    RecyclerView recycle_muen;
    @BindView(R.id.recycle_order)
    RecyclerView recycle_order;
    @BindView(R.id.refresh_layout)
    FastSmartRefreshLayout refresh_layout;
    @BindView(R.id.tv_earning)
    TextView tv_earning;
    @BindView(R.id.rl_in)
    RelativeLayout rl_in;
    @BindView(R.id.rl_out)
    RelativeLayout rl_out;
    @BindView(R.id.ll_in)
    LinearLayout ll_in;
    @BindView(R.id.ll_out)
    LinearLayout ll_out;
    @BindView(R.id.tv_in)
    TextView tv_in;
    @BindView(R.id.tv_out)
    TextView tv_out;

    private EarningMuenAdapter earningMuenAdapter;
    private List<Platform> platformList = new ArrayList<>();
    /**
     * Platform code returned by getPlatform. It starts at "1", which matches the first menu entry
     * that initAdapter marks as selected.
     */
    private String platfrom = "1";
    private String total_amount;
    /**
     * 1-based page number, sent as a string by getPageNo. It is raised on load more and reset to 1
     * before any request for a fresh list.
     */
    private int pageNo = 1;
    /**
     * Rows of whichever tab is showing. Page 1 hands this same list to the adapter through
     * setNewData, and later pages append to it.
     */
    private List<EarningBean.EarningItem> earningItems = new ArrayList<>();
    private EarningOrderAdapter earningOrderAdapter;
    private String withSwitch;
    /**
     * 1 while the income tab (rl_in) is showing and 2 for the withdrawal tab (rl_out). onClick
     * sets it before that tab's first request.
     */
    private int tag = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_earning;
    }

    @Override
    protected MyEarningPresenter createPresenter() {
        return new MyEarningPresenter();
    }


    private TimePickerView pvTime1;
    private Calendar selectedDate;
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    /**
     * Month filter returned by getTime. initView sets it to an empty string, and picking a month
     * replaces it with a "yyyy-MM" value.
     */
    private String time_str;

    @Override
    protected void initView(Bundle savedInstanceState) {
        total_amount = getIntent().getStringExtra("total_amount");
        withSwitch = getIntent().getStringExtra("withSwitch");
        // A missing or empty total leaves tv_earning with its layout text.
        if (!TextUtils.isEmpty(total_amount)) {
            tv_earning.setText(total_amount);
        }
        ll_back.setOnClickListener(this);
        tv_screen.setOnClickListener(this);
        rl_in.setOnClickListener(this);
        rl_out.setOnClickListener(this);
        initOrderAdapter();
        initAdapter();
        initTimePicker1();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        date = new Date(System.currentTimeMillis());
        time_str = "";
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so getPageNo already reports the next
                // page; getError steps it back if the load fails.
                pageNo++;
                if (tag == 1) {
                    mPresenter.getEarning();
                } else {
                    mPresenter.getWith();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing empties the screen first. pageNo must be 1 before the request so the
                // success handler takes the setNewData path.
                if (earningItems != null && earningItems.size() > 0) {
                    earningItems.clear();
                    earningOrderAdapter.notifyDataSetChanged();
                }
                pageNo = 1;
                if (tag == 1) {
                    mPresenter.getEarning();
                } else {
                    mPresenter.getWith();
                }
            }
        });
    }

    @Override
    protected void initData() {
        DialogUtil.showDefaulteMessageProgressDialog(this);
        mPresenter.getEarning();
    }

    /**
     * 适配器
     */
    private void initOrderAdapter() {
        recycle_order.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        earningOrderAdapter = new EarningOrderAdapter(R.layout.item_earning_order, this);
        recycle_order.setAdapter(earningOrderAdapter);
    }

    /**
     * Builds the platform menu in a fixed order, with tag "1" on the selected entry and "0" on the
     * others. The five-column grid puts all five entries in one row.
     */
    private void initAdapter() {
        Platform pdd = new Platform();
        pdd.setTitle(getResources().getString(R.string.pdd));
        pdd.setTag("1");
        Platform tb = new Platform();
        tb.setTitle(getResources().getString(R.string.tb));
        tb.setTag("0");
        Platform jd = new Platform();
        jd.setTitle(getResources().getString(R.string.jd));
        jd.setTag("0");
        Platform self = new Platform();
        self.setTitle(getResources().getString(R.string.good_self));
        self.setTag("0");
        Platform from = new Platform();
        from.setTitle(getResources().getString(R.string.task_center));
        from.setTag("0");
        platformList.add(pdd);
        platformList.add(tb);
        platformList.add(jd);
        platformList.add(self);
        platformList.add(from);
        recycle_muen.setLayoutManager(new GridLayoutManager(this, 5));
        earningMuenAdapter = new EarningMuenAdapter(R.layout.item_earning_muen, this);
        recycle_muen.setAdapter(earningMuenAdapter);
        earningMuenAdapter.setNewData(platformList);
        earningMuenAdapter.setOnItemSelectListener(this);
    }

    private void initTimePicker1() {
        // Each part is formatted with a trailing space and parsed with Double.parseDouble, which
        // ignores surrounding whitespace. For example, "07 " becomes 7.0 and then 7.
        Date date = new Date(System.currentTimeMillis()); // 当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ");
        double year1 = Double.parseDouble(simpleDateFormat.format(date));
        int year = (int) year1;
        SimpleDateFormat monthDateFormat = new SimpleDateFormat("MM ");
        double month1 = Double.parseDouble(monthDateFormat.format(date));
        SimpleDateFormat dayDateFormat = new SimpleDateFormat("dd ");
        int month = (int) month1;
        double day1 = Double.parseDouble(dayDateFormat.format(date));
        int day = (int) day1;
        // 控制时间范围：1900-01-01 到今天
        selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The literals 00 and 01 are octal but equal 0 and 1, which Calendar reads as the first
        // month and the first day.
        startDate.set(1900, 00, 01);
        Calendar endDate = Calendar.getInstance();
        // The formatted month is 1-based while Calendar months start at 0, hence month - 1, e.g. 7
        // becomes 6. The end date keeps the current time of day.
        endDate.set(year, month - 1, day);
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The month filter is stored as "yyyy-MM". The picker reloads the tab that is
                // showing.
                time_str = getTimes(date);
                if (earningItems != null && earningItems.size() > 0) {
                    earningItems.clear();
                    earningOrderAdapter.notifyDataSetChanged();
                }
                pageNo = 1;
                // Unlike a pull to refresh, a picked month shows the progress dialog, which the
                // result callbacks dismiss.
                DialogUtil.showDefaulteMessageProgressDialog(MyEarningActivity.this);
                if (tag == 1) {
                    mPresenter.getEarning();
                } else {
                    mPresenter.getWith();
                }
            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTextColorCenter(getResources().getColor(R.color.color_027AFF))//设置选中项的颜色
                .setTextColorOut(getResources().getColor(R.color.color_222222))//设置没有被选中项的颜色
                .setContentSize(16)
                .setCancelColor(getResources().getColor(R.color.color_999990))
                .setSubmitColor(getResources().getColor(R.color.color_027AFF))
                .setDate(selectedDate)// 默认选中当前时间
                .setCancelText("取消")//取消按钮文字
                .setLineSpacingMultiplier(2.5f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate)//设置可选时间范围
                .setDecorView(null)
                .build();
    }

    /**
     * A new formatter is made on each call, and the day and time of the picked date are dropped.
     */
    private String getTimes(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    @Override
    public void onClick(View v) {
        // The double-tap guard covers every button here, including back.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_screen:
                pvTime1.show();
                break;
            case R.id.rl_in:// 收入明细
                // Switching to income shows the platform menu and highlights this tab. The list is
                // cleared, and tag and pageNo are set before getEarning, so the reply fills an
                // empty page-1 list.
                ll_in.setVisibility(View.VISIBLE);
                tv_in.setTextColor(getResources().getColor(R.color.color_FF6900));
                ll_out.setVisibility(View.GONE);
                tv_out.setTextColor(getResources().getColor(R.color.color_222222));
                recycle_muen.setVisibility(View.VISIBLE);
                if (earningItems != null && earningItems.size() > 0) {
                    earningItems.clear();
                    earningOrderAdapter.notifyDataSetChanged();
                }
                tag = 1;
                DialogUtil.showDefaulteMessageProgressDialog(this);
                pageNo = 1;
                mPresenter.getEarning();
                break;
            case R.id.rl_out:// 提现明细
                // The withdrawal tab hides the platform menu, so onItemSelect can only be reached
                // from the income tab.
                ll_in.setVisibility(View.GONE);
                tv_in.setTextColor(getResources().getColor(R.color.color_222222));
                ll_out.setVisibility(View.VISIBLE);
                tv_out.setTextColor(getResources().getColor(R.color.color_FF6900));
                recycle_muen.setVisibility(View.GONE);
                if (earningItems != null && earningItems.size() > 0) {
                    earningItems.clear();
                    earningOrderAdapter.notifyDataSetChanged();
                }
                tag = 2;
                DialogUtil.showDefaulteMessageProgressDialog(this);
                pageNo = 1;
                mPresenter.getWith();
                break;
        }
    }

    @Override
    public void onItemSelect(int position) {
        // Marks only the chosen entry as selected, then maps its position to a platform code.
        // Positions 0, 1, 2 and 4 give position + 1, e.g. 4 gives "5", while position 3 gives "6".
        for (int i = 0; i < platformList.size(); i++) {
            if (position == i) {
                platformList.get(i).setTag("1");
            } else {
                platformList.get(i).setTag("0");
            }
        }
        if (position == 3) {
            platfrom = "6";
        } else {
            platfrom = (position + 1) + "";
        }
        // The whole menu is redrawn because up to two entries change their selected mark.
        earningMuenAdapter.notifyDataSetChanged();
        pageNo = 1;
        if (earningItems != null && earningItems.size() > 0) {
            earningItems.clear();
            earningOrderAdapter.notifyDataSetChanged();
        }
        DialogUtil.showDefaulteMessageProgressDialog(this);
        // Income records are always requested here, whatever tag holds, because the menu only
        // shows on the income tab.
        mPresenter.getEarning();
    }

    @Override
    public void getEarningSuccess(EarningBean earningBean) {
        if (earningBean.getRecords() != null) {
            earningItems.addAll(earningBean.getRecords());
            // Every row in the list, earlier pages included, is stamped with the current platform
            // code. For example, if two pages hold 10 rows each, the loop sets all 20.
            for (int i = 0; i < earningItems.size(); i++) {
                earningItems.get(i).setType(platfrom);
            }
        }
        // Later pages redraw the whole list after the new rows are appended.
        if (pageNo > 1) {
            earningOrderAdapter.notifyDataSetChanged();
        } else {
            earningOrderAdapter.setNewData(earningItems);
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getEarningFail(String message) {
        // Both indicators and the progress dialog close whichever action started the request.
        showToast(message);
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getWithSuccess(EarningBean earningBean) {
        if (earningBean.getRecords() != null) {
            earningItems.addAll(earningBean.getRecords());
            // Withdrawal rows all get type "2", rewritten across the whole list on every page as
            // in getEarningSuccess.
            for (int i = 0; i < earningItems.size(); i++) {
                earningItems.get(i).setType("2");
            }
        }
        if (pageNo > 1) {
            earningOrderAdapter.notifyDataSetChanged();
        } else {
            earningOrderAdapter.setNewData(earningItems);
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getWithFail(String message) {
        showToast(message);
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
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
    public void getError() {
        // As in the fail callbacks, the indicators are finished; a failed load-more steps the page
        // number back.
        if (refresh_layout.getState() == RefreshState.Loading && pageNo > 1) {
            pageNo--;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        // A time-out message is shown for every error reported here.
        showToast(getResources().getString(R.string.http_error_time_out));
    }

    @Override
    public String getPageNo() {
        // Decimal string of pageNo, e.g. 3 gives "3".
        return pageNo + "";
    }

    @Override
    public String getPlatform() {
        // Code chosen by onItemSelect, or "1" if no entry has been tapped.
        return platfrom;
    }

    @Override
    public String getTime() {
        // Empty string until a month is picked, then the "yyyy-MM" value from getTimes.
        return time_str;
    }
}
