/*
 * Robolectric tests that drive the mall's sign-in, task-center, web and game screens against the
 * stubbed backend inherited from JobTestBase. Each test seeds the user keyed by ME in that
 * backend, starts a screen with an explicit intent, and clicks views through the phone helper. It
 * then checks the latest dialog, toasts, intents that leave the app and the backend's stored
 * state. The private helpers locate calendar cells and chest items, pin the backend day, and call
 * the page's JavaScript bridge the way an H5 page would.
 */
package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.mall.dialog.FillCheckSureOneDialog;
import com.calrolin.mall.dialog.ShowCancelDialog;
import com.calrolin.mall.dialog.SignSuccessDialog;
import com.calrolin.mall.mvp.ui.GameActivity;
import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.mvp.ui.WithdrawalActivity;
import com.calrolin.mall.mvp.ui.action.SignInActivity;
import com.calrolin.mall.mvp.ui.action.TaskCenterActivity;
import com.calrolin.mall.stub.MallBackend;
import com.calrolin.mall.utils.X5WebView;
import com.calrolin.mall.utils.XUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

/** Jobs 29-31 and 36-38: sign-in and re-sign, task center, invite/share, web pages and their JS bridge, game, ads. */
public class TaskJobsTest extends JobTestBase {
    /**
     * Phone number used as the account key, so every backend lookup and assertion in these tests
     * addresses the same user.
     */
    private static final String ME = "13933334444";

    /**
     * Explicit intent built on the application context; tests may add extras before starting it.
     */
    private Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private LocalDate today() {
        // Reads the date from the backend's clock rather than the system clock, so after midMonth
        // it yields the 15th and signDays checks agree with what the screen shows.
        return LocalDate.now(backend.clock);
    }

    /** The backend's day is the 15th of this month, so the 14th is a missed day of the calendar. */
    private void midMonth() {
        ZoneId zone = ZoneId.systemDefault();
        // Pins the backend at 10:00 on the 15th in the system zone. Tests call this before
        // returningUser and starting the screen, so both see the fixed day and the 14th counts as
        // already past.
        backend.clock = Clock.fixed(LocalDate.now().withDayOfMonth(15).atTime(10, 0).atZone(zone).toInstant(), zone);
    }

