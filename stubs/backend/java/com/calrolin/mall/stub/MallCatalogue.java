// Stand-in for the mall backend (not available): the catalogue of PDD, Taobao and JD goods from mall-backend.json, its lists, search and item views.
package com.calrolin.mall.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Goods and how each platform's beans show them. Platform codes as the app uses them: "1" PDD (prices in
 * cents), "2" Taobao, "3" JD (prices in yuan text), "5" self-run. A user's earnings on an item ("Pb", in
 * gold) are the item's commission times the share of the user's member grade.
 */
public class MallCatalogue {

    public static class Good {
        public String platform, id, title, shop, brand, cat;
        public long mallId;
        public BigDecimal price, finalPrice, coupon;
        public int sales, rate;
        public Set<String> tags = new HashSet<>();

        public BigDecimal afterCoupon() {
            return finalPrice.subtract(coupon);
        }

        public boolean hasCoupon() {
            return coupon.signum() > 0;
        }
    }

    /** A filter and order over the goods; null fields do not filter. */
    public static class Spec {
        public String platform, keyword, tag, sort;
        public List<String> cats;
        public boolean couponOnly, brandOnly, asc;
        public BigDecimal maxPrice;
    }

    public final List<Good> goods = new ArrayList<>();
    final Map<Long, String> shops = new LinkedHashMap<>();
    private final MallBackend server;
    private final JsonObject data;

    MallCatalogue(MallBackend server, JsonObject data) {
        this.server = server;
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("shops")) {
            shops.put(e.getAsJsonObject().get("mallId").getAsLong(), e.getAsJsonObject().get("mallName").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Good g = new Good();
            g.platform = o.get("p").getAsString();
            g.id = o.get("id").getAsString();
            g.title = o.get("title").getAsString();
            g.mallId = o.has("mallId") ? o.get("mallId").getAsLong() : 0;
            g.shop = o.has("shop") ? o.get("shop").getAsString() : shops.get(g.mallId);
            g.brand = o.has("brand") ? o.get("brand").getAsString() : "";
            g.cat = o.get("cat").getAsString();
            g.price = o.get("price").getAsBigDecimal();
            g.finalPrice = o.get("final").getAsBigDecimal();
            g.coupon = o.get("coupon").getAsBigDecimal();
            g.sales = o.get("sales").getAsInt();
            g.rate = o.get("rate").getAsInt();
            for (JsonElement t : o.getAsJsonArray("tags")) {
                g.tags.add(t.getAsString());
            }
            goods.add(g);
        }
    }

    // ---------------------------------------------------------------- lookup and selection

    public Good find(String platform, String id) {
        if (id == null) {
            return null;
        }
        for (Good g : goods) {
            if (g.platform.equals(platform) && (g.id.equals(id) || ("1".equals(platform) && pddSign(g).equals(id)))) {
                return g;
            }
        }
        return null;
    }

    /** The PDD goodsSign of an item (PDD identifies goods by sign in links and details). */
    static String pddSign(Good g) {
        // The goodsSign is built here from the item id with fixed text around it, so find can
        // match a sign back to its item. On PDD the goodsSign is a value that PDD issues along
        // with the goods; a client cannot derive it from the goods id.
        return "c9r2" + g.id + "_sign";
    }

    /** The id the app keeps for an item: goodsSign for PDD, itemId for Taobao, skuId for JD. */
    static String sku(Good g) {
        return "1".equals(g.platform) ? pddSign(g) : g.id;
    }

