/*
 * Sets fields on a backend user record before the app opens or refreshes, then checks the My tab's
 * views and popup windows against them. openMyTab launches the app, lets 3000 ms of simulated time
 * pass for the splash and taps the My tab. refreshedByAPayment opens and closes the payment
 * success screen, so the tab reloads after a test changes the record. boughtToday appends orders
 * paid today that feed the draw row.
 */
package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.mvp.ui.MemberActivity;
import com.calrolin.mall.mvp.ui.PaySuccessActivity;
import com.calrolin.mall.mvp.ui.ShowImageActivity;
import com.calrolin.mall.mvp.ui.ShowMessageActivity;
import com.calrolin.mall.mvp.ui.fragment.StrategyFragment;
import com.calrolin.mall.stub.MallBackend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;

/** Job 8 (the My dashboard) and job 39 (messages, image ad). */
public class MyTabJobsTest extends JobTestBase {

    private static final String DEMO = "13800000000";

    @Test
    public void myTabShowsTheProfileGoldBalanceAndMemberCardTheBackendHolds() {
        MallBackend.User me = backend.user(DEMO);
        // Set before the tab opens, so the balance shown must come from the backend.
        me.gold = 500;
        openMyTab(DEMO);
        assertEquals("省钱达人", text(R.id.user_name));
        assertTrue(text(R.id.user_invite).endsWith("M8K2Q9"));
        assertEquals(String.valueOf(me.gold), text(R.id.user_gold_withdrawal));
        assertEquals("普卡会员", text(R.id.tv_grade_two));
        // At the default grade the card reads 普卡会员 and the expiry row stays hidden.
        assertEquals(View.GONE, view(R.id.rl_show_day).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_red_icon).getVisibility());

        // The latest popup is the membership offer. Tapping its buy button closes it, opens
        // MemberActivity and makes the backend record today as the day the popup was shown.
        PopupWindow offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(offer.isShowing());
        phone.click(offer.getContentView().findViewById(R.id.no_member_tv_go_buy));
        assertFalse(offer.isShowing());
        assertTrue(phone.front() instanceof MemberActivity);
        assertEquals(LocalDate.now(), me.noMemberPopupDay);

        // too little gold for a plan: 去赚金币 brings the deals tab to the front
        phone.click(R.id.rl_pay_gold);
        phone.click(R.id.tv_open);
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_one));
        assertTrue(((MainActivity) phone.front()).getVisibleFragment() instanceof StrategyFragment);
    }

    @Test
    public void aMemberNearTheEndOfTheMembershipSeesTheGradeItsExpiryAndARenewalPopup() {
        MallBackend.User me = backend.user(DEMO);
        // Grade 2 with an expiry five days away: the card reads 金卡会员, the expiry row appears and
        // the renewal popup's prompt ends in 还剩5天.
        me.grade = 2;
        me.memberExpire = LocalDate.now().plusDays(5);
        openMyTab(DEMO);
        assertEquals("金卡会员", text(R.id.tv_grade_two));
        assertEquals(View.VISIBLE, view(R.id.rl_show_day).getVisibility());
        assertTrue(text(R.id.tv_show_member_day).contains(me.memberExpire.toString()));

        PopupWindow renewal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(renewal.isShowing());
        TextView prompt = renewal.getContentView().findViewById(R.id.tv_member_open_time);
        assertTrue(prompt.getText().toString().endsWith("还剩5天"));

        // renewed: the tab refreshes and shows the new expiry date
        me.memberExpire = me.memberExpire.plusMonths(1);
        refreshedByAPayment();
        assertTrue(text(R.id.tv_show_member_day).contains(me.memberExpire.toString()));
    }

    @Test
    public void theDrawRowNamesWhatIsStillShort() {
        MallBackend.User me = backend.user(DEMO);
        me.orders.clear();
        // Three orders of 10 gold each make the row ask for more rebate gold and keep tv_buy_again
        // hidden.
        for (int i = 0; i < 3; i++) {
            boughtToday(me, 10);
        }
        openMyTab(DEMO);
        assertEquals("抽奖还需返佣满0.7金币", text(R.id.tv_buy));
        assertEquals(View.GONE, view(R.id.tv_buy_again).getVisibility());

        // subList(1, 3).clear() removes the second and third orders, leaving one order that is now
        // worth 200 gold. The row then asks for orders instead, and tv_buy_again shows.
        me.orders.subList(1, 3).clear();
        me.orders.get(0).incomeGold = 200;
        refreshedByAPayment();
        assertEquals("2.0单即可抽奖", text(R.id.tv_buy));
        assertEquals(View.VISIBLE, view(R.id.tv_buy_again).getVisibility());
    }

    @Test
    public void messagesOpenFromTheMyTabWithTheEmptyNoticeListAndCloseBack() {
        openMyTab(DEMO);
        phone.click(R.id.rl_task_juejin);
        assertTrue(phone.front() instanceof ShowMessageActivity);
        assertTrue(shows("暂无消息通知"));
        phone.click(R.id.ll_back);
        assertTrue(phone.front() instanceof MainActivity);
    }

    @Test
    public void theImageAdShowsItsPageAndClosesBack() {
        returningUser(DEMO);
        // The image URL is built on the backend's address, so the page loads from the local stub.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putExtra("image_str", backend.url() + "ad/welfare.png"));
        assertTrue(shows("福利"));
        assertEquals(View.VISIBLE, view(R.id.img_show).getVisibility());
        phone.click(R.id.ll_back);
        // The ad screen was the only activity started, so closing it leaves nothing in front.
        assertTrue(phone.front() == null);
    }

    private void openMyTab(String mobile) {
        returningUser(mobile);
        phone.launchApp();
        // 3000 ms of simulated time carries the app past the splash countdown to MainActivity.
        phone.clock(3000);
        assertTrue(phone.front() instanceof MainActivity);
        phone.click(R.id.ll_my);
    }

    /** A payment's success screen asks the My tab to refresh, and the user goes back to it. */
    private void refreshedByAPayment() {
        phone.start(new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class));
        phone.click(R.id.ll_back);
    }

    /** An own order paid today that brings the given rebate gold. */
    private void boughtToday(MallBackend.User me, long gold) {
        MallBackend.Order o = new MallBackend.Order();
        // Order numbers T0, T1 and so on come from the list size, so each order appended to a list
        // gets a new number.
        o.orderSn = "T" + me.orders.size();
        o.platform = "1";
        o.goodsName = "纸巾";
        o.goodsPrice = o.orderAmount = "20.00";
        o.couponPrice = o.jsAmount = "2";
        o.status = "2";
        o.incomeStatus = "1";
        o.divideGrade = "1";
        o.incomeGold = gold;
        // Paid now and truncated to whole seconds, so the order counts as bought today.
        o.payTime = LocalDateTime.now().withNano(0);
        me.orders.add(o);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
