/*
 * Drives the catalogue screens end to end under Robolectric through JobTestBase: each test logs in
 * the DEMO user with returningUser, opens a screen by intent, acts with phone clicks, type, tap
 * and pullForMore, and checks what the front screen shows and what the backend's user record holds
 * afterwards. The private helpers read that record, find texts by layout order or by list row, and
 * seed favourites or catalogue goods. Every test that seeds data does so before the phone.start
 * that opens the screen being checked.
 */
package com.calrolin.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.Constants;
import com.calrolin.mall.dialog.MakeSureDialog;
import com.calrolin.mall.dialog.TaoBaoDialog;
import com.calrolin.mall.mvp.ui.DetailsSpeciesActivity;
import com.calrolin.mall.mvp.ui.JdListActivity;
import com.calrolin.mall.mvp.ui.MuenDetailsActivity;
import com.calrolin.mall.mvp.ui.MuenDetailsJdActivity;
import com.calrolin.mall.mvp.ui.MyCollectionActivity;
import com.calrolin.mall.mvp.ui.ProductDetailsActivity;
import com.calrolin.mall.mvp.ui.SearchActivity;
import com.calrolin.mall.mvp.ui.WebActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.stub.MallBackend;
import com.calrolin.mall.stub.MallCatalogue;
import com.calrolin.mall.utils.X5WebView;
import com.calrolin.mall.utils.XUtils;

import cn.iwgang.countdownview.CountdownView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

/** Jobs 16-20: search, the Taobao and JD category lists, product details on the three platforms, collections. */
public class CatalogueJobsTest extends JobTestBase {
    /**
     * Mobile number whose backend record user() reads; returningUser stores a token the backend
     * issued for it.
     */
    private static final String DEMO = "13800000000";

    @Test
    public void searchFindsGoodsOnEachPlatformAndKeepsTheHistoryUntilCleared() {
        returningUser(DEMO);
        // Extra "platform" set to "1" picks the first platform; before any keyword the screen
        // already lists goods.
        phone.start(intentFor(SearchActivity.class, "platform", "1"));
        assertTrue(shows("连衣裙"));

        type(R.id.et_keyword, "家居");
        phone.click(R.id.tv_search);
        assertTrue(shows("加厚抽纸"));
        // Switching platform reruns the same keyword there; the history still holds it only once.
        phone.click(R.id.tv_platform_tb);
        assertTrue(shows("纯棉四件套") && !shows("加厚抽纸"));
        phone.click(R.id.tv_platform_jd);
        assertTrue(shows("浓缩洗衣液") && !shows("纯棉四件套"));
        assertEquals("[家居]", user().searchHistory.toString());

        phone.click(R.id.ll_back);
        assertTrue(shows("历史搜索") && shows("家居"));
        // Searching a word puts it at the front of the history, newest first.
        tap("洗衣液");
        assertTrue(shows("浓缩洗衣液 3kg"));
        assertEquals("[洗衣液, 家居]", user().searchHistory.toString());

        phone.click(R.id.ll_back);
        phone.click(R.id.ll_delete);
        // Clearing empties the backend's history as well as the screen.
        assertEquals(string(R.string.delete_success), toast());
        assertTrue(user().searchHistory.isEmpty());
        assertFalse(shows("家居"));
    }

    @Test
    public void searchWithoutResultCouponFilterAndSortOrder() {
        returningUser(DEMO);
        phone.start(intentFor(SearchActivity.class, "platform", "1"));
        type(R.id.et_keyword, "面膜");
        phone.click(R.id.tv_search);
        // The keyword alone finds no rows; the ll_tv_youhui toggle changes the results so the good
        // appears, and clicking it again restores the toggle before sorting.
        assertEquals(0, rows(R.id.recyclerview_goods));
        phone.click(R.id.ll_tv_youhui);
        assertTrue(shows("补水保湿面膜"));

        phone.click(R.id.ll_tv_youhui);
        type(R.id.et_keyword, "加厚");
        phone.click(R.id.tv_search);
        // Each sort header reverses its order on a second click; order is compared by index in the
        // screen's texts.
        phone.click(R.id.ll_tv_coupon);
        assertTrue(place("抽纸") < place("瑜伽垫"));
        phone.click(R.id.ll_tv_coupon);
        assertTrue(place("瑜伽垫") < place("抽纸"));
        phone.click(R.id.ll_tv_sale);
        assertTrue(place("瑜伽垫") < place("抽纸"));
        phone.click(R.id.ll_tv_sale);
        assertTrue(place("抽纸") < place("瑜伽垫"));
    }