    List<Good> select(Spec s) {
        List<Good> out = new ArrayList<>();
        String kw = s.keyword == null ? null : s.keyword.trim().toLowerCase(Locale.ROOT);
        for (Good g : goods) {
            if (s.platform != null && !s.platform.equals(g.platform)) continue;
            if (s.cats != null && !s.cats.isEmpty() && !s.cats.contains(g.cat)) continue;
            if (s.couponOnly && !g.hasCoupon()) continue;
            if (s.brandOnly && g.brand.isEmpty()) continue;
            if (s.tag != null && !g.tags.contains(s.tag)) continue;
            if (s.maxPrice != null && g.afterCoupon().compareTo(s.maxPrice) > 0) continue;
            if (kw != null && !kw.isEmpty() && !(g.title + " " + g.shop + " " + g.brand + " " + g.cat).toLowerCase(Locale.ROOT).contains(kw)) continue;
            out.add(g);
        }
        Comparator<Good> c = null;
        if ("sales".equals(s.sort)) c = Comparator.comparingInt(g -> g.sales);
        else if ("price".equals(s.sort)) c = Comparator.comparing(Good::afterCoupon);
        else if ("listPrice".equals(s.sort)) c = Comparator.comparing(g -> g.finalPrice);
        else if ("coupon".equals(s.sort)) c = Comparator.comparing(g -> g.coupon);
        else if ("rate".equals(s.sort)) c = Comparator.comparingInt(g -> g.rate);
        if (c != null) {
            out.sort(s.asc ? c : c.reversed());
        }
        return out;
    }

    /** PDD sort_type codes: 1/2 rate, 3/4 price, 5/6 sales, 7/8 coupon, 9/10 price after coupon (odd = ascending). */
    static void pddSort(Spec s, String sortType) {
        int t = MallBackend.toInt(sortType, 0);
        String[] keys = {null, "rate", "listPrice", "sales", "coupon", "price"};
        if (t >= 1 && t <= 10) {
            s.sort = keys[(t + 1) / 2];
            s.asc = t % 2 == 1;
        }
    }

    /** The selection behind a Taobao material id: a pool (热销, 低价, 大优惠, 品牌, 值得买) or one of its category tabs. */
    Spec tbMaterial(String materialId) {
        JsonObject pools = data.getAsJsonObject("tbPools");
        JsonArray tabs = data.getAsJsonArray("tbTabs");
        for (Map.Entry<String, JsonElement> e : pools.entrySet()) {
            JsonObject pool = e.getValue().getAsJsonObject();
            String cat = null;
            if (e.getKey().equals(materialId)) {
                cat = "";
            } else if (pool.has("tabs")) {
                JsonArray ids = pool.getAsJsonArray("tabs");
                for (int i = 0; i < ids.size(); i++) {
                    if (ids.get(i).getAsString().equals(materialId)) cat = tabs.get(i).getAsString();
                }
            }
            if (cat != null) {
                Spec s = rule(pool);
                s.platform = "2";
                if (!cat.isEmpty()) s.cats = Collections.singletonList(cat);
                return s;
            }
        }
        return null;
    }

    /** The selection behind a JD elite id. */
    Spec jdElite(String eliteId) {
        JsonObject elites = data.getAsJsonObject("jdElites");
        if (eliteId == null || !elites.has(eliteId)) return null;
        Spec s = rule(elites.getAsJsonObject(eliteId));
        s.platform = "3";
        return s;
    }

    /** The selection behind a home feed channel (pdd/main/channelGoodsList/{id}). */
    Spec feed(String id) {
        JsonObject feeds = data.getAsJsonObject("feeds");
        if (id == null || !feeds.has(id)) return null;
        return rule(feeds.getAsJsonObject(id));
    }

    private static Spec rule(JsonObject o) {
        Spec s = new Spec();
        if (o.has("platform")) s.platform = o.get("platform").getAsString();
        if (o.has("sort")) s.sort = o.get("sort").getAsString();
        if (o.has("coupon")) s.couponOnly = o.get("coupon").getAsBoolean();
        if (o.has("brand")) s.brandOnly = o.get("brand").getAsBoolean();
        if (o.has("tag")) s.tag = o.get("tag").getAsString();
        if (o.has("maxPrice")) s.maxPrice = o.get("maxPrice").getAsBigDecimal();
        if (o.has("cats")) {
            s.cats = new ArrayList<>();
            for (JsonElement c : o.getAsJsonArray("cats")) s.cats.add(c.getAsString());
        }
        return s;
    }

