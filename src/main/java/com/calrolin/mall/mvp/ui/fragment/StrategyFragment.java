/*
 * Builds a shopping home screen with a rounded ad banner, two action icons, a brand strip and up
 * to three product sections whose adapter and data source depend on a platform code. On load it
 * asks the presenter for ads, actions, product types and brands, and the product-type response
 * decides which sections are set up and which presenter request fills each one. Presenter
 * callbacks store data in fields or push it into adapters, so each adapter must exist before its
 * success callback arrives. Taps on the banner and action icons route through jumpUrl, while the
 * self-goods image opens a web view directly.
 */
package com.calrolin.mall.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpFragment;
import com.calrolin.mall.bean.ActionBean;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.GoodProductBean;
import com.calrolin.mall.bean.GrandBean;
import com.calrolin.mall.bean.ProductTypeBean;
import com.calrolin.mall.bean.SelfBean;
import com.calrolin.mall.bean.TbBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.mvp.adapter.BrandAdapter;
import com.calrolin.mall.mvp.adapter.GoodProductAdapter;
import com.calrolin.mall.mvp.adapter.GoodProductTbAdapter;
import com.calrolin.mall.mvp.adapter.KillProductAdapter;
import com.calrolin.mall.mvp.adapter.KillProductTbAdapter;
import com.calrolin.mall.mvp.adapter.SelfGoodsAdapter;
import com.calrolin.mall.mvp.contract.StrategyContract;
import com.calrolin.mall.mvp.presenter.StrategyPresenter;
import com.calrolin.mall.mvp.ui.AboutMeActivity;
import com.calrolin.mall.mvp.ui.ProductListActivity;
import com.calrolin.mall.mvp.ui.WebViewActivity;
import com.calrolin.mall.mvp.ui.action.SignInActivity;
import com.calrolin.mall.mvp.ui.action.TaskCenterActivity;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.XUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class StrategyFragment extends BaseMvpFragment<StrategyPresenter> implements StrategyContract.View, View.OnClickListener {
    @BindView(R.id.banner)
    BGABanner mBanner;
    /**
     * Replaced by each ad response, so a banner click position indexes the same list the banner
     * shows.
     */
    private List<AdBean> adBeans = new ArrayList<>();
    @BindView(R.id.main_action_img_one)
    ImageView main_action_img_one;
    @BindView(R.id.main_action_img_two)
    ImageView main_action_img_two;
    /**
     * Holds the latest action list; the two icon click handlers read it rather than the image
     * views.
     */
    private List<ActionBean> actionBeans = new ArrayList<>();

    @BindView(R.id.recyclerview_good_self)
    RecyclerView recyclerview_good_self;
    private SelfGoodsAdapter selfGoodsAdapter;
    /**
     * The list handed to the self-goods adapter; getSelfGoodSuccess clears it and refills it with
     * at most two items.
     */
    private List<SelfBean> beans = new ArrayList<>();


    @BindView(R.id.recyclerview_good_product)
    RecyclerView recyclerview_good_product;
    /**
     * Only one adapter of each pair is created, chosen by the platform code; the other stays null.
     */
    private GoodProductAdapter goodProductAdapter;
    private GoodProductTbAdapter goodProductTbAdapter;

    @BindView(R.id.recyclerview_kill)
    RecyclerView recyclerview_kill;
    private KillProductAdapter killAdapter;
    private KillProductTbAdapter killTbAdapter;

    @BindView(R.id.recyclerview_brand)
    RecyclerView recyclerview_brand;
    private BrandAdapter brandAdapter;

    @BindView(R.id.img_self)
    ImageView img_self;

    /**
     * Shared by the api and page branches of jumpUrl, each of which assigns a fresh Intent before
     * use.
     */
    private Intent intent_product_web;

    /**
     * Platform codes copied from the product-type response for the good-product, kill and self
     * sections. They persist across responses, so an entry missing from a later response leaves
     * the earlier code in place.
     */
    private String goo_product_type;
    private String goo_product_kill;
    private String goo_product_self;

    @BindView(R.id.rl_self)
    RelativeLayout rl_self;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_strategy;
    }

    @Override
    protected StrategyPresenter createPresenter() {
        return new StrategyPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Banner and brand get their adapters here because they don't depend on a platform code;
        // the product sections wait for getProductTypeSuccess.
        initBanner();
        initBrand();

        main_action_img_one.setOnClickListener(this);
        main_action_img_two.setOnClickListener(this);
        img_self.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each request reports back through its own success or fail callback below; only the
        // product-type callback starts further requests.
        mPresenter.getAds();
        mPresenter.getAction();
        mPresenter.getProductType();
        mPresenter.getGrand();
    }

    private void initBanner() {
        // Clipping to the outline makes the banner images follow the rounded rectangle from the
        // provider below, with a corner radius of 10 pixels.
        mBanner.setClipToOutline(true);
        mBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
            }
        });
        mBanner.setAdapter(new BGABanner.Adapter<ImageView, AdBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, AdBean model, int position) {
                // centerCrop fills the item without distortion by cropping the overflow, and
                // dontAnimate skips Glide's fade so a page shows at once.
                RequestOptions options = new RequestOptions().dontAnimate().centerCrop();
                Glide.with(getActivity()).load(model.getPicUrl()).apply(options).into(itemView);
            }
        });
        mBanner.setDelegate(new BGABanner.Delegate<ImageView, AdBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, AdBean model, int position) {
                // Indexes adBeans by position, which matches the model because getAdsSuccess sets
                // both from the same list.
                jumpUrl(adBeans.get(position).getJumpUrl(), adBeans.get(position).getTitle());
            }
        });
    }

    private void initSelf(String platform) {
        recyclerview_good_self.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        selfGoodsAdapter = new SelfGoodsAdapter(R.layout.item_self_goods, getActivity());
        recyclerview_good_self.setAdapter(selfGoodsAdapter);

        // With nested scrolling off, the enclosing scroll container carries the scroll; the touch
        // listener returns false, so it consumes no event and normal handling continues.
        recyclerview_good_self.setNestedScrollingEnabled(false);
        recyclerview_good_self.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    private void initGoodProduct(String platform) {
        recyclerview_good_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Platform "1" or "3" selects the adapter for GoodProductBean data, and any other value
        // selects the TbBean adapter, matching the request chosen in getProductTypeSuccess.
        if (platform.equals("1") || platform.equals("3")) {
            goodProductAdapter = new GoodProductAdapter(R.layout.item_good_product, getActivity());
            recyclerview_good_product.setAdapter(goodProductAdapter);
        } else {
            goodProductTbAdapter = new GoodProductTbAdapter(R.layout.item_good_product, getActivity());
            recyclerview_good_product.setAdapter(goodProductTbAdapter);
        }
        recyclerview_good_product.setNestedScrollingEnabled(false);
        recyclerview_good_product.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    private void initKill(String platform) {
        recyclerview_kill.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        if (platform.equals("1") || platform.equals("3")) {
            killAdapter = new KillProductAdapter(R.layout.item_kill_product, getActivity());
            recyclerview_kill.setAdapter(killAdapter);
        } else {
            killTbAdapter = new KillProductTbAdapter(R.layout.item_kill_product, getActivity());
            recyclerview_kill.setAdapter(killTbAdapter);
        }
    }

    private void initBrand() {
        recyclerview_brand.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        brandAdapter = new BrandAdapter(R.layout.item_brand, getActivity());
        recyclerview_brand.setAdapter(brandAdapter);
    }

    @Override
    public void getAdsSuccess(List<AdBean> data) {
        adBeans = data;
        // The null second argument gives the banner no tip texts.
        mBanner.setData(data, null);
    }

    @Override
    public void getAdstFail(String error) {

    }

    @Override
    public void getActionSuccess(List<ActionBean> data) {
        actionBeans = data;
        // An empty list loads no icon; a second icon loads only when exactly two
        // actions arrive, so three or more actions leave the second icon empty.
        if (actionBeans != null && actionBeans.size() > 0) {

            Glide.with(getActivity()).load(actionBeans.get(0).getIconUrl()).into(main_action_img_one);
            if (data.size() == 2) {
                Glide.with(getActivity()).load(actionBeans.get(1).getIconUrl()).into(main_action_img_two);
            }
        }

    }

    @Override
    public void getActiontFail(String error) {
        showToast(error);
    }

    @Override
    public void getProductTypeSuccess(List<ProductTypeBean> data) {
        // A null or empty list changes nothing, so no product section is configured.
        if (data != null && data.size() > 0) {
            // Each entry is matched against three coordinate values; if several entries share one
            // value, the last entry's platform wins.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCoordinate().equals("16")) {
                    goo_product_type = data.get(i).getPlatform();
                }
                if (data.get(i).getCoordinate().equals("18")) {
                    goo_product_kill = data.get(i).getPlatform();
                }
                if (data.get(i).getCoordinate().equals("19")) {
                    goo_product_self = data.get(i).getPlatform();
                }
            }
            // Each section is configured before its request so the adapter exists when the success
            // callback calls setNewData. For example, a platform of "2" builds
            // GoodProductTbAdapter and calls getGoodProductTb, whose callback fills that adapter.
            if (!TextUtils.isEmpty(goo_product_type)) {
                initGoodProduct(goo_product_type);
                if (goo_product_type.equals("1") || goo_product_type.equals("3")) {
                    mPresenter.getGoodProduct();
                } else {
                    mPresenter.getGoodProductTb();
                }
            }
            if (!TextUtils.isEmpty(goo_product_kill)) {
                initKill(goo_product_kill);
                if (goo_product_kill.equals("1") || goo_product_kill.equals("3")) {
                    mPresenter.getKillProduct();
                } else {
                    mPresenter.getKillProductTb();
                }
            }
            // The self section has one adapter and one request whatever the platform value, so the
            // code only has to be non-empty.
            if (!TextUtils.isEmpty(goo_product_self)) {
                initSelf(goo_product_self);
                mPresenter.getSelfProduct();
            }

        }
    }

    @Override
    public void getProductTypeFail(String error) {
    }

    @Override
    public void getGoodProductSuccess(List<GoodProductBean> data) {
        if (data != null && data.size() > 0) {
            // Reached after getGoodProduct, which getProductTypeSuccess calls only once
            // initGoodProduct has created goodProductAdapter. An empty response keeps the items
            // already shown.
            goodProductAdapter.setNewData(data);
        }
    }

    @Override
    public void getGoodProductFail(String error) {
        // getActivity() is null when the fragment is detached, and then the dialog is left alone.
        if (getActivity() != null)
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void getGoodProductTbSuccess(List<TbBean> data) {
        if (data != null && data.size() > 0) {
            goodProductTbAdapter.setNewData(data);
        }
    }

    @Override
    public void getGoodProductTbFail(String error) {
        if (getActivity() != null)
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void getKillProductSuccess(List<GoodProductBean> data) {
        if (data != null && data.size() > 0) {
            killAdapter.setNewData(data);
        }
    }

    @Override
    public void getKillProductFail(String error) {
        if (getActivity() != null)
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void getKillProductTbSuccess(List<TbBean> data) {
        if (data != null && data.size() > 0) {
            killTbAdapter.setNewData(data);
        }
    }

    @Override
    public void getKillProductTbFail(String error) {
        if (getActivity() != null)
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void getSelfGoodSuccess(List<SelfBean> data) {
        // Clearing first stops earlier results from piling up when the response arrives again.
        if (beans != null && beans.size() > 0) {
            beans.clear();
        }
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Keeps only the first two items: for five items, indices 0 and 1 are added and 2
                // to 4 are skipped.
                if (i <= 1) {
                    beans.add(data.get(i));
                }

            }

            rl_self.setVisibility(View.VISIBLE);
            selfGoodsAdapter.setNewData(beans);
        } else {
            // A null or empty response hides the rl_self container.
            rl_self.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSelfGoodFail(String error) {

    }

    @Override
    public void getGrandSuccess(List<GrandBean> data) {
        if (data != null && data.size() > 0) {
            brandAdapter.setNewData(data);
        }
    }

    @Override
    public void getGrandFail(String error) {
        if (getActivity() != null)
            DialogUtil.dismissProgressDialog(getActivity().getSupportFragmentManager());
    }

    // Web links open in a WebView; "ui" links end in a digit picking a native screen,
    // "api:" links open a product list and "page:/" links open an app web page.
    private void jumpUrl(String url, String title) {
        // The branches are checked in order. Any link containing "http", which includes https,
        // goes to the web view. A link containing both "ui" and "api" takes the ui branch and
        // never reaches the product list.
        if (url.contains("http") || url.contains("https")) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("img_url", url);
            intent.putExtra("title_name", title);
            startActivity(intent);
        } else if (url.contains("ui")) {
            // The last character picks the screen. For example, a url ending "ui/2" gives flag "2"
            // and opens TaskCenterActivity, while any other final character opens nothing.
            String flag = url.substring(url.length() - 1, url.length());
            if (flag.equals("1")) {
                Intent intent = new Intent(getActivity(), SignInActivity.class);
                startActivity(intent);
            } else if (flag.equals("2")) {
                Intent intent = new Intent(getActivity(), TaskCenterActivity.class);
                startActivity(intent);
            } else if (flag.equals("3")) {
                Intent intent = new Intent(getActivity(), AboutMeActivity.class);
                startActivity(intent);
            }
        } else if (url.contains("api")) {
            intent_product_web = new Intent(getActivity(), ProductListActivity.class);
            // For example, "api:/goods/list" becomes "/goods/list" for the product list.
            intent_product_web.putExtra("list_url", url.replace("api:", ""));
            intent_product_web.putExtra("title_name", title);
            startActivity(intent_product_web);
        } else if (url.contains("page")) {
            String real_url = url.replace("page:/", "");
            intent_product_web = new Intent(getActivity(), WebViewActivity.class);
            // For "page:/detail", the stripped route "detail" is placed after the base address and
            // "/#", followed by "/?token=" and the current token.
            intent_product_web.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#" + real_url + "/?token=" + XUtils.getToken());
            intent_product_web.putExtra("title_name", title);
            startActivity(intent_product_web);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_action_img_one:
                // Nothing happens if the actions list is empty, including before the response
                // arrives.
                if (actionBeans != null && actionBeans.size() > 0) {
                    jumpUrl(actionBeans.get(0).getJumpUrl(), actionBeans.get(0).getTitle());
                }
                break;
            case R.id.main_action_img_two:
                // Needs at least two actions; a click with fewer does nothing.
                if (actionBeans != null && actionBeans.size() > 1) {
                    jumpUrl(actionBeans.get(1).getJumpUrl(), actionBeans.get(1).getTitle());
                }
                break;
            case R.id.img_self:
                // Unlike jumpUrl's page links, this puts the token in the query before the
                // "#/mall" route, and it also passes can_back "1".
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title_name", "优品金选");
                intent.putExtra("can_back", "1");
                intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/?token=" + XUtils.getToken() + "#/mall");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