    @Test
    public void searchResultsPageUntilTheLastGood() {
        // 25 goods with a page size of 20: the first load shows 20, one pull adds 5, and a further
        // pull adds none.
        stockPddGoods("测试抽纸", 25);
        returningUser(DEMO);
        phone.start(intentFor(SearchActivity.class, "platform", "1"));
        type(R.id.et_keyword, "测试抽纸");
        phone.click(R.id.tv_search);
        assertEquals(20, rows(R.id.recyclerview_goods));
        pullForMore(R.id.recyclerview_goods);
        assertEquals(25, rows(R.id.recyclerview_goods));
        pullForMore(R.id.recyclerview_goods);
        assertEquals(25, rows(R.id.recyclerview_goods));
        // Titles count from 0, so the 25th good is titled with 24.
        assertTrue(shows("测试抽纸24"));
    }

    @Test
    public void taobaoCategoryListsOpenByTileAndTab() {
        returningUser(DEMO);
        phone.start(intentFor(MuenDetailsActivity.class, "title_name", "淘宝"));
        // place compares positions in layout order, so this checks which good is listed first.
        assertTrue(place("零食大礼包") < place("冰丝防晒衣"));

        tap("低价");
        assertTrue(phone.front() instanceof DetailsSpeciesActivity);
        // The tab narrows the same list from 8 rows to 1.
        assertEquals(8, rows(R.id.recyclerview_list));
        tap("美食");
        assertEquals(1, rows(R.id.recyclerview_list));
        tap("零食大礼包");
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        assertTrue(shows("零食大礼包 网红休闲食品") && shows("44.90"));
    }

    @Test
    public void jdCategoryListsOpenByTabTileAndSeckill() {
        returningUser(DEMO);
        phone.start(intentFor(MuenDetailsJdActivity.class, "title_name", "京东"));
        assertTrue(shows("浓缩洗衣液") && shows("维生素C泡腾片"));
        tap("数码家电");
        assertTrue(shows("智能手环") && !shows("维生素C泡腾片"));

        tap("实时热销");
        assertTrue(phone.front() instanceof JdListActivity);
        assertTrue(place("浓缩洗衣液") < place("厨房收纳挂钩"));
        phone.back();
        // tv_load_all leads to a list holding two goods.
        phone.click(R.id.tv_load_all);
        assertEquals(2, rows(R.id.recyclerview_list));
        tap("婴儿纸尿裤");
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        assertTrue(shows("婴儿纸尿裤 L码 84片") && shows("领券立减¥ 20"));
    }

    @Test
    public void pddDetailsOpenTheCouponCentreAndCollect() {
        returningUser(DEMO);
        phone.start(intentFor(SearchActivity.class, "platform", "1"));
        type(R.id.et_keyword, "抽纸");
        phone.click(R.id.tv_search);
        tap("加厚抽纸");
        assertTrue(shows("24.9") && shows("领券立减¥5"));
        // the coupon ends at the start of the 30th day from today
        long left = ((CountdownView) view(R.id.count_time)).getRemainTime();
        // 86,400,000 ms is one day, so the remaining time must lie between 28 and 30 days.
        assertTrue(left > 28 * 86_400_000L && left <= 30 * 86_400_000L);

        phone.click(R.id.ll_receive_coupons);
        // The phone's clock is moved forward before the coupon page is expected in front.
        phone.clock(2100);
        assertTrue(phone.front() instanceof WebViewActivity);
        // The link carries the user's id as pid.
        assertTrue(extra("img_url").contains("jump/pdd/c9r2100001_sign?pid=" + user().id));
        phone.back();
        phone.click(R.id.ll_main);
        assertEquals("收藏成功", toast());
        assertTrue(shows("已收藏"));
        // favourite matches both platform and sku.
        assertEquals("加厚抽纸 24包整箱家用餐巾纸", favourite("1", "c9r2100001_sign").name);
    }