    /** The calendar cell of a day of this month on the sign-in screen. */
    private View dayCell(int day) {
        ViewGroup days = view(R.id.gvDate);
        // Scans only the grid's current child views and compares the whole label, so day 1 never
        // matches a cell showing 14.
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView date = days.getChildAt(i).findViewById(R.id.tv_date);
            if (date.getText().toString().equals(String.valueOf(day))) {
                return days.getChildAt(i);
            }
        }
        // Failing with AssertionError makes a missing cell fail the test instead of returning
        // null.
        throw new AssertionError("no cell for day " + day);
    }

    /** What the H5 page does: calls the bridge object the screen registered as PCNWebInteration. */
    private void pageCalls(String type, String param) throws Exception {
        X5WebView web = view(R.id.webview);
        // The Robolectric shadow keeps the interfaces registered on the underlying WebView by
        // name, so this returns the same object the screen exposed to the page.
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("PCNWebInteration");
        ((WebViewActivity.webAppInterface) bridge).jsTunedupNativeWithTypeParamSign(type, param, "");
        // Lets posted work run, such as started activities and toasts, before the caller asserts.
        phone.settle();
    }

    private View chest(int position) {
        RecyclerView chests = view(R.id.recyclerview);
        // The holder exists only for an item already laid out, so chests must be on screen when
        // this is called.
        return chests.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.reward_one);
    }

    private static String base64(String json) {
        // NO_WRAP keeps the encoded JSON on one line, matching the parameter form used for types
        // 1038 and 1028 below.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void signInTodayGivesGold() {
        returningUser(ME);
        phone.start(screen(SignInActivity.class));
        phone.click(R.id.tv_sign);

        // The sign tap shows the success dialog, whose +10 matches the 10 gold stored in the
        // backend.
        Dialog signed = ShadowDialog.getLatestDialog();
        assertTrue(signed instanceof SignSuccessDialog);
        assertEquals("+10", ((TextView) signed.findViewById(R.id.add_gold_num)).getText().toString());
        assertTrue(backend.user(ME).signDays.contains(today()));
        assertEquals(10, backend.user(ME).gold);
        assertEquals("今日已签到，明天再来哦", this.<TextView>view(R.id.tv_sign).getText().toString());
    }

    @Test
    public void missedDayReSignedWithACard() {
        midMonth();
        returningUser(ME);
        // A card expiring 30 days after the pinned day is still valid on the 15th, so the missed
        // 14th can be re-signed with it.
        MallBackend.Card card = new MallBackend.Card();
        card.expire = today().plusDays(30);
        backend.user(ME).cards.add(card);
        phone.start(screen(SignInActivity.class));
        assertEquals("补签", ((TextView) dayCell(14).findViewById(R.id.tv_sign_state)).getText().toString());

        phone.click(dayCell(14));
        // The first dialog offers a choice, and tv_to_fill picks the card route, which opens a
        // confirmation that has to be accepted.
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_fill));
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(sure instanceof FillCheckSureOneDialog);
        phone.click(sure.findViewById(R.id.tv_get_fill));

        assertTrue(backend.user(ME).signDays.contains(today().withDayOfMonth(14)));
        // The card is marked used and the 14th is saved, so a redraw shows the cell as signed.
        assertTrue(card.used);
        assertEquals("已签", ((TextView) dayCell(14).findViewById(R.id.tv_sign_state)).getText().toString());
    }

    @Test
    public void reSignNeedsACardOrEnoughGold() {
        midMonth();
        returningUser(ME);
        // 50 gold is below the 100 needed, so both routes fail for this user.
        backend.user(ME).gold = 50;
        phone.start(screen(SignInActivity.class));
        phone.click(dayCell(14));
        Dialog choice = ShadowDialog.getLatestDialog();
        phone.click(choice.findViewById(R.id.tv_to_fill));
        assertEquals("请先获取补签卡", toast());

        // paying 100 gold instead
        phone.click(choice.findViewById(R.id.tv_get_fill));
        // The choice dialog opens again, and its confirmation then tries the gold payment.
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_fill));
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_fill));
        assertEquals("金币余额不足", toast());
        // The failed payment leaves gold at 50 and saves no sign day.
        assertEquals(50, backend.user(ME).gold);
        assertTrue(backend.user(ME).signDays.isEmpty());
    }

    @Test
    public void taskCenterChestRewardAndBrowseTask() {
        returningUser(ME);
        MallBackend.User me = backend.user(ME);
        // Setting taskDay to today makes the seeded counts count for today. Here two tasks done
        // once each show an activity of 20 and a browse progress of 1/3.
        me.taskDay = today();
        me.tasks.put("1", 1);
        me.tasks.put("2", 1);
        phone.start(screen(TaskCenterActivity.class));
        assertEquals("20", this.<TextView>view(R.id.tv_integral).getText().toString());
        assertEquals("1/3", this.<TextView>view(R.id.tv_browse).getText().toString());

        // Opening the first chest credits 10 gold and records it under 20, the activity it
        // requires.
        phone.click(chest(0));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward instanceof ShowCancelDialog);
        assertEquals("10", ((TextView) reward.findViewById(R.id.gold_num)).getText().toString());
        assertEquals(10, me.gold);
        assertTrue(me.chests.contains(20));

        phone.click(reward.findViewById(R.id.tv_commit));
        phone.click(R.id.tv_complete_browse);
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        assertEquals("1", phone.front().getIntent().getStringExtra("action"));
        // Advancing the fake clock 15.5 s lets the browse countdown on the product page run out,
        // after which tap-to-return is shown.
        phone.clock(15_500);
        assertEquals("点击返回", this.<TextView>view(R.id.tv_show_two).getText().toString());
        phone.click(R.id.rl_timer);
        assertTrue(phone.front() instanceof TaskCenterActivity);
        // Returning completes one browse, taking task "2" from 1 to 2 and the label to 2/3.
        assertEquals(Integer.valueOf(2), me.tasks.get("2"));
        assertEquals("2/3", this.<TextView>view(R.id.tv_browse).getText().toString());
    }

    @Test
    public void chestsNeedEnoughActivityAndOpenOncePerDay() {
        returningUser(ME);
        backend.user(ME).taskDay = today();
        // One completion of task "5" gives 30 activity, enough for chest 0 only.
        backend.user(ME).tasks.put("5", 1);
        phone.start(screen(TaskCenterActivity.class));
        phone.click(chest(0));
        // A second tap on the same chest gives the daily-limit toast and adds no gold.
        phone.click(chest(0));
        assertEquals("今日已领取", toast());
        // 30 points of activity: the 40-point chest stays shut
        phone.click(chest(1));
        assertEquals("活跃度不足", toast());
        // Gold stays at 10 from the single opened chest.
        assertEquals(10, backend.user(ME).gold);
    }

    @Test
    public void inviteShareAsksForWechatWhenItIsAbsent() throws Exception {
        returningUser(ME);
        phone.start(screen(TaskCenterActivity.class));
        phone.click(R.id.tv_complete_invitation);
        assertTrue(phone.front() instanceof WebViewActivity);
        X5WebView web = view(R.id.webview);
        // The invite page URL is the backend base plus the invite route and the current token.
        assertEquals(backend.url() + "#/invite/?token=" + XUtils.getToken(), shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());

        // Share request of type 1016. With no WeChat client present the screen only toasts, and
        // phone.outside records no intent leaving the app.
        pageCalls("1016", "{\"shareUrl\":\"https://img.mall.example/poster.png\",\"shareChannel\":\"2\",\"shareSource\":\"1\"}");
        assertEquals("您需要安装微信客户端", toast());
        assertTrue(phone.outside.isEmpty());
    }

    @Test
    public void webPageBridgeOpensNativePagesAndTheBrowser() throws Exception {
        returningUser(ME);
        Intent lucky = screen(WebViewActivity.class).putExtra("title_name", "幸运免单日");
        // The page address travels in the img_url extra, and title_name sets the header.
        WebViewActivity page = (WebViewActivity) phone.start(lucky.putExtra("img_url", backend.url() + "#/luckyDay/?token=" + XUtils.getToken()));
        // Type 1038 opens native screens by page number: 1 leads to sign-in and 13 to withdrawal,
        // while 8 finishes the web screen.
        pageCalls("1038", base64("{\"page\":\"1\"}"));
        assertTrue(phone.front() instanceof SignInActivity);
        phone.back();
        pageCalls("1038", base64("{\"page\":\"13\"}"));
        assertTrue(phone.front() instanceof WithdrawalActivity);
        phone.back();
        pageCalls("1028", base64("{\"type\":\"2\",\"jumpUrl\":\"https://www.example.com/act\"}"));
        // Type 1028 with type 2 hands jumpUrl to an outside ACTION_VIEW intent, the last one
        // recorded.
        Intent browser = phone.outside.get(phone.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/act", browser.getDataString());
        // a link to another site loads without the bridge; back on the app's own pages it is there again
        android.webkit.WebView web = (android.webkit.WebView) this.<X5WebView>view(R.id.webview).getView();
        // Navigating to a foreign host removes the bridge, and loading the backend URL again
        // re-registers it before page 8 is requested.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/act");
        assertNull(shadowOf(web).getJavascriptInterface("PCNWebInteration"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, backend.url() + "#/luckyDay/?token=" + XUtils.getToken());
        pageCalls("1038", base64("{\"page\":\"8\"}"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void gameOpenedFromTheTaskCenterCountsTheGameTask() {
        returningUser(ME);
        phone.start(screen(TaskCenterActivity.class));
        phone.click(R.id.tv_complete_game);
        GameActivity game = phone.front();
        assertTrue(game instanceof GameActivity);

        // the game platform reports a reward video shown in the game, then the player leaving the game
        game.onGameAdAction("g1", 1, 1, "");
        game.gameExitInfoCallback("{}");
        phone.settle();
        assertTrue(adAction("3", XUtils.getOpenVideoGameId()));
        assertEquals(Integer.valueOf(1), backend.user(ME).tasks.get("6"));
    }

    @Test
    public void splashShowsItsAdAndTheSignInVideoGivesGold() {
        // Both ad positions must be enabled before the process starts, so the splash and the
        // sign-in video have ads to show.
        adPositionOn("P202011030000");
        adPositionOn("P202011130000");
        returningUser(ME);
        appProcessStarts();
        phone.launchApp();
        // the ad ends the splash before its 3 s fallback timer
        assertTrue(phone.front() instanceof MainActivity);
        assertTrue(adAction("1", "AD0001"));

        phone.start(screen(SignInActivity.class));
        phone.click(R.id.tv_sign);
        // Watching the video from the sign-in success dialog adds 20 to the 10 already earned,
        // giving 30, and records today in videoDays.
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_go_open));
        assertEquals(30, backend.user(ME).gold);
        assertTrue(backend.user(ME).videoDays.contains(today()));
        assertTrue(adAction("3", "AD0002"));
    }
}
