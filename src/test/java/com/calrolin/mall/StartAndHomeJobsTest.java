/*
 * Covers app start, the main shell and the home, goods and deals tabs by launching through the
 * simulated phone and tapping what a user would see. Most tests go through startMain, which sets
 * up a returning user, launches, advances 3000 ms past the splash and returns the MainActivity in
 * front. Tests then reach views by id, by visible text through touch and find, or inside the
 * visible tab through inTab. They assert on the front activity and on the string extras of its
 * starting intent. Backend data such as the version, the categories or extra goods is changed
 * before launch, so the app reads it when it starts.
 */
package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.DirConfig;
import com.calrolin.mall.dialog.UpdateAppDialog;
import com.calrolin.mall.mvp.ui.MainActivity;
import com.calrolin.mall.mvp.ui.MuenDetailsActivity;
import com.calrolin.mall.mvp.ui.MuenDetailsJdActivity;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.mvp.ui.ProductListActivity;
import com.calrolin.mall.mvp.ui.SplashActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.mvp.ui.WelcomeOneActivity;
import com.calrolin.mall.mvp.ui.action.SignInActivity;
import com.calrolin.mall.mvp.ui.action.TaskCenterActivity;
import com.calrolin.mall.mvp.ui.fragment.GoodsFragment;
import com.calrolin.mall.mvp.ui.fragment.HomeFragment;
import com.calrolin.mall.mvp.ui.fragment.MyFragment;
import com.calrolin.mall.mvp.ui.fragment.StrategyFragment;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.stub.MallCatalogue;
import com.calrolin.mall.utils.XUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

/** Jobs 1-7: start and first-run guide, main shell, update check, home feed, link routing, goods and deals tabs. */
public class StartAndHomeJobsTest extends JobTestBase {

    private static final String DEMO = "13800000000";

    @Test
    public void firstRunShowsTheGuideWhoseEnterButtonLeadsThroughTheSplashToLogin() {
        // No returning user is set up, so the launch is a first run and shows the guide.
        phone.launchApp();
        assertTrue(phone.front() instanceof WelcomeOneActivity);
        View enter = view(R.id.btn_close_guide);
        ViewPager pages = view(R.id.guidePages);
        // Jumps to page index 2 without animation; settle lets the page change run before the
        // enter button's visibility is read.
        pages.setCurrentItem(2, false);
        phone.settle();
        assertEquals(View.VISIBLE, enter.getVisibility());

        phone.click(enter);
        assertTrue(phone.front() instanceof SplashActivity);
        // After the 3000 ms splash countdown the run ends on login, and the value
        // XUtils.getSignInNew returns contains P202011130000.
        phone.clock(3000);
        assertTrue(phone.front() instanceof LoginByCodeActivity);
        assertTrue(XUtils.getSignInNew().contains("P202011130000"));
    }