    @Test
    public void taobaoDetailsAskForAuthorisationAndOpenTheCouponPage() {
        returningUser(DEMO);
        phone.start(intentFor(DetailsSpeciesActivity.class, "title_name", "低价", "materiald", "9649", "type", "2"));
        tap("零食大礼包");
        // This user has not authorised yet, so opening the good shows the authorisation dialog.
        Dialog authorise = ShadowDialog.getLatestDialog();
        assertTrue(authorise instanceof TaoBaoDialog && authorise.isShowing());
        phone.click(authorise.findViewById(R.id.tv_go));
        // The trailing & makes this an exact match of the redirect_uri value, not just a prefix.
        assertTrue(extra("img_url").contains("redirect_uri=" + AppConfig.tb_call_back + "&"));
        // the OAuth page redirects to the callback address with the code
        WebView page = (WebView) this.<X5WebView>view(R.id.webview).getView();
        // The test feeds the web view client the callback URL with a code, as the OAuth page would
        // on redirect.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, AppConfig.tb_call_back + "/?code=tb77&state=1");
        phone.settle();
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        assertEquals("淘宝授权成功", toast());
        assertTrue(user().tbAuthorized);

        phone.click(R.id.ll_get_c);
        phone.clock(2100);
        assertTrue(phone.front() instanceof WebActivity);
        // The coupon page uses the https form of the backend address.
        assertEquals(backend.url().replace("http:", "https:") + "jump/tb/610000000005?coupon=1", extra("img_url"));
        phone.back();
        phone.click(R.id.ll_main);
        // The stored coupon comes from the good's details, 5 here.
        assertEquals("5", favourite("2", "610000000005").coupon);
    }

    @Test
    public void jdDetailsOpenTheCouponInTheJdAppOrElseInAPage() {
        returningUser(DEMO);
        phone.start(intentFor(JdListActivity.class, "title_name", "京东秒杀", "eliteId", "33"));
        tap("婴儿纸尿裤");
        phone.click(R.id.ll_receive_coupons);
        phone.clock(2100);
        assertTrue(phone.front() instanceof WebViewActivity);
        // With no app installed to take it, the coupon opens in a page of the app.
        assertTrue(extra("img_url").startsWith(backend.url() + "jump/jd?pid=" + user().id));
        phone.back();

        // Once this package is installed, the coupon leaves the app as a deep link and the details
        // screen stays in front.
        PackageInfo jdApp = new PackageInfo();
        jdApp.packageName = "com.jingdong.app.mall";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(jdApp);
        phone.click(R.id.ll_receive_coupons);
        phone.clock(2100);
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        // phone.outside records intents sent outside the app; the last one carries the deep link.
        assertTrue(phone.outside.get(phone.outside.size() - 1).getData().toString().startsWith("openApp.jdMobile://virtual?params="));
        phone.click(R.id.ll_main);
        assertEquals("婴儿纸尿裤 L码 84片", favourite("3", "100012345603").name);
    }

    @Test
    public void collectionsListAndRemoveAfterConfirming() {
        returningUser(DEMO);
        collected("1", "c9r2100001_sign", "加厚抽纸 24包整箱家用餐巾纸");
        collected("3", "100012345603", "婴儿纸尿裤 L码 84片");
        phone.start(intentFor(MyCollectionActivity.class));
        assertTrue(shows("加厚抽纸") && shows("婴儿纸尿裤"));

        View remove = rowOf("婴儿纸尿裤").findViewById(R.id.ll_collection_dismiss);
        phone.click(remove);
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(sure instanceof MakeSureDialog);
        // Cancelling leaves both favourites; only confirming removes one.
        phone.click(sure.findViewById(R.id.tv_dissmis));
        assertEquals(2, user().collections.size());
        phone.click(remove);
        phone.click(sure.findViewById(R.id.tv_sure));
        assertEquals(1, user().collections.size());
        assertFalse(shows("婴儿纸尿裤"));

        tap("加厚抽纸");
        assertTrue(phone.front() instanceof ProductDetailsActivity);
        // Details opened from the collection show the collected state.
        assertTrue(shows("已收藏"));
    }

    @Test
    public void collectingTwiceTakesTheGoodOutAgain() {
        returningUser(DEMO);
        phone.start(intentFor(JdListActivity.class, "title_name", "京东秒杀", "eliteId", "33"));
        tap("浓缩洗衣液");
        phone.click(R.id.ll_main);
        assertEquals("收藏成功", toast());
        // A second click on the same button removes the favourite.
        phone.click(R.id.ll_main);
        assertEquals("取消收藏", toast());
        assertTrue(shows("收藏") && !shows("已收藏"));
        assertTrue(user().collections.isEmpty());
    }