    // ---------------------------------------------------------------- earnings

    /** Gold a user of the given grade earns on an item: commission (price after coupon x rate) x grade share. */
    long pb(Good g, int grade) {
        return pb(g.afterCoupon(), g.rate, grade);
    }

    long pb(BigDecimal paid, int rate, int grade) {
        int share = server.grades.get(grade).get("share").getAsInt();
        return paid.multiply(BigDecimal.valueOf((long) rate * share * server.goldPerYuan))
                .divide(BigDecimal.valueOf(10000), 0, RoundingMode.HALF_UP).longValue();
    }

    private void earnings(Map<String, Object> m, Good g, int grade) {
        long pb = pb(g, grade);
        int next = Math.min(grade + 1, server.grades.size() - 1);
        m.put("currentPb", pb);
        m.put("sharePb", pb);
        m.put("nextPb", pb(g, next));
        m.put("nextGrade", grade < next ? server.gradeName(next) : "");
        m.put("unit", "金币");
    }

    // ---------------------------------------------------------------- item views

    String image(Good g, int n) {
        return "https://img.mall.example/" + pname(g.platform) + "/" + g.id + "_" + n + ".jpg";
    }

    static String pname(String platform) {
        return "1".equals(platform) ? "pdd" : "2".equals(platform) ? "tb" : "3".equals(platform) ? "jd" : "self";
    }

    static int cents(BigDecimal yuan) {
        return yuan.movePointRight(2).intValue();
    }

    /**
     * Every coupon in this stub gets the same window: from the start of yesterday to one second
     * before the start of the day 30 days ahead. On PDD, Taobao and JD each coupon comes with its
     * own start and end times from the platform.
     */
    private long couponStart() {
        return server.today().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private long couponEnd() {
        return server.today().plusDays(30).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1000;
    }

    /** One item as the lists of its platform carry it (the fields of MeunGoodsBean / MeunGoodsTbBean and the platform's list beans). */
    Map<String, Object> item(Good g, int grade, String searchId) {
        if ("1".equals(g.platform)) return pddItem(g, grade, searchId);
        if ("2".equals(g.platform)) return tbItem(g, grade);
        return jdItem(g, grade);
    }

    Map<String, Object> pddItem(Good g, int grade, String searchId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("platform", 1);
        m.put("goodsId", Long.parseLong(g.id));
        m.put("goodsSign", pddSign(g));
        m.put("searchId", searchId);
        m.put("goodsName", g.title);
        m.put("goodsThumbnailUrl", image(g, 1));
        m.put("goodsImageUrl", image(g, 1));
        m.put("mallId", g.mallId);
        m.put("mallName", g.shop);
        m.put("minGroupPrice", cents(g.finalPrice));
        m.put("minNormalPrice", cents(g.price));
        m.put("couponDiscount", cents(g.coupon));
        m.put("hasCoupon", g.hasCoupon());
        m.put("couponStartTime", couponStart() / 1000);
        m.put("couponEndTime", couponEnd() / 1000);
        m.put("salesTip", String.valueOf(g.sales));
        earnings(m, g, grade);
        m.put("promotionRate", m.get("currentPb"));
        return m;
    }

    Map<String, Object> tbItem(Good g, int grade) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("platform", 2);
        m.put("itemId", g.id);
        m.put("goodsId", g.id);
        m.put("title", g.title);
        m.put("shopTitle", g.shop);
        m.put("brandName", g.brand);
        m.put("pictUrl", "img.mall.example/tb/" + g.id + "_1.jpg");
        m.put("volume", String.valueOf(g.sales));
        m.put("zkFinalPrice", g.finalPrice.toPlainString());
        m.put("reservePrice", g.price.toPlainString());
        m.put("couponAmount", g.coupon.toPlainString());
        m.put("hasCoupon", String.valueOf(g.hasCoupon()));
        m.put("couponInfo", g.hasCoupon() ? "满" + g.finalPrice.setScale(0, RoundingMode.DOWN) + "元减" + g.coupon.toPlainString() + "元" : "");
        // scheme-relative, as Taobao gives it: the app puts "https:" in front
        m.put("couponShareUrl", server.url().substring(server.url().indexOf("//")) + "jump/tb/" + g.id + "?coupon=1");
        m.put("clickUrl", server.url() + "jump/tb/" + g.id);
        m.put("couponStartTime", server.today().minusDays(1).toString());
        m.put("couponEndTime", server.today().plusDays(30).toString());
        m.put("promotionRate", String.valueOf(g.rate));
        m.put("source", "taobao");
        earnings(m, g, grade);
        return m;
    }

