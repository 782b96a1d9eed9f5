/*
 * Checks the order list, order search, earnings and spending-detail screens against the orders and
 * gold records of the seeded demo account. Tests open screens through intentFor with extras,
 * switch tabs and filters by tapping their labels, and count list rows. The paid-out header is
 * compared with a value recomputed from the backend's own orders, not with a written-in number.
 * The helpers at the end add older orders and a withdrawal record straight into the user's lists.
 * The last test replaces the stored token with one the backend does not know.
 */
package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.calrolin.mall.config.Constants;
import com.calrolin.mall.mvp.ui.MyEarningActivity;
import com.calrolin.mall.mvp.ui.OrderActivity;
import com.calrolin.mall.mvp.ui.SearchOrderActivity;
import com.calrolin.mall.mvp.ui.SpendDetailsActivity;
import com.calrolin.mall.mvp.ui.WebActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.stub.MallBackend;
import com.calrolin.mall.utils.XUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;

/** Jobs 21-22: orders with their filters and search, earnings with spending details. */
public class OrderJobsTest extends JobTestBase {
    /**
     * The seeded account whose orders and records these tests count.
     */
    private static final String DEMO = "13800000000";

    @Test
    public void ordersByStatusTabAndPlatformWithRowActionsAndOrderSearch() {
        returningUser(DEMO);
        phone.start(intentFor(OrderActivity.class));
        assertEquals(String.valueOf(paidOutGold()), text(R.id.tv_already));
        assertEquals("拼多多", text(R.id.tv_type_name));
        // The chooser starts on its first platform, listing two orders, and the settled tab
        // narrows them to one.
        assertEquals(2, rows(R.id.recycle_order));
        phone.click(R.id.rl_settl);
        assertEquals(1, rows(R.id.recycle_order));
        assertTrue(shows("加厚抽纸") && shows("已结算"));

        phone.click(R.id.rl_pdd);
        // tap picks a platform by its visible label.
        tap("淘宝");
        assertEquals(1, rows(R.id.recycle_order));
        assertTrue(shows("零食大礼包"));
        tap("再次购买");
        assertTrue(phone.front() instanceof WebActivity);
        // Buying again opens WebActivity on the backend's jump URL for that platform and item.
        // img_url carries the page address on both web screens.
        assertEquals(backend.url() + "jump/tb/610000000005", extra("img_url"));
        phone.back();
        tap("查看物流");
        assertTrue(phone.front() instanceof WebViewActivity);
        // The logistics URL carries the tracking number and carrier as its nu and com query
        // parameters.
        assertTrue(extra("img_url").contains("nu=YT8800223344&com=yuantong"));
        phone.back();

        phone.click(R.id.ll_search_order);
        assertTrue(phone.front() instanceof SearchOrderActivity);
        type(R.id.et_keyword, "零食");
        phone.click(R.id.tv_search);
        // Search matches a keyword inside the goods name. A new search replaces the earlier
        // results instead of adding to them.
        assertEquals(1, rows(R.id.recyclerview_order));
        assertTrue(shows("零食大礼包 网红休闲食品"));
        type(R.id.et_keyword, "热水壶");
        phone.click(R.id.tv_search);
        assertEquals(1, rows(R.id.recyclerview_order));
        assertTrue(shows("家用电热水壶") && !shows("零食大礼包"));
    }

    @Test
    public void ordersFromAMyStatusEntryNarrowByPlatformAndOwnOrFansFilter() {
        returningUser(DEMO);
        // This status tab has no orders on the first platform, so the empty-state view shows.
        phone.start(intentFor(OrderActivity.class, "order_type", "4"));
        assertEquals(0, rows(R.id.recycle_order));
        assertEquals(View.VISIBLE, view(R.id.tv_no_data).getVisibility());
        phone.click(R.id.rl_pdd);
        tap("淘宝");
        assertTrue(shows("家用电热水壶") && shows("已收货") && shows("粉丝"));

        phone.click(R.id.ll_all_type);
        // The own-purchase filter empties the list. Fans combined with a status applies both
        // conditions and leaves one row.
        tap("自购");
        phone.click(R.id.tv_sure);
        assertEquals(0, rows(R.id.recycle_order));
        phone.click(R.id.ll_all_type);
        tap("粉丝");
        tap("待发放");
        phone.click(R.id.tv_sure);
        assertEquals(1, rows(R.id.recycle_order));

        phone.click(R.id.rl_fair);
        phone.click(R.id.rl_pdd);
        tap("京东");
        phone.click(R.id.ll_all_type);
        // Reset clears the own/fans and status choices, so only the newly chosen platform limits
        // the list.
        phone.click(R.id.tv_reset);
        phone.click(R.id.tv_sure);
        assertTrue(shows("婴儿纸尿裤") && shows("已失效"));
    }