    @Test
    public void collectionsPageToTheEndAndShowNoDataOnceEmpty() {
        returningUser(DEMO);
        // 12 favourites with a page size of 10: the first load shows 10, one pull shows 12, and a
        // further pull adds none.
        for (int i = 0; i < 12; i++) {
            collected("3", "9000" + i, "收藏商品" + i);
        }
        phone.start(intentFor(MyCollectionActivity.class));
        assertEquals(10, rows(R.id.recyclerview_list));
        pullForMore(R.id.recyclerview_list);
        assertEquals(12, rows(R.id.recyclerview_list));
        pullForMore(R.id.recyclerview_list);
        assertEquals(12, rows(R.id.recyclerview_list));

        // collected inserts at index 0, so index 0 holds the last one added, 收藏商品11, and only it
        // remains.
        user().collections.subList(1, 12).clear();
        phone.start(intentFor(MyCollectionActivity.class));
        phone.click(rowOf("收藏商品11").findViewById(R.id.ll_collection_dismiss));
        phone.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // Removing the last favourite empties the list and shows the no-data view.
        assertEquals(0, rows(R.id.recyclerview_list));
        assertEquals(View.VISIBLE, view(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void aTokenTheBackendNoLongerKnowsKeepsHistoryAndCollectionsUntouched() {
        returningUser(DEMO);
        collected("1", "c9r2100001_sign", "加厚抽纸 24包整箱家用餐巾纸");
        user().searchHistory.add("纸巾");
        // A token the backend does not recognise: history and collections load empty, and neither
        // searching nor collecting changes the backend's record.
        XUtils.setSP(Constants.SP_TOKEN, "no-longer-known");

        phone.start(intentFor(SearchActivity.class, "platform", "1"));
        assertEquals(0, rows(R.id.recyclerview_history_search));
        type(R.id.et_keyword, "抽纸");
        phone.click(R.id.tv_search);
        tap("加厚抽纸");
        assertTrue(shows("收藏") && !shows("已收藏"));
        phone.click(R.id.ll_main);
        assertEquals("[纸巾]", user().searchHistory.toString());
        assertEquals(1, user().collections.size());

        phone.start(intentFor(MyCollectionActivity.class));
        assertEquals(0, rows(R.id.recyclerview_list));
    }

    // ------------------------------------------------------------------ helpers

    private MallBackend.User user() {
        // The backend keys users by mobile number.
        return backend.user(DEMO);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private String extra(String name) {
        // Reads a string extra of the intent that opened the front screen.
        return phone.front().getIntent().getStringExtra(name);
    }

    /** Position of the first shown text containing the given one, in layout order. */
    private int place(String text) {
        // phone.texts lists shown texts in layout order; throwing when nothing matches makes a
        // comparison of places fail with a message instead of using -1.
        List<String> texts = phone.texts();
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** The row of the screen's list that shows a text. */
    private View rowOf(String text) {
        // Only rows currently laid out as children are searched, so rows scrolled out of view are
        // not found.
        RecyclerView list = view(R.id.recyclerview_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownIn(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shownIn(View view, String text) {
        // Depth-first search through the row's views for a TextView containing the text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownIn(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private MallBackend.Fav favourite(String platform, String sku) {
        // Returns the first favourite that matches.
        for (MallBackend.Fav f : user().collections) {
            if (f.platform.equals(platform) && f.sku.equals(sku)) {
                return f;
            }
        }
        throw new AssertionError("not collected: " + sku);
    }

    /** A good the user collected earlier (newest first, as the backend keeps them). */
    private void collected(String platform, String sku, String name) {
        MallBackend.Fav f = new MallBackend.Fav();
        // The favourite's id is derived from the sku, so each sku gets its own id.
        f.id = "F-" + sku;
        f.platform = platform;
        f.sku = sku;
        f.name = name;
        f.price = "20";
        f.actualPrice = "15";
        f.coupon = "5";
        f.estimatedGold = "100";
        f.salesVolume = "1000";
        // Inserting at the front keeps newest first, so the last good collected is the first row.
        user().collections.add(0, f);
    }

    /** More PDD goods in the backend's catalogue, titled with a running number. */
    private void stockPddGoods(String title, int count) {
        // Ids run from 200000 and sales fall from 100, so goods added earlier have higher sales.
        for (int i = 0; i < count; i++) {
            MallCatalogue.Good g = new MallCatalogue.Good();
            g.platform = "1";
            g.id = String.valueOf(200000 + i);
            g.title = title + i;
            g.shop = "测试店";
            g.brand = "";
            g.cat = "家居家装";
            g.price = new BigDecimal("20");
            g.finalPrice = new BigDecimal("15");
            g.coupon = BigDecimal.ONE;
            g.sales = 100 - i;
            g.rate = 10;
            backend.catalogue.goods.add(g);
        }
    }
}