    Map<String, Object> jdItem(Good g, int grade) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("platform", 3);
        m.put("skuId", g.id);
        m.put("skuName", g.title);
        m.put("goodsName", g.title);
        m.put("inOrderCount30Days", String.valueOf(g.sales));
        m.put("materialUrl", "item.mall.example/jd/" + g.id + ".html");
        List<Object> imgs = new ArrayList<>();
        for (int i = 1; i <= 3; i++) imgs.add(MallBackend.map("url", image(g, i)));
        m.put("imageInfo", MallBackend.map("imageList", imgs));
        m.put("priceInfo", MallBackend.map("price", g.price.toPlainString(), "lowestPrice", g.finalPrice.toPlainString(),
                "lowestPriceType", "1", "lowestCouponPrice", g.afterCoupon().toPlainString()));
        m.put("shopInfo", MallBackend.map("shopName", g.shop, "shopId", "jd" + g.id.substring(g.id.length() - 4), "shopLevel", "4.8"));
        List<Object> coupons = new ArrayList<>();
        if (g.hasCoupon()) {
            coupons.add(MallBackend.map("link", server.url() + "jump/jd/" + g.id + "?coupon=1", "discount", g.coupon.toPlainString(),
                    "getStartTime", String.valueOf(couponStart()), "getEndTime", String.valueOf(couponEnd())));
        }
        m.put("couponInfo", MallBackend.map("couponList", coupons));
        earnings(m, g, grade);
        return m;
    }

    // ---------------------------------------------------------------- details

    /** ProductDetail (pdd/goods/detail). */
    Map<String, Object> pddDetail(Good g, int grade, boolean collected) {
        Map<String, Object> item = pddItem(g, grade, null);
        item.remove("currentPb");
        item.remove("sharePb");
        item.remove("nextPb");
        item.remove("nextGrade");
        item.remove("unit");
        item.remove("platform");
        List<String> gallery = new ArrayList<>();
        for (int i = 1; i <= 3; i++) gallery.add(image(g, i));
        item.put("goodsGalleryUrls", gallery);
        item.put("goodsDesc", g.title + "，" + g.shop + "直供");
        item.put("mallImgUrl", "https://img.mall.example/pdd/mall_" + g.mallId + ".jpg");
        item.put("descTxt", "高");
        item.put("servTxt", "高");
        item.put("lgstTxt", "中");
        item.put("couponMinOrderAmount", cents(g.finalPrice));
        item.put("couponTotalQuantity", 10000);
        item.put("couponRemainQuantity", 10000 - g.sales % 10000);
        item.put("optName", g.cat);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsDetailsItem", item);
        detailCommon(m, g, grade, collected);
        return m;
    }

    /** ProductDetailTb (taobaoke/material/info). */
    Map<String, Object> tbDetail(Good g, int grade, boolean collected) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("numIid", g.id);
        m.put("title", g.title);
        List<String> imgs = new ArrayList<>();
        for (int i = 1; i <= 3; i++) imgs.add(image(g, i));
        m.put("smallImages", imgs);
        m.put("itemUrl", server.url() + "jump/tb/" + g.id);
        m.put("zkFinalPrice", g.finalPrice.toPlainString());
        m.put("reservePrice", g.price.toPlainString());
        m.put("volume", String.valueOf(g.sales));
        m.put("nick", g.shop);
        detailCommon(m, g, grade, collected);
        return m;
    }

    /** ProductDetailJd (jd/goods/info). */
    Map<String, Object> jdDetail(Good g, int grade, boolean collected) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skuId", g.id);
        m.put("goodsName", g.title);
        m.put("imgUrl", image(g, 1));
        m.put("cidName", g.cat);
        m.put("unitPrice", g.price.toPlainString());
        m.put("wlUnitPrice", g.finalPrice.toPlainString());
        m.put("inOrderCount", String.valueOf(g.sales));
        m.put("materialUrl", "item.mall.example/jd/" + g.id + ".html");
        m.put("isJdSale", 1);
        m.put("platform", "3");
        m.put("shopId", "jd" + g.id.substring(g.id.length() - 4));
        detailCommon(m, g, grade, collected);
        return m;
    }

    /** DetailsJdBean (jd/goods/jdinfo): the JD list view plus status. */
    Map<String, Object> jdInfo(Good g, int grade, boolean collected) {
        Map<String, Object> m = jdItem(g, grade);
        m.put("goodStatus", collected ? "1" : "0");
        return m;
    }

    private void detailCommon(Map<String, Object> m, Good g, int grade, boolean collected) {
        earnings(m, g, grade);
        m.put("hasNext", grade < server.grades.size() - 1);
        m.put("grade", server.gradeName(grade));
        m.put("pukaCurrentPb", String.valueOf(pb(g, 0)));
        m.put("blackCardCurrentPb", String.valueOf(pb(g, server.grades.size() - 1)));
        m.put("goodStatus", collected ? "1" : "0");
    }

    // ---------------------------------------------------------------- shops and self-run goods

    /** One PDD shop with its goods (MallBean list entry). */
    Map<String, Object> shop(long mallId, String name, int grade) {
        List<Object> list = new ArrayList<>();
        int sales = 0;
        for (Good g : goods) {
            if ("1".equals(g.platform) && g.mallId == mallId) {
                list.add(pddItem(g, grade, null));
                sales += g.sales;
            }
        }
        return MallBackend.map("mallId", mallId, "mallName", name, "merchantType", 1,
                "imgUrl", "https://img.mall.example/pdd/mall_" + mallId + ".jpg",
                "salesTip", "已拼" + sales + "件", "descTxt", "高", "servTxt", "高", "lgstTxt", "中", "goodsDetailVoList", list);
    }

    JsonObject selfGood(String sku) {
        for (JsonElement e : data.getAsJsonArray("selfGoods")) {
            if (e.getAsJsonObject().get("productSku").getAsString().equals(sku)) return e.getAsJsonObject();
        }
        return null;
    }

    /** SelfBean (selfoperatedmodule/getSelfOperatedGoods). */
    Map<String, Object> selfItem(JsonObject o, int grade) {
        List<String> photos = new ArrayList<>();
        String sku = o.get("productSku").getAsString();
        for (int i = 1; i <= o.get("imgs").getAsInt(); i++) photos.add("https://img.mall.example/self/" + sku + "_" + i + ".jpg");
        return MallBackend.map("productSku", sku, "productName", o.get("productName").getAsString(), "photoList", photos,
                "realPriceGoods", o.get("realPriceGoods").getAsString(), "originalPriceGoods", o.get("originalPriceGoods").getAsString(),
                "productCoupons", o.get("productCoupons").getAsString(), "salesVolume", o.get("salesVolume").getAsString(),
                "currentPb", String.valueOf(pb(o.get("realPriceGoods").getAsBigDecimal(), o.get("rate").getAsInt(), grade)));
    }
}
