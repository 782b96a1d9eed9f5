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
import com.calrolin.mall.mvp.ui.ShowImageActivity;
import com.calrolin.mall.mvp.ui.ShowMessageActivity;
import com.calrolin.mall.mvp.ui.fragment.StrategyFragment;
import com.calrolin.mall.stub.MallBackend;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Job 8 (the My dashboard) and job 39 (messages, image ad). */
public class MyTabJobsTest extends JobTestBase {

    /**
     * The demo mobile is the key for the backend user and the account each test signs in as.
     */
    private static final String DEMO = "13800000000";

    @Test
    public void myTabShowsTheProfileGoldBalanceAndMemberCardTheBackendHolds() {
        MallBackend.User me = backend.user(DEMO);
        // 500 gold is too little for a plan, which the last steps of this test rely on.
        me.gold = 500;
        openMyTab(DEMO);
        assertEquals("省钱达人", text(R.id.user_name));
        assertTrue(text(R.id.user_invite).endsWith("M8K2Q9"));
        assertEquals(String.valueOf(me.gold), text(R.id.user_gold_withdrawal));
        assertEquals("普卡会员", text(R.id.tv_grade_two));
        assertEquals(View.GONE, view(R.id.rl_show_day).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_red_icon).getVisibility());

        // The offer pops up by itself when the tab opens; no tap comes before it.
        PopupWindow offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(offer.isShowing());
        phone.click(offer.getContentView().findViewById(R.id.no_member_tv_go_buy));
        assertFalse(offer.isShowing());
        assertTrue(phone.front() instanceof MemberActivity);
        // Going to buy must also book today, on the backend user, as the day the offer was shown.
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
        me.grade = 2;
        // With the expiry five days ahead, the expiry row shows and the renewal prompt counts
        // 还剩5天.
        me.memberExpire = LocalDate.now().plusDays(5);
        openMyTab(DEMO);
        assertEquals("金卡会员", text(R.id.tv_grade_two));
        assertEquals(View.VISIBLE, view(R.id.rl_show_day).getVisibility());
        assertTrue(text(R.id.tv_show_member_day).contains(me.memberExpire.toString()));

        PopupWindow renewal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(renewal.isShowing());
        TextView prompt = renewal.getContentView().findViewById(R.id.tv_member_open_time);
        assertTrue(prompt.getText().toString().endsWith("还剩5天"));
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
        phone.start(new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putExtra("image_str", backend.url() + "ad/welfare.png"));
        assertTrue(shows("福利"));
        assertEquals(View.VISIBLE, view(R.id.img_show).getVisibility());
        phone.click(R.id.ll_back);
        // The ad page was started with nothing under it, so closing it leaves no activity in
        // front.
        assertTrue(phone.front() == null);
    }

    /**
     * Signs in, launches, lets the 3000 ms splash run out into Main, then opens the My tab.
     */
    private void openMyTab(String mobile) {
        returningUser(mobile);
        phone.launchApp();
        phone.clock(3000);
        assertTrue(phone.front() instanceof MainActivity);
        phone.click(R.id.ll_my);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