    @Test
    public void ordersPageToTheEnd() {
        returningUser(DEMO);
        // 13 added orders plus the 2 seeded ones make 15. The first page holds 10, one pull loads
        // the last 5, and a second pull adds nothing.
        for (int i = 0; i < 13; i++) {
            boughtEarlier("1", "历史订单" + i, i + 30);
        }
        phone.start(intentFor(OrderActivity.class));
        assertEquals(10, rows(R.id.recycle_order));
        pullForMore(R.id.recycle_order);
        assertEquals(15, rows(R.id.recycle_order));
        pullForMore(R.id.recycle_order);
        assertEquals(15, rows(R.id.recycle_order));
        // Order 12 is the oldest, paid 42 days ago, and appears only after paging.
        assertTrue(shows("历史订单12"));
    }

    @Test
    public void earningsByPlatformAndSpendingWithItsDetails() {
        returningUser(DEMO);
        // Books a 300-gold withdrawal so the spending tab has one row.
        spent(300, "支付宝提现", "3.00");
        phone.start(intentFor(MyEarningActivity.class, "total_amount", "2380", "withSwitch", "1"));
        assertEquals("2380", text(R.id.tv_earning));
        assertEquals(2, rows(R.id.recycle_order));
        assertTrue(shows("订单收益"));
        tap("任务中心");
        assertEquals(1, rows(R.id.recycle_order));
        assertTrue(shows("任务奖励") && shows("+2000金币"));

        phone.click(R.id.rl_out);
        assertEquals(1, rows(R.id.recycle_order));
        assertTrue(shows("金币提现 - 支付宝提现") && shows("-300金币"));
        phone.click(R.id.tv_screen);
        // Confirming the filter dialog keeps the spending row and no income rows.
        phone.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, rows(R.id.recycle_order));
        assertTrue(shows("金币提现 - 支付宝提现") && !shows("订单收益"));
        tap("支付宝提现");
        assertTrue(phone.front() instanceof SpendDetailsActivity);
        assertEquals("-300金币", text(R.id.tv_money));
        assertEquals("金币提现", text(R.id.tv_type));
        assertEquals("3.00元", text(R.id.tv_cash));
    }

    @Test
    public void aTokenTheBackendNoLongerKnowsShowsNoOrdersOrEarnings() {
        returningUser(DEMO);
        spent(300, "支付宝提现", "3.00");
        // Only the stored token changes; the backend still holds the demo data but no longer links
        // this token to it.
        XUtils.setSP(Constants.SP_TOKEN, "no-longer-known");

        phone.start(intentFor(OrderActivity.class));
        assertEquals(0, rows(R.id.recycle_order));
        // The header must not show the real paid-out amount.
        assertNotEquals(String.valueOf(paidOutGold()), text(R.id.tv_already));
        phone.click(R.id.ll_search_order);
        type(R.id.et_keyword, "零食");
        phone.click(R.id.tv_search);
        assertEquals(0, rows(R.id.recyclerview_order));

        phone.start(intentFor(MyEarningActivity.class));
        assertEquals(0, rows(R.id.recycle_order));
        // The detail screen gets the id of the last record, the one spent added. With the unknown
        // token, tv_money stays empty.
        phone.start(intentFor(SpendDetailsActivity.class, "spend_id", user().records.get(user().records.size() - 1).id));
        assertEquals("", text(R.id.tv_money));
    }

    // ------------------------------------------------------------------ helpers

    private MallBackend.User user() {
        return backend.user(DEMO);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String extra(String name) {
        return phone.front().getIntent().getStringExtra(name);
    }

    /** Gold of the user's orders already paid out, as the income header counts it. */
    private long paidOutGold() {
        // Sums incomeGold over orders whose status is not "1" and whose income status is "2". Each
        // boughtEarlier order (status 4, income status 2, 100 gold) adds 100.
        long gold = 0;
        for (MallBackend.Order o : user().orders) {
            if (!"1".equals(o.status) && "2".equals(o.incomeStatus)) {
                gold += o.incomeGold;
            }
        }
        return gold;
    }

    /** A settled own order the user paid some days ago. */
    private void boughtEarlier(String platform, String name, int daysAgo) {
        MallBackend.Order o = new MallBackend.Order();
        // Deriving the number from daysAgo keeps orders distinct as long as each call uses a
        // different day count.
        o.orderSn = "OLD" + daysAgo;
        o.platform = platform;
        o.sku = "c9r2100001_sign";
        o.goodsName = name;
        o.goodsPrice = o.orderAmount = "20.00";
        o.couponPrice = o.jsAmount = "2";
        o.status = "4";
        o.incomeStatus = "2";
        o.divideGrade = "1";
        o.incomeGold = 100;
        o.payTime = LocalDateTime.now().minusDays(daysAgo).withNano(0);
        user().orders.add(o);
    }

    /** Gold the user spent on a withdrawal, as the backend books it. */
    private void spent(long gold, String remark, String cash) {
        // Books the record and lowers the user's gold together, so the balance and the records
        // agree.
        MallBackend.GoldRecord r = new MallBackend.GoldRecord();
        r.id = "R-spent";
        r.to = "1";
        r.remark = remark;
        r.cash = cash;
        r.kind = "spend";
        r.amount = gold;
        r.time = LocalDateTime.now().withNano(0);
        user().records.add(r);
        user().gold -= gold;
    }
}