    @Test
    public void aFirstRunOpenedThroughALinkShowsTheGuideToo() {
        // Starting the splash from a link into the web host, as an opened URL would, still sends a
        // first run to the guide.
        phone.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .setData(Uri.parse(AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/open?jump_url=mall")));
        assertTrue(phone.front() instanceof WelcomeOneActivity);
    }

    @Test
    public void mainShellSwitchesItsFourTabsAndTheActivityIconOpensTheSkinPage() {
        MainActivity main = startMain(DEMO);
        assertTrue(main.getVisibleFragment() instanceof HomeFragment);
        phone.click(R.id.ll_good);
        assertTrue(main.getVisibleFragment() instanceof GoodsFragment);
        phone.click(R.id.ll_stra);
        assertTrue(main.getVisibleFragment() instanceof StrategyFragment);
        phone.click(R.id.ll_my);
        assertTrue(main.getVisibleFragment() instanceof MyFragment);
        phone.click(R.id.ll_main);
        assertTrue(main.getVisibleFragment() instanceof HomeFragment);

        // The activity icon's row is visible on the home tab, and the lottery link it opens
        // carries the current token.
        assertEquals(View.VISIBLE, view(R.id.ll_main_activi).getVisibility());
        phone.click(R.id.img_activi);
        assertTrue(phone.front() instanceof WebViewActivity);
        assertEquals("幸运抽奖", extra("title_name"));
        assertTrue(extra("img_url").endsWith("/#/lottery/?token=" + XUtils.getToken()));
    }

    @Test
    public void aNewerVersionOnTheBackendOffersAnUpdateThatDownloadsAndOpensTheInstaller() throws Exception {
        Dialog update = updateOffered();
        assertEquals("1.新增会员翻倍提现\n2.修复已知问题", ((TextView) update.findViewById(R.id.tv_two)).getText().toString());
        // Allowing the app to request package installs makes the download end at the installer
        // rather than at the install setting tested below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        phone.click(update.findViewById(R.id.tv_update));
        assertFalse(update.isShowing());

        // The first tap closes the offer and shows a second UpdateAppDialog for the download; the
        // inequality rules out the same dialog being shown again.
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download instanceof UpdateAppDialog && download != update);
        phone.click(download.findViewById(R.id.tv_update));
        assertEquals(100, ((ProgressBar) download.findViewById(R.id.seekBar)).getProgress());
        assertFalse(download.isShowing());
        // The newest entry in phone.outside is the intent sent last: here, the installer for the
        // downloaded file, served through the app's file provider.
        Intent installer = phone.outside.get(phone.outside.size() - 1);
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content://com.calrolin.mall.fileprovider/download/com.calrolin.mall.apk", installer.getDataString());
        // The downloaded file is read as a zip whose first entry, version.txt, holds 2.7.0, the
        // version updateOffered put on the backend.
        try (ZipInputStream apk = new ZipInputStream(new FileInputStream(DirConfig.DOWNLOAD + "com.calrolin.mall.apk"))) {
            assertEquals("version.txt", apk.getNextEntry().getName());
            assertEquals("2.7.0", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void withoutTheInstallPermissionTheUpdateLeadsToTheInstallSetting() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        phone.click(updateOffered().findViewById(R.id.tv_update));
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, phone.outside.get(phone.outside.size() - 1).getAction());
    }

    @Test
    public void aNewerVersionWithFewerPartsIsOfferedToo() {
        // The About screen shows v2.6.0. For 2.10 to count as newer, versions must be compared
        // part by part as numbers (10 above 6), with a two-part version still comparable; as text,
        // 2.10 sorts below 2.6.0.
        backend.data.getAsJsonObject("config").getAsJsonObject("version").addProperty("versionNum", "2.10");
        startMain(DEMO);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
    }

    @Test
    public void theSameVersionOnTheBackendOffersNoUpdate() {
        startMain(DEMO);
        // instanceof is false for null as well, so this holds whether the latest dialog is of
        // another kind or none was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
    }

    @Test
    public void homeShowsCategoriesChannelsAndAPagedFeedWhoseGoodsOpenTheirDetails() {
        // Seven extra goods in the category push the feed past one page: 10 items load first and
        // 15 after one load-more.
        moreGoods(7, "家居家装");
        startMain(DEMO);
        assertTrue(shows("每日签到") && shows("京东") && shows("淘宝热卖"));
        RecyclerView feed = view(R.id.recyclerview_goods);
        assertEquals(10, feed.getAdapter().getItemCount());
        loadMore(R.id.hoveringScrollview);
        assertEquals(15, feed.getAdapter().getItemCount());

        touch("加厚抽纸 24包整箱家用餐巾纸");
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        assertEquals("1", extra("platform"));
        assertEquals("c9r2100001_sign", extra("goodsSign"));
        phone.back();

        touch("淘宝热卖");
        // The 淘宝热卖 channel replaces the feed with its 8 goods, which open with platform 2 and an
        // itemId instead of a goodsSign.
        assertEquals(8, feed.getAdapter().getItemCount());
        touch("冰丝防晒衣女 UPF50+ 轻薄外套");
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        assertEquals("2", extra("platform"));
        assertEquals("610000000001", extra("itemId"));
    }

    @Test
    public void categoryTilesRouteByTheirLinks() {
        // An extra category tile whose jumpUrl is an outside https link; the app is expected to
        // open it in WebViewActivity with the link as img_url.
        JsonObject help = new JsonObject();
        help.addProperty("adId", "c9");
        help.addProperty("title", "帮助中心");
        help.addProperty("jumpUrl", "https://help.mall.example/faq");
        backend.data.getAsJsonArray("categories").add(help);
        startMain(DEMO);

        // Each tile is tapped by its text and its route checked; back returns to the home tab
        // before the next tile.
        touch("京东");
        assertTrue(phone.front() instanceof MuenDetailsJdActivity);
        phone.back();
        touch("淘宝");
        assertTrue(phone.front() instanceof MuenDetailsActivity);
        phone.back();
        touch("每日签到");
        assertTrue(phone.front() instanceof SignInActivity);
        phone.back();
        touch("9.9包邮");
        assertTrue(phone.front() instanceof ProductListActivity);
        assertTrue(shows("厨房收纳挂钩 10个装 包邮"));
        phone.back();
        touch("帮助中心");
        assertTrue(phone.front() instanceof WebViewActivity);
        assertEquals("https://help.mall.example/faq", extra("img_url"));
    }

    @Test
    public void homePopupDealsBannersAndActionIconsRouteLikeTheTiles() {
        startMain(DEMO);
        String token = XUtils.getToken();
        phone.click(R.id.img_main_active);
        assertEquals("新人福利", extra("title_name"));
        assertTrue(extra("img_url").endsWith("/#/memberplus/?token=" + token));
        phone.back();

        phone.click(R.id.ll_stra);
        // inTab reads the banner from the deals tab, because the tabs share ids.
        BGABanner banner = inTab(R.id.banner);
        // Banner item 1 opens a product list, and item 0 opens the memberplus web page with the
        // token.
        tapBanner(banner, 1);
        assertTrue(phone.front() instanceof ProductListActivity);
        assertTrue(shows("夏季新款碎花连衣裙女 法式收腰长裙"));
        phone.back();
        tapBanner(banner, 0);
        assertTrue(phone.front() instanceof WebViewActivity);
        assertTrue(extra("img_url").endsWith("/#/memberplus/?token=" + token));
        phone.back();
        phone.click(inTab(R.id.main_action_img_two));
        assertTrue(phone.front() instanceof TaskCenterActivity);
    }

    @Test
    public void goodsTabListsGoodsByTagAndItsShopTabListsTheShops() {
        startMain(DEMO);
        phone.click(R.id.ll_good);
        RecyclerView list = view(R.id.recycler_goods);
        // Eight goods are listed before any tag is chosen; the 女装 tag narrows them to one, priced
        // ￥129.00.
        assertEquals(8, list.getAdapter().getItemCount());
        touch("女装");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows("￥129.00"));
        touch("夏季新款碎花连衣裙女 法式收腰长裙");
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        assertEquals("c9r2100002_sign", extra("goodsSign"));
        phone.back();

        phone.click(R.id.tv_shop);
        RecyclerView shops = view(R.id.recycler);
        assertEquals(4, shops.getAdapter().getItemCount());
        assertTrue(shows("清风日用旗舰店") && shows("花语服饰"));
    }

    @Test
    public void dealsTabShowsCuratedSeckillSelfRunAndBrandListsAndOpensGoodsAndTheSelfMall() {
        startMain(DEMO);
        phone.click(R.id.ll_stra);
        assertTrue(shows("无线蓝牙耳机 主动降噪运动款"));
        assertTrue(shows("婴儿纸尿裤 L码 84片"));
        assertTrue(shows("自营 有机五常大米 5kg"));
        assertTrue(shows("花语服饰品牌日"));
        touch("花语服饰品牌日");
        assertTrue(phone.front() instanceof WebViewActivity);
        // Brand entries open their page on the web host under /#/brand/; JD goods open with
        // platform 3 and a skuId.
        assertEquals(AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/brand/huayu", extra("img_url"));
        phone.back();

        touch("婴儿纸尿裤 L码 84片");
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        assertEquals("3", extra("platform"));
        assertEquals("100012345603", extra("skuId"));
        phone.back();
        phone.click(R.id.img_self);
        assertTrue(phone.front() instanceof WebViewActivity);
        // The self-mall link puts the token in the query, before the #/mall fragment.
        assertTrue(extra("img_url").endsWith("/?token=" + XUtils.getToken() + "#/mall"));
    }

    @Test
    public void offlineTheSplashGoesStraightToMainWhoseMyTabSendsAUserWithoutATokenToLogin() {
        // A returning user without a token and no active network: the splash goes to MainActivity
        // with no clock advance.
        returningUser(null);
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        phone.launchApp();
        assertTrue(phone.front() instanceof MainActivity);
        phone.click(R.id.ll_my);
        assertTrue(phone.front() instanceof LoginByCodeActivity);
        // The login opened from the My tab carries routing 1022, and back returns to the home tab,
        // not the My tab.
        assertEquals("1022", extra("routing"));
        phone.back();
        assertTrue(((MainActivity) phone.front()).getVisibleFragment() instanceof HomeFragment);
    }

    @Test
    public void aProductListByLinkPagesToTheEndAndThenStopsLoading() {
        // Nine more 美食 goods: the list shows 10 items, then 11 after one load-more. A second
        // load-more adds none, and the list must end at translationY 0 rather than left pulled up.
        moreGoods(9, "美食");
        startMain(DEMO);
        touch("美食专区");
        assertTrue(phone.front() instanceof ProductListActivity);
        assertEquals("美食专区", ((TextView) view(R.id.tv_title)).getText().toString());
        RecyclerView list = view(R.id.recyclerview_list);
        assertEquals(10, list.getAdapter().getItemCount());
        loadMore(R.id.recyclerview_list);
        assertEquals(11, list.getAdapter().getItemCount());
        loadMore(R.id.recyclerview_list);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(0f, list.getTranslationY(), 0f);
    }

    @Test
    public void withTheBackendDownTheSplashStillLeavesForMainAfterItsCountdown() throws Exception {
        returningUser(DEMO);
        backend.shutdown();
        phone.launchApp();
        // With the backend down, the splash is still showing at 4000 ms and has moved on by 5500
        // ms, later than the 3000 ms that startMain waits when the backend answers.
        phone.clock(4000);
        assertTrue(phone.front() instanceof SplashActivity);
        phone.clock(1500);
        assertTrue(phone.front() instanceof MainActivity);
        MainActivity main = phone.front();
        // The feed stays empty, but switching tabs still works.
        assertEquals(0, ((RecyclerView) view(R.id.recyclerview_goods)).getAdapter().getItemCount());
        phone.click(R.id.ll_good);
        assertTrue(main.getVisibleFragment() instanceof GoodsFragment);
    }

    // ------------------------------------------------------------------ helpers

    /** A newer version on the backend: Main, started with the storage permission granted, offers it. */
    private Dialog updateOffered() {
        // 2.7.0 is expected to be offered as newer and matches version.txt in the archive the
        // download test reads.
        backend.data.getAsJsonObject("config").getAsJsonObject("version").addProperty("versionNum", "2.7.0");
        // Granted before startMain, so the permission is in place when MainActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startMain(DEMO);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateAppDialog && update.isShowing());
        return update;
    }

    private MainActivity startMain(String mobile) {
        returningUser(mobile);
        phone.launchApp();
        // 3000 ms of simulated time is the splash countdown a returning user passes before
        // MainActivity is in front.
        phone.clock(3000);
        assertTrue(phone.front() instanceof MainActivity);
        return phone.front();
    }

    /** A view of the tab in front (the tabs share ids). */
    private <T extends View> T inTab(int id) {
        // Searching the whole window could return the same id from another tab; the visible
        // fragment's own view limits the search to the tab in front.
        return ((MainActivity) phone.front()).getVisibleFragment().getView().findViewById(id);
    }

    private void tapBanner(BGABanner banner, int position) {
        // The banner is moved to the position and settled before the click, so the item view
        // tapped is the one on screen.
        banner.setCurrentItem(position);
        phone.settle();
        phone.click(banner.getItemView(position));
    }

    private String extra(String name) {
        // Null when the front activity's intent has no such extra.
        return phone.front().getIntent().getStringExtra(name);
    }

    /** Taps what shows the text (the exact text first, else the first text containing it), as a finger would. */
    private void touch(String text) {
        // Exact matches win, so a short label is not taken from a longer text containing it; 淘宝
        // would otherwise match 淘宝热卖.
        View root = phone.front().getWindow().getDecorView();
        View found = find(root, text, true);
        found = found != null ? found : find(root, text, false);
        assertNotNull("nothing shows " + text, found);
        // Text often sits inside a clickable row, so the search climbs to the nearest ancestor
        // with a click listener; if none has one, the top view reached is clicked.
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        phone.click(found);
    }

    private static View find(View view, String text, boolean exact) {
        // Invisible and gone views are skipped along with their whole subtree, so text on a hidden
        // page or tab never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            // Shown text is trimmed before comparing, so padding spaces do not block an exact
            // match.
            String shown = ((TextView) view).getText().toString().trim();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls a list to its end and pulls it further up, as a user asking for more does. */
    private void loadMore(int scrollingId) {
        View scrolling = view(scrollingId);
        // A scroll far past any content reaches the end of the list.
        scrolling.scrollBy(0, 1_000_000);
        View layout = scrolling;
        // The pull goes to the enclosing SmartRefreshLayout, found by climbing parents.
        while (!(layout instanceof SmartRefreshLayout)) {
            layout = (View) layout.getParent();
        }
        // The gesture starts 10 px above the layout's bottom, moves up 40 px and then 640 px over
        // 30 ms, and lifts; for a 1000 px tall layout, y goes 990, 950, 350, 350. settle then runs
        // what the gesture queued.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 640, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y - 640, 0));
        phone.settle();
    }

    /** More PDD goods on the backend (copies of the first under new ids), so a list of that category runs past a page. */
    private void moreGoods(int count, String category) {
        // Copies the first catalogue good's platform, shop, brand, mall, prices, coupon and rate;
        // only the id, title and category differ.
        MallCatalogue.Good like = backend.catalogue.goods.get(0);
        for (int i = 0; i < count; i++) {
            MallCatalogue.Good g = new MallCatalogue.Good();
            g.platform = like.platform;
            // Ids are 20000 followed by the index, so seven goods get 200000 to 200006 and no id
            // repeats within one call.
            g.id = "20000" + i;
            g.title = "加购商品" + i;
            g.shop = like.shop;
            g.brand = like.brand;
            g.cat = category;
            g.mallId = like.mallId;
            g.price = like.price;
            g.finalPrice = like.finalPrice;
            g.coupon = like.coupon;
            g.rate = like.rate;
            backend.catalogue.goods.add(g);
        }
    }
}
