/*
 * Shows the detail page for one product from one of three sources, chosen by the "platform" Intent
 * extra ("1", "2" or "3"), and lets the user claim a coupon, share, bookmark the product or open
 * membership. initView copies the launch extras into fields and prepares the banner, the image
 * list, the authorization dialog and an optional 15-second task timer. initData then sends one
 * presenter request per platform. The matching success callback fills the views and stores derived
 * values such as actual price, coupon, thumbnail and earnings in fields. The presenter reads those
 * fields back through the getters of ProductDetailsContract.View, so bookmarking, sharing and jump
 * requests carry filled-in values only after a details callback has run.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.DetailsJdBean;
import com.calrolin.mall.bean.JdBean;
import com.calrolin.mall.bean.MeunGoodsBean;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.bean.PddJumpBean;
import com.calrolin.mall.bean.ProductDetail;
import com.calrolin.mall.bean.ProductDetailJd;
import com.calrolin.mall.bean.ProductDetailTb;
import com.calrolin.mall.bean.ShareBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.dialog.ProductDetailsDialog;
import com.calrolin.mall.dialog.TaoBaoDialog;
import com.calrolin.mall.mvp.adapter.ProductImagesImgAdapter;
import com.calrolin.mall.mvp.contract.ProductDetailsContract;
import com.calrolin.mall.mvp.presenter.ProductDetailsPresenter;
import com.calrolin.mall.utils.ButtonUtils;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.TimeUtil;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.FullyLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for ProductDetailsPresenter, as the click handler for every tappable row
 * and as the continue listener of TaoBaoDialog; all three roles share the fields below.
 */
public class ProductDetailsActivity extends BaseMvpActivity<ProductDetailsPresenter> implements ProductDetailsContract.View, View.OnClickListener, TaoBaoDialog.OnClickBottomListener {
    @BindView(R.id.rl_company_two)
    RelativeLayout rl_company_two;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.tv_show_one)
    TextView tv_show_one;
    @BindView(R.id.tv_show_two)
    TextView tv_show_two;
    @BindView(R.id.rl_timer)
    RelativeLayout rl_timer;
    @BindView(R.id.progress_bar_h)
    ProgressBar progressBar;
    @BindView(R.id.tv_dlogistics)
    TextView tv_dlogistics;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.ll_get_c)
    LinearLayout ll_get_c;
    @BindView(R.id.ll_invitation)
    LinearLayout ll_invitation;
    @BindView(R.id.tv_invitation)
    TextView tv_invitation;
    @BindView(R.id.rl_height)
    RelativeLayout rl_height;
    @BindView(R.id.tv_coupons_time)
    TextView tv_coupons_time;
    @BindView(R.id.tv_get_coupon_two)
    TextView tv_get_coupon_two;
    @BindView(R.id.tv_pu_member_two)
    TextView tv_pu_member_two;
    @BindView(R.id.tv_get_coupon)
    TextView tv_get_coupon;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.product_detail_imgs)
    RecyclerView product_detail_imgs;
    @BindView(R.id.img_gold_one)
    ImageView img_gold_one;
    @BindView(R.id.tv_upgrade)
    TextView tv_upgrade;
    @BindView(R.id.product_title)
    TextView product_title;
    @BindView(R.id.tv_all_sale)
    TextView tv_all_sale;
    @BindView(R.id.tv_hui_member_money)
    TextView tv_hui_member_money;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_pu_member_one)
    TextView tv_pu_member_one;
    @BindView(R.id.tv_pu_member_money)
    TextView tv_pu_member_money;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_coupons_price)
    TextView tv_coupons_price;
    @BindView(R.id.rl_member)
    RelativeLayout rl_member;
    @BindView(R.id.to_open_member)
    TextView to_open_member;
    @BindView(R.id.detail_member_bg)
    ImageView detail_member_bg;
    @BindView(R.id.count_time)
    CountdownView count_time;
    private LinearLayout ll_back;
    /**
     * Created anew on every coupon tap in onClick and dismissed by countDownTimer.onFinish; it
     * stays null until the first coupon tap.
     */
    private ProductDetailsDialog dialog;
    private ProductImagesImgAdapter imgsAdapter;
    private ShareBean shareBean;
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_receive_coupons)
    LinearLayout ll_receive_coupons;
    /**
     * platform is the switch for almost every branch in this class: "1", "2" and "3" each select
     * their own presenter requests, success callback, share fields and redirect.
     */
    private String platform, goodsId, goodsSign, searchId, entry, itemId, collection_goodsName, itemUrl, action;
    private String couponShareUrl;
    private String tb_title, tb_numlid;
    private String zkPrice;
    private String coun_link;
    private String sharePb;
    private String tb_reservrPrice;
    private String pukaCurrentPb;
    private String tb_current;
    private String tb_current_pb;
    private String couponAmount;
    private String couponDiscount;
    private String price_share;
    private String unit;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    private Gson gson;
    private String order_count;
    /**
     * Coupon window bounds for platform "3", as numbers. end_time is used directly as an
     * epoch-millisecond deadline when starting count_time.
     */
    private Long end_time;
    private Long start_time;
    /**
     * Shared by the banner and the long image list; every details success callback appends to it
     * and never clears it.
     */
    private List<AdBean> adBeans = new ArrayList<>();
    /**
     * Only one of these two lists is filled from the "product_img" extra, depending on whether
     * platform is "3".
     */
    private List<MeunGoodsBean.Images.Imagelist> imagelists;
    private List<MeunGoodsItemJdBean.Item.Images.Imagelist> imagelists_jd;
    private String new_price;
    private String old_price;
    private String current_pb;
    private String skuId;
    private String coun_price;
    private String jd_title;
    private String jd_new_price;
    private String jd_old_price;
    private String jd_coun_price;
    private String jd_unit;
    private String jd_img;
    private String next_pd;
    private String next_grade;
    private String materialUrl;
    private String order_type;
    private String shop_name;
    private String couponStartTime_str;
    private String couponEndTime_str;
    /**
     * Drives the 15-second browse task started by showTime; onDestroy cancels it if it was
     * created.
     */
    private CountDownTimer timer;
    private String collection_goodsPrice;
    private String collection_platform;
    private String is_update;
    private String goodsActualPrice;
    private String estimatedGold;
    /**
     * Authorization code delivered by eventUpdateTb and handed to the presenter through getTbCode.
     */
    private String collection_salesVolume, tb_code;
    private String collection_goodsThumbnailUrl;
    private String collection_goodsSku;
    private String collection_coupon;
    /**
     * Earnings text, amount plus unit, passed to ProductDetailsDialog when the coupon dialog
     * opens.
     */
    private String dialog_unit;
    private String goodsImageUrl;
    private String jd_current_pb;
    private String title_name;
    /**
     * Null until the browse task finishes, then "2"; getType hands it to the presenter for the
     * task request.
     */
    private String type_option;
    private String string;
    private String nextGrade;
    private String nextPb;
    /**
     * Filled only when the coupon time extras are plain numbers; for hyphenated date text the
     * *_str fields are filled instead.
     */
    private Long couponStartTime;
    private Long couponEndTime;
    private String jump_type;
    private String push_share_gold;
    private String normal_price;
    private String tb_couponDiscount;
    /**
     * Shown by getTbChheckSuccess when the check result is "false"; its continue button calls back
     * into onContinueClick.
     */
    private TaoBaoDialog taoBaoDialog;

    /**
     * Called by BaseMvpActivity to obtain mPresenter; each activity instance gets its own
     * presenter.
     */
    @Override
    protected ProductDetailsPresenter createPresenter() {
        return new ProductDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_webview;
    }

    /**
     * Must finish before initData: the presenter requests started there read goodsId, itemId,
     * skuId and the other fields copied here through the View getters.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        goodsId = getIntent().getStringExtra("goodsId");
        goodsSign = getIntent().getStringExtra("goodsSign");
        searchId = getIntent().getStringExtra("searchId");
        platform = getIntent().getStringExtra("platform");
        entry = getIntent().getStringExtra("entry");
        itemId = getIntent().getStringExtra("itemId");
        couponDiscount = getIntent().getStringExtra("couponDiscount");
        jump_type = getIntent().getStringExtra("jump_type");
        action = getIntent().getStringExtra("action");
        gson = new Gson();
        couponShareUrl = getIntent().getStringExtra("couponShareUrl");
        couponAmount = getIntent().getStringExtra("couponAmount");
        sharePb = getIntent().getStringExtra("sharePb");//赚 的金额
        nextPb = getIntent().getStringExtra("nextPb");
        nextGrade = getIntent().getStringExtra("nextGrade");
        // The coupon times arrive in one of two forms. A value containing a hyphen is kept as date
        // text, and any other non-empty value is parsed as a number.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("couponStartTime"))) {
            if (getIntent().getStringExtra("couponStartTime").contains("-")) {//日期字符串
                couponStartTime_str = getIntent().getStringExtra("couponStartTime");
                couponEndTime_str = getIntent().getStringExtra("couponEndTime");
            } else { //时间戳
                if (!TextUtils.isEmpty(getIntent().getStringExtra("couponStartTime"))) {
                    // Long.parseLong throws NumberFormatException if the extra is neither
                    // hyphenated nor purely numeric, so callers must send one of the two forms.
                    couponStartTime = Long.parseLong(getIntent().getStringExtra("couponStartTime"));
                }
                if (!TextUtils.isEmpty(getIntent().getStringExtra("couponEndTime"))) {
                    couponEndTime = Long.parseLong(getIntent().getStringExtra("couponEndTime"));
                }
            }
        }
        skuId = getIntent().getStringExtra("skuId");
        new_price = getIntent().getStringExtra("new_price");
        old_price = getIntent().getStringExtra("old_price");
        order_count = getIntent().getStringExtra("order_count");
        shop_name = getIntent().getStringExtra("shop_name");
        current_pb = getIntent().getStringExtra("current_pb");
        next_pd = getIntent().getStringExtra("next_pd");
        next_grade = getIntent().getStringExtra("next_grade");
        materialUrl = getIntent().getStringExtra("materialUrl");
        coun_link = getIntent().getStringExtra("coun_link");
        order_type = getIntent().getStringExtra("order_type");
        // Only non-empty values are parsed, so start_time and end_time stay null when the extras
        // are absent; the platform "3" callbacks test for null before using them.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("start_time"))) {
            start_time = Long.parseLong(getIntent().getStringExtra("start_time"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("end_time"))) {
            end_time = Long.parseLong(getIntent().getStringExtra("end_time"));
        }
        coun_price = getIntent().getStringExtra("coun_price");
        // platform is dereferenced directly here and in initData, so the launching code must
        // always supply the "platform" extra.
        if (platform.equals("3")) {
            // The cast is unchecked; the element type is chosen by platform and must match what
            // the sender put into "product_img".
            imagelists_jd = (List<MeunGoodsItemJdBean.Item.Images.Imagelist>) getIntent().getSerializableExtra("product_img");
        } else {
            imagelists = (List<MeunGoodsBean.Images.Imagelist>) getIntent().getSerializableExtra("product_img");
        }
        is_update = getIntent().getStringExtra("is_update");

        // Copied so that getCollection_platform reports the source platform to the bookmark
        // request.
        collection_platform = platform;
        // The banner adapter and the image adapter must exist before any details callback calls
        // setData or setNewData on them.
        initBanner();
        initImgs();
        // The dialog is built up front but shown only later, when the authorization check reports
        // "false".
        taoBaoDialog = new TaoBaoDialog(this);
        taoBaoDialog.setOnClickBottomListener(this);
        // Only action "1" starts the browse timer; action "3" affects only sharing, in onClick.
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("1")) {//任务
                showTime();
            }
        }
        // Registered here and unregistered in onDestroy, so eventUpdateTb can only fire while this
        // activity is alive.
        EventBus.getDefault().register(this);
        ll_back.setOnClickListener(this);
        ll_receive_coupons.setOnClickListener(this);
        rl_timer.setOnClickListener(this);
        ll_invitation.setOnClickListener(this);
        ll_get_c.setOnClickListener(this);
        ll_main.setOnClickListener(this);
        to_open_member.setOnClickListener(this);
    }

    /**
     * Runs after initView. The progress dialog shown first is dismissed by whichever success or
     * failure callback answers the request.
     */
    @Override
    protected void initData() {
        DialogUtil.showDefaulteMessageProgressDialog(this);
        if (platform.equals("1")) {//拼多多
            mPresenter.getDetails();
        } else if (platform.equals("2")) {//淘宝
            // Platform "2" sends two independent requests: the details load and the authorization
            // check, whose answer arrives in getTbChheckSuccess.
            mPresenter.getDetailsTb();
            mPresenter.Tbcheck();
        } else if (platform.equals("3")) {//京东
            // order_type "1" selects the alternative details request, which is answered by
            // getDetailsOrderJdSuccess with a list instead of a single object.
            if (!TextUtils.isEmpty(order_type) && order_type.equals("1")) {
                mPresenter.getDetailsOrderJd();
            } else {
                mPresenter.getDetailsJd();
            }
        }
    }

    /**
     * Prepares the long vertical image list that sits inside the scrolling page.
     */
    private void initImgs() {
        // A FullyLinearLayoutManager is used because the list is given an explicit height later
        // rather than scrolling on its own.
        product_detail_imgs.setLayoutManager(new FullyLinearLayoutManager(this));
        imgsAdapter = new ProductImagesImgAdapter(R.layout.item_imgs,
                this);
        product_detail_imgs.setAdapter(imgsAdapter);
        // Nested scrolling is off so the enclosing page scrolls as one, and the touch listener
        // returns false, which leaves every touch event unconsumed for normal dispatch.
        product_detail_imgs.setNestedScrollingEnabled(false);
        //  滑动冲突
        product_detail_imgs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Configures the image carousel at the top of the page; the pages come from adBeans once a
     * details callback calls setData.
     */
    private void initBanner() {
        mBanner.setClipToOutline(true);
        mBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A round rect with radius 0 clips the banner to its own rectangular bounds.
                outline.setRoundRect(0, 0, view.getWidth(),
                        view.getHeight(), 0);
            }
        });

        // Each banner page loads its AdBean picture URL with Glide, cropped to fill the view and
        // without a fade animation.
        mBanner.setAdapter(new BGABanner.Adapter<ImageView, AdBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, AdBean model, int position) {
                RequestOptions options = new
                        RequestOptions()
                        .dontAnimate()
                        .centerCrop();

                Glide.with(ProductDetailsActivity.this).
                        load(model.getPicUrl())
                        .apply(options).into(itemView);
            }


        });
        mBanner.setDelegate(new BGABanner.Delegate<ImageView, AdBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, AdBean model, int position) {
            }
        });
    }

    /**
     * Starts the browse task: a 15-second countdown that fills progressBar and reports completion
     * to the presenter.
     */
    private void showTime() {
        rl_timer.setVisibility(View.VISIBLE);
        tv_show_one.setText("浏览15秒");
        tv_show_two.setText("得活跃度");
        //参数1是总时间,参数2是倒计时间隔
        timer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 9400 ms left, seconds is 9 and the progress becomes 15 - 9 = 6, so
                // the bar rises as time runs out.
                int seconds = (int) millisUntilFinished / 1000;
                progressBar.setProgress(15 - seconds);
            }

            @Override
            public void onFinish() {
                tv_show_one.setText("任务完成");
                tv_show_two.setText("点击返回");
                type_option = "2";
                mPresenter.getIntegralTask();
            }
        };
        timer.start();
    }

    /**
     * Stops the 2-second coupon redirect timer and clears the field; onDestroy calls it so a
     * pending redirect is not run after the activity closes.
     */
    public void Timecancle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 检测是否安装指定应用
     */
    public boolean isInstallApp(Context ctx, String packageName) {
        // Scans every installed package and returns true on an exact name match; a null list or no
        // match gives false. onClick uses it to decide whether sharing may proceed.
        final PackageManager packageManager = ctx.getPackageManager();// 获取packagemanager
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (packageName.equals(pinfo.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Both timers are cancelled before unregistering and before super.onDestroy, so neither can
     * call the presenter or start an activity after teardown.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        Timecancle();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading(String tag, boolean pullToRefresh) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLogoutView() {
    }


    /**
     * Success callback for platform "1". It fills the banner and image list, the prices, the
     * coupon rows and the membership card, and stores share and bookmark values in fields.
     */
    @Override
    public void getDetailsSuccess(ProductDetail detail) {
        for (int i = 0; i < detail.getGoodsDetailsItem().getGoodsGalleryUrls().size(); i++) {
            AdBean bean = new AdBean();
            bean.setPicUrl(detail.getGoodsDetailsItem().getGoodsGalleryUrls().get(i));
            adBeans.add(bean);
        }
        // The first gallery URL becomes the share image.
        goodsImageUrl = detail.getGoodsDetailsItem().getGoodsGalleryUrls().get(0);
        mBanner.setData(adBeans, null);

        //标题
        title_name = detail.getGoodsDetailsItem().getGoodsName();
        product_title.setText(detail.getGoodsDetailsItem().getGoodsName());
        //unit
        unit = detail.getUnit();
        //计算 Min_price
        price_share = "" + Double.parseDouble(detail.getGoodsDetailsItem().getMinGroupPrice() + "") / 100;
        // Shows the group price minus the coupon discount as computed by XUtils.subtractNum; the
        // same call later fills goodsActualPrice so the screen and the bookmark agree.
        tv_price.setText("" + XUtils.subtractNum(detail.getGoodsDetailsItem().getMinGroupPrice() + "", detail.getGoodsDetailsItem().getCouponDiscount() + ""));
        //原价
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The normal price divided by 100 is shown struck through as the original price and is
        // also sent as the share and bookmark price.
        normal_price = (detail.getGoodsDetailsItem().getMinNormalPrice() / 100) + "";
        tv_old_price.setText("原价" + ((detail.getGoodsDetailsItem().getMinNormalPrice() / 100)));
        //累计销量
        tv_all_sale.setText("累计销量:" + detail.getGoodsDetailsItem().getSalesTip() + "");
        // A positive discount shows the coupon rows with the discount divided by 100. Zero or less
        // hides them and shows 0.
        if (detail.getGoodsDetailsItem().getCouponDiscount() > 0) {
            rl_three.setVisibility(View.VISIBLE);
            ll_one.setVisibility(View.VISIBLE);
            tv_coupons_price.setVisibility(View.VISIBLE);
            //优惠
            tv_coupons_price.setText("¥ " + (detail.getGoodsDetailsItem().getCouponDiscount() / 100));//优惠券金额
            //领券
            tv_get_coupon.setText(getResources().getString(R.string.get_conpus_money) + "¥" + (detail.getGoodsDetailsItem().getCouponDiscount() / 100));
        } else {
            rl_three.setVisibility(View.GONE);
            ll_one.setVisibility(View.GONE);
            tv_coupons_price.setVisibility(View.GONE);
            //优惠
            tv_coupons_price.setText("¥ " + (0));//优惠券金额
            //领券
            tv_get_coupon.setText(getResources().getString(R.string.get_conpus_money) + "¥ " + 0);
        }
        // Discount divided by 100 as a double, used by the share payload and as collection_coupon.
        // Example: 300 becomes "3.0".
        tb_couponDiscount = "" + Double.parseDouble(detail.getGoodsDetailsItem().getCouponDiscount() + "") / 100;
        //使用时间
        tv_coupons_time.setText("使用日期:" + TimeUtil.pinduoduoDate(detail.getGoodsDetailsItem().getCouponStartTime()) + " - " + TimeUtil.pinduoduoDate(detail.getGoodsDetailsItem().getCouponEndTime()));
        //公司店铺名称
        tv_company.setText(detail.getGoodsDetailsItem().getMallName());
        //describe
        tv_describe.setText(detail.getGoodsDetailsItem().getDescTxt());
        //service
        tv_service.setText(detail.getGoodsDetailsItem().getServTxt());
        //dlogistics
        tv_dlogistics.setText(detail.getGoodsDetailsItem().getLgstTxt());
        //收藏
        if (!TextUtils.isEmpty(detail.getGoodStatus())) {
            if (detail.getGoodStatus().equals("1")) {
                img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection));
                tv_collection.setText("已收藏");
                tv_collection.setTextColor(getResources().getColor(R.color.color_FE005B));
            } else {
                img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection_no));
                tv_collection.setText("收藏");
                tv_collection.setTextColor(getResources().getColor(R.color.color_777B8F));
            }
        }
        //邀请好友 金额
        push_share_gold = detail.getSharePb() + "";
        // 领券赚取的 金额
        tv_upgrade.setText("赚" + detail.getCurrentPb() + detail.getUnit());
        tv_get_coupon_two.setText("赚" + detail.getCurrentPb() + detail.getUnit());
        // Kept as a string for ShareBean.setCurrentPb when the user shares a platform "1" product.
        tb_current_pb = detail.getCurrentPb() + "";

        //全景图
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adBeans.size() * 780);
        product_detail_imgs.setLayoutParams(params);
        imgsAdapter.setNewData(adBeans);
        imgsAdapter.notifyDataSetChanged();

        // The coupon end time is in epoch seconds; as on the other platforms, the current time is
        // subtracted from it first.
        count_time.start(detail.getGoodsDetailsItem().getCouponEndTime() * 1000L - System.currentTimeMillis());
        // These fields feed the coupon dialog and the bookmark request; the presenter reads them
        // through the getters near the end of the class.
        dialog_unit = detail.getCurrentPb() + detail.getUnit();
        collection_coupon = tb_couponDiscount;
        estimatedGold = detail.getCurrentPb() + "";
        goodsActualPrice = "" + XUtils.subtractNum(detail.getGoodsDetailsItem().getMinGroupPrice() + "", detail.getGoodsDetailsItem().getCouponDiscount() + "");
        collection_goodsName = detail.getGoodsDetailsItem().getGoodsName();
        collection_goodsPrice = (detail.getGoodsDetailsItem().getMinNormalPrice() / 100) + "";
        collection_goodsSku = detail.getGoodsDetailsItem().getGoodsSign();
        collection_salesVolume = detail.getGoodsDetailsItem().getSalesTip();
        if (detail.getGoodsDetailsItem() != null) {
            if (detail.getGoodsDetailsItem().getGoodsGalleryUrls() != null) {
                if (detail.getGoodsDetailsItem().getGoodsGalleryUrls().size() > 0) {
                    collection_goodsThumbnailUrl = detail.getGoodsDetailsItem().getGoodsGalleryUrls().get(0);
                }
            }
        }
        pukaCurrentPb = detail.getPukaCurrentPb();
//        普通会员本单收 pukaCurrentPb
        if (!TextUtils.isEmpty(pukaCurrentPb)) {
            tv_pu_member_money.setText(pukaCurrentPb);
        }
        tv_pu_member_two.setText(detail.getGrade() + "您的收益");
        tv_hui_member_money.setText(detail.getSharePb() + "");
//        会员等级:   普卡会员"、"银卡会员"、"金卡会员"、"钻石会员"、"黑卡会员
        if (detail.getGrade().equals("普卡会员")) {
            tv_pu_member_one.setText("普通会员您的收益");
            if (!TextUtils.isEmpty(pukaCurrentPb)) {
                tv_pu_member_money.setText(pukaCurrentPb);
            }
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(detail.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_pu));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_844000));
        } else if (detail.getGrade().equals("银卡会员")) {
            img_gold_one.setVisibility(View.VISIBLE);
            tv_pu_member_one.setText(detail.getGrade() + "您的收益");
            tv_pu_member_money.setText(detail.getSharePb() + "");
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(detail.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_bai));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_54576A));
        } else if (detail.getGrade().equals("金卡会员")) {
            img_gold_one.setVisibility(View.VISIBLE);
            tv_pu_member_one.setText(detail.getGrade() + "您的收益");
            tv_pu_member_money.setText(detail.getSharePb() + "");
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(detail.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_jin));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_844000));
        } else if (detail.getGrade().equals("钻石会员")) {
            img_gold_one.setVisibility(View.VISIBLE);
            tv_pu_member_one.setText(detail.getGrade() + "您的收益");
            tv_pu_member_money.setText(detail.getSharePb() + "");
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(detail.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_zhuan));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_364365));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_364365));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_364365));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_364365));
        } else if (detail.getGrade().equals("黑卡会员")) {
            img_gold_one.setVisibility(View.GONE);
            to_open_member.setVisibility(View.GONE);
            tv_pu_member_one.setText("普通会员本商品收益");
            if (!TextUtils.isEmpty(pukaCurrentPb)) {
                tv_pu_member_money.setText(pukaCurrentPb);
            }
            tv_pu_member_two.setText("尊贵的" + detail.getGrade() + "您的收益");
            tv_hui_member_money.setText(detail.getSharePb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_hei));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_F8F8F8));
        }

        // The progress dialog from initData is dismissed last, after every view has been filled.
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * The toast always appears. The page closes only when code is 1 and the message equals the
     * delisted-item text exactly.
     */
    @Override
    public void getDetailstFail(String message, int code) {
        showToast(message);
        if (code == 1) {//商品下架，关闭页面
            if (message.equals("商品已下架")) {
                finish();
            }
        }
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }


    /**
     * Success callback for platform "2". Unlike platform "1", the coupon amount and coupon times
     * come from the launch extras, while prices, images and earnings come from the response.
     */
    @Override
    public void getDetailsTbSuccess(ProductDetailTb tb) {
        if (tb.getSmallImages() != null) {
            if (tb.getSmallImages().size() > 0) {
                for (int i = 0; i < tb.getSmallImages().size(); i++) {
                    AdBean bean = new AdBean();
                    bean.setPicUrl(tb.getSmallImages().get(i));
                    adBeans.add(bean);
                    mBanner.setData(adBeans, null);
                    // The first small image becomes the share image.
                    goodsImageUrl = tb.getSmallImages().get(0);
                }
            }
        }
        tb_numlid = tb.getNumIid() + "";
        product_title.setText(tb.getTitle());
        tb_title = tb.getTitle();
        itemUrl = tb.getItemUrl();
        // The response overrides the sharePb, nextPb and nextGrade values copied from the launch
        // extras.
        sharePb = tb.getSharePb() + "";//赚的金额 分享收益
        push_share_gold = tb.getSharePb() + "";
        nextPb = tb.getNextPb() + "";  //下一等级会员赚的金额
        nextGrade = tb.getNextGrade();
        // An empty coupon amount or exactly "0.00" counts as no coupon. Then the discounted price
        // zkFinalPrice is shown as is; otherwise the coupon amount is subtracted from it with
        // XUtils.subtractNum1.
        if (!TextUtils.isEmpty(couponAmount)) {
            if (couponAmount.equals("0.00")) {
                tv_coupons_price.setVisibility(View.GONE);
                tv_get_coupon.setText(getResources().getString(R.string.get_conpus_money) + "¥ " + 0);
                rl_three.setVisibility(View.GONE);
                ll_one.setVisibility(View.GONE);
                tv_price.setText(tb.getZkFinalPrice());
            } else {
                tv_coupons_price.setVisibility(View.VISIBLE);
                rl_three.setVisibility(View.VISIBLE);
                ll_one.setVisibility(View.VISIBLE);
                tv_coupons_price.setText("¥ " + couponAmount);//优惠券金额
                tv_get_coupon.setText(getResources().getString(R.string.get_conpus_money) + "¥ " + couponAmount);
                tv_price.setText(XUtils.subtractNum1(tb.getZkFinalPrice(), couponAmount));
            }
        } else {
            tv_coupons_price.setVisibility(View.GONE);
            tv_get_coupon.setText(getResources().getString(R.string.get_conpus_money) + "¥ " + 0);
            rl_three.setVisibility(View.GONE);
            ll_one.setVisibility(View.GONE);
            tv_price.setText(tb.getZkFinalPrice());
        }
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_old_price.setText("原价" + tb.getReservePrice());
        tv_all_sale.setText("累计销量:" + tb.getVolume());
        tb_reservrPrice = tb.getReservePrice();
        //设置优惠使用日期
        if (!TextUtils.isEmpty(couponStartTime + "") && couponStartTime != null) {
            tv_coupons_time.setText("使用日期:" + TimeUtil.getDateToString(couponStartTime) + " - " + TimeUtil.getDateToString(couponEndTime));
        } else {
            if (!TextUtils.isEmpty(couponEndTime_str)) {
                tv_coupons_time.setText("使用日期:" + couponStartTime_str + " - " + couponEndTime_str);
            }

        }
        tv_company.setText(tb.getNick());//卖家名字
        // The second company row is hidden for this platform.
        rl_company_two.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(tb.getGoodStatus())) {
            if (tb.getGoodStatus().equals("1")) {
                img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection));
                tv_collection.setText("已收藏");
                tv_collection.setTextColor(getResources().getColor(R.color.color_FE005B));
            } else {
                img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection_no));
                tv_collection.setText("收藏");
                tv_collection.setTextColor(getResources().getColor(R.color.color_777B8F));
            }
        }
        // 领券赚取的 金额
        tv_upgrade.setText("赚" + sharePb + tb.getUnit());
        tv_get_coupon_two.setText("赚" + sharePb + tb.getUnit());
        dialog_unit = sharePb + tb.getUnit();
        tb_current = sharePb;
        unit = tb.getUnit();
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adBeans.size() * 780);
        product_detail_imgs.setLayoutParams(params);
        imgsAdapter.setNewData(adBeans);
        imgsAdapter.notifyDataSetChanged();

        // A numeric end time is treated as epoch milliseconds. Otherwise the date text is
        // converted with TimeUtil.f_str_2_long, and the countdown starts only if that text exists.
        if (!TextUtils.isEmpty(couponEndTime + "") && couponEndTime != null) {
            long original_time = System.currentTimeMillis();
            count_time.start(couponEndTime - original_time);
        } else {
            long original_time = System.currentTimeMillis();
            if (!TextUtils.isEmpty(couponEndTime_str)) {
                count_time.start(TimeUtil.f_str_2_long(couponEndTime_str) - original_time);
            }
        }

        // zkPrice becomes the share payload's minimum price in onClick.
        zkPrice = tb.getZkFinalPrice();
        // collection_coupon is "" rather than null when there is no coupon amount, and the actual
        // price then equals zkFinalPrice.
        if (!TextUtils.isEmpty(couponAmount)) {
            collection_coupon = couponAmount;
            goodsActualPrice = XUtils.subtractNum1(tb.getZkFinalPrice(), couponAmount);
        } else {
            collection_coupon = "";
            goodsActualPrice = tb.getZkFinalPrice();
        }
        estimatedGold = tb.getSharePb() + "";
        collection_goodsName = tb.getTitle();
        collection_goodsPrice = tb.getReservePrice();
        collection_salesVolume = tb.getVolume() + "";
        // The bookmark uses the itemId launch extra, not an id from the response.
        collection_goodsSku = itemId;
        if (tb.getSmallImages() != null) {
            if (tb.getSmallImages().size() > 0) {
                collection_goodsThumbnailUrl = tb.getSmallImages().get(0);
            }
        }
        pukaCurrentPb = tb.getPukaCurrentPb();
//        普通会员本单收 pukaCurrentPb
        if (tb.getGrade().equals("普卡会员")) {
            tv_pu_member_one.setText("普通会员您的收益");
            if (!TextUtils.isEmpty(pukaCurrentPb)) {
                tv_pu_member_money.setText(pukaCurrentPb);
            }
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(tb.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_pu));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_844000));
        } else if (tb.getGrade().equals("银卡会员")) {
            img_gold_one.setVisibility(View.VISIBLE);
            tv_pu_member_one.setText(tb.getGrade() + "您的收益");
            tv_pu_member_money.setText(tb.getSharePb() + "");
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(tb.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_bai));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_54576A));
        } else if (tb.getGrade().equals("金卡会员")) {
            img_gold_one.setVisibility(View.VISIBLE);
            tv_pu_member_one.setText(tb.getGrade() + "您的收益");
            tv_pu_member_money.setText(tb.getSharePb() + "");
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(tb.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_jin));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_844000));
        } else if (tb.getGrade().equals("钻石会员")) {
            img_gold_one.setVisibility(View.VISIBLE);
            tv_pu_member_one.setText(tb.getGrade() + "您的收益");
            tv_pu_member_money.setText(tb.getSharePb() + "");
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(tb.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_zhuan));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_364365));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_364365));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_364365));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_364365));
        } else if (tb.getGrade().equals("黑卡会员")) {
            img_gold_one.setVisibility(View.GONE);
            to_open_member.setVisibility(View.GONE);
            tv_pu_member_one.setText("普通会员本商品收益");
            if (!TextUtils.isEmpty(pukaCurrentPb)) {
                tv_pu_member_money.setText(pukaCurrentPb);
            }
            tv_pu_member_two.setText("尊贵的" + tb.getGrade() + "您的收益");
            tv_hui_member_money.setText(tb.getSharePb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_hei));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_F8F8F8));
        }

        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * The page closes only on the exact delisted-item message; the progress dialog is dismissed
     * either way.
     */
    @Override
    public void getDetailstTbFail(String message) {
        showToast(message);
        if (message.equals("商品已下架")) {
            finish();
        }
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getTbSuccess(String result) {

    }

    @Override
    public void getTbFail(String message) {

    }

    /**
     * Success callback for the regular platform "3" request. Title, unit, grade and earnings tiers
     * come from the response, but prices, coupon, sales count, shop name and coupon times come
     * from the launch extras.
     */
    @Override
    public void getDetailsJdSuccess(ProductDetailJd jd) {
        // The images come from the extra list whose type initView chose by platform, and the first
        // URL becomes the share image jd_img.
        if (platform.equals("3")) {
            for (int i = 0; i < imagelists_jd.size(); i++) {
                AdBean bean = new AdBean();
                bean.setPicUrl(imagelists_jd.get(i).getUrl());
                adBeans.add(bean);
            }
            jd_img = imagelists_jd.get(0).getUrl();
        } else {
            for (int i = 0; i < imagelists.size(); i++) {
                AdBean bean = new AdBean();
                bean.setPicUrl(imagelists.get(i).getUrl());
                adBeans.add(bean);
            }
            jd_img = imagelists.get(0).getUrl();
        }
        mBanner.setData(adBeans, null);

        //标题
        product_title.setText(jd.getGoodsName());
        jd_title = jd.getGoodsName();
        // The jd_* copies are what onClick puts into the share payload for platform "3".
        jd_new_price = new_price;
        jd_old_price = old_price;
        jd_coun_price = coun_price;
        //原价
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_old_price.setText("原价" + old_price);
        //累计销量
        tv_all_sale.setText("累计销量:" + order_count);
        if (!TextUtils.isEmpty(jd.getGoodStatus())) {
            if (jd.getGoodStatus().equals("1")) {
                img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection));
                tv_collection.setText("已收藏");
                tv_collection.setTextColor(getResources().getColor(R.color.color_FA293D));
            } else {
                img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection_no));
                tv_collection.setText("收藏");
                tv_collection.setTextColor(getResources().getColor(R.color.color_777B8F));
            }
        }

        // An empty coun_price means no coupon. Then new_price is shown as is; otherwise the price
        // minus the coupon comes from XUtils.subtractNum1, as for platform "2".
        if (TextUtils.isEmpty(coun_price)) {
            tv_coupons_price.setVisibility(View.GONE);
            tv_coupons_price.setVisibility(View.GONE);
            rl_three.setVisibility(View.GONE);
            ll_one.setVisibility(View.GONE);
            //优惠
            tv_coupons_price.setText("¥ " + 0);//优惠券金额
            //领券
            tv_get_coupon.setText(getResources().getString(R.string.get_conpus_money) + "¥ " + 0);
            tv_price.setText(new_price);
        } else {
            tv_coupons_price.setVisibility(View.VISIBLE);
            tv_coupons_price.setVisibility(View.VISIBLE);
            rl_three.setVisibility(View.VISIBLE);
            ll_one.setVisibility(View.VISIBLE);
            //优惠
            tv_coupons_price.setText("¥ " + coun_price);//优惠券金额
            //领券
            tv_get_coupon.setText(getResources().getString(R.string.get_conpus_money) + "¥ " + coun_price);
            tv_price.setText(XUtils.subtractNum1(new_price, coun_price));
        }
        //使用时间
        if (start_time != null) {
            tv_coupons_time.setText("使用日期:" + TimeUtil.getDateToString(start_time) + " - " + TimeUtil.getDateToString(end_time));
        }
        //公司店铺名称
        tv_company.setText(shop_name);
        rl_company_two.setVisibility(View.GONE);
        // 领券赚取的 金额
        push_share_gold = current_pb;
        tv_upgrade.setText("赚" + current_pb + jd.getUnit());
        tv_get_coupon_two.setText("赚" + current_pb + jd.getUnit());
        dialog_unit = current_pb + jd.getUnit();
        jd_unit = jd.getUnit();
        jd_current_pb = current_pb;
        //全景图
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adBeans.size() * 780);
        product_detail_imgs.setLayoutParams(params);
        imgsAdapter.setNewData(adBeans);
        imgsAdapter.notifyDataSetChanged();

        // end_time is used as epoch milliseconds, and the countdown starts only when it was
        // supplied.
        if (end_time != null) {
            long original_time = System.currentTimeMillis();
            count_time.start(end_time - original_time);
        }
        if (!TextUtils.isEmpty(coun_price)) {
            collection_coupon = coun_price;
            goodsActualPrice = XUtils.subtractNum1(new_price, coun_price);
        } else {
            collection_coupon = "";
            goodsActualPrice = new_price;
        }
        estimatedGold = current_pb + "";
        collection_goodsName = jd.getGoodsName();
        collection_goodsPrice = old_price;
        collection_salesVolume = order_count;
        collection_goodsSku = jd.getSkuId();
        // Every pass of these loops assigns the first image's URL, so the thumbnail is always
        // element 0.
        if (platform.equals("3")) {
            for (int i = 0; i < imagelists_jd.size(); i++) {
                collection_goodsThumbnailUrl = imagelists_jd.get(0).getUrl();
            }
        } else {
            for (int i = 0; i < imagelists.size(); i++) {
                collection_goodsThumbnailUrl = imagelists.get(0).getUrl();
            }
        }
        // As in getDetailsSuccess, default card texts are set first and then refined by the grade
        // chain.
        pukaCurrentPb = jd.getPukaCurrentPb();
//        普通会员本单收 pukaCurrentPb
        if (!TextUtils.isEmpty(pukaCurrentPb)) {
            tv_pu_member_money.setText(pukaCurrentPb);
        }
        tv_pu_member_two.setText(jd.getGrade() + "您的收益");
        tv_hui_member_money.setText(jd.getSharePb() + "");
//        会员等级:   普卡会员"、"银卡会员"、"金卡会员"、"钻石会员"、"黑卡会员
        if (jd.getGrade().equals("普卡会员")) {
            tv_pu_member_one.setText("普通会员您的收益");
            if (!TextUtils.isEmpty(pukaCurrentPb)) {
                tv_pu_member_money.setText(pukaCurrentPb);
            }
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(jd.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_pu));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_844000));
        } else if (jd.getGrade().equals("银卡会员")) {
            img_gold_one.setVisibility(View.VISIBLE);
            tv_pu_member_one.setText(jd.getGrade() + "您的收益");
            tv_pu_member_money.setText(jd.getSharePb() + "");
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(jd.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_bai));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_54576A));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_54576A));
        } else if (jd.getGrade().equals("金卡会员")) {
            img_gold_one.setVisibility(View.VISIBLE);
            tv_pu_member_one.setText(jd.getGrade() + "您的收益");
            tv_pu_member_money.setText(jd.getSharePb() + "");
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(jd.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_jin));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_844000));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_844000));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_844000));
        } else if (jd.getGrade().equals("钻石会员")) {
            img_gold_one.setVisibility(View.VISIBLE);
            tv_pu_member_one.setText(jd.getGrade() + "您的收益");
            tv_pu_member_money.setText(jd.getSharePb() + "");
            tv_pu_member_two.setText("升级到黑卡本单收益");
            tv_hui_member_money.setText(jd.getBlackCardCurrentPb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_zhuan));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_364365));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_364365));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_364365));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_364365));
        } else if (jd.getGrade().equals("黑卡会员")) {
            img_gold_one.setVisibility(View.GONE);
            to_open_member.setVisibility(View.GONE);
            tv_pu_member_one.setText("普通会员本商品收益");
            if (!TextUtils.isEmpty(pukaCurrentPb)) {
                tv_pu_member_money.setText(pukaCurrentPb);
            }
            tv_pu_member_two.setText("尊贵的" + jd.getGrade() + "您的收益");
            tv_hui_member_money.setText(jd.getSharePb() + "");
            detail_member_bg.setBackground(getResources().getDrawable(R.mipmap.icon_details_hei));
            tv_pu_member_one.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_pu_member_money.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_pu_member_two.setTextColor(getResources().getColor(R.color.color_F8F8F8));
            tv_hui_member_money.setTextColor(getResources().getColor(R.color.color_F8F8F8));
        }
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * Same close-on-delisted rule as the other failure callbacks; the progress dialog is dismissed
     * either way.
     */
    @Override
    public void getDetailstJdFail(String message) {
        showToast(message);
        if (message.equals("商品已下架")) {
            finish();
        }
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * Success callback for order_type "1". Only the first list element is used, and its prices,
     * coupon and coupon times overwrite the fields that initView filled from the extras.
     */
    @Override
    public void getDetailsOrderJdSuccess(List<DetailsJdBean> list) {
        // list.get(0) requires a non-empty list.
        DetailsJdBean jd = list.get(0);
        //封面
        if (jd.getImageInfo().getImageList() != null) {
            if (jd.getImageInfo().getImageList().size() > 0) {
                for (int i = 0; i < jd.getImageInfo().getImageList().size(); i++) {
                    AdBean bean = new AdBean();
                    bean.setPicUrl(jd.getImageInfo().getImageList().get(i).getUrl());
                    adBeans.add(bean);
                }
                jd_img = jd.getImageInfo().getImageList().get(0).getUrl();
            }
        }
        mBanner.setData(adBeans, null);

        //标题
        product_title.setText(jd.getGoodsName());
        jd_title = jd.getGoodsName();
        // Both the jd_* copies and the working fields are updated so that the shared rendering
        // steps below and the share payload use the response values.
        jd_new_price = jd.getPriceInfo().getLowestPrice();
        new_price = jd.getPriceInfo().getLowestPrice();
        jd_old_price = jd.getPriceInfo().getPrice();
        old_price = jd.getPriceInfo().getPrice();
        materialUrl = jd.getMaterialUrl();
        // Only the first coupon is used. Its link becomes coun_link, returned by getCouponUrl, and
        // its times are parsed as numbers into start_time and end_time.
        if (jd.getCouponInfo().getCouponList() != null) {
            if (jd.getCouponInfo().getCouponList().size() > 0) {
                coun_link = jd.getCouponInfo().getCouponList().get(0).getLink();
                jd_coun_price = jd.getCouponInfo().getCouponList().get(0).getDiscount();
                coun_price = jd.getCouponInfo().getCouponList().get(0).getDiscount();
                // Long.parseLong throws NumberFormatException if the coupon times are not plain
                // numeric strings.
                start_time = Long.parseLong(jd.getCouponInfo().getCouponList().get(0).getGetStartTime());
                end_time = Long.parseLong(jd.getCouponInfo().getCouponList().get(0).getGetEndTime());
            }
        }
        //原价
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tv_old_price.setText("原价" + jd.getPriceInfo().getPrice());
        //累计销量
        tv_all_sale.setText("累计销量:" + jd.getInOrderCount30Days());
        if (!TextUtils.isEmpty(jd.getGoodStatus())) {
            if (jd.getGoodStatus().equals("1")) {
                img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection));
                tv_collection.setText("已收藏");
                tv_collection.setTextColor(getResources().getColor(R.color.color_FA293D));
            } else {
                img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection_no));
                tv_collection.setText("收藏");
                tv_collection.setTextColor(getResources().getColor(R.color.color_777B8F));
            }
        }

        // Same coupon display rule as getDetailsJdSuccess, now driven by the coupon read from the
        // response.
        if (TextUtils.isEmpty(coun_price)) {
            tv_coupons_price.setVisibility(View.GONE);
            tv_coupons_price.setVisibility(View.GONE);
            rl_three.setVisibility(View.GONE);
            ll_one.setVisibility(View.GONE);
            //优惠
            tv_coupons_price.setText("¥ " + 0);//优惠券金额
            //领券
            tv_get_coupon.setText(getResources().getString(R.string.get_conpus_money) + "¥ " + 0);
            tv_price.setText(new_price);
        } else {
            tv_coupons_price.setVisibility(View.VISIBLE);
            tv_coupons_price.setVisibility(View.VISIBLE);
            rl_three.setVisibility(View.VISIBLE);
            ll_one.setVisibility(View.VISIBLE);
            //优惠
            tv_coupons_price.setText("¥ " + coun_price);//优惠券金额
            //领券
            tv_get_coupon.setText(getResources().getString(R.string.get_conpus_money) + "¥ " + coun_price);
            tv_price.setText(XUtils.subtractNum1(new_price, coun_price));
        }
        //使用时间
        if (start_time != null) {
            tv_coupons_time.setText("使用日期:" + TimeUtil.getDateToString(start_time) + " - " + TimeUtil.getDateToString(end_time));
        }
        //公司店铺名称
        tv_company.setText(jd.getShopInfo().getShopName());
        rl_company_two.setVisibility(View.GONE);
        // 领券赚取的 金额
        tv_upgrade.setText("赚" + jd.getCurrentPb() + jd.getUnit());
        tv_get_coupon_two.setText("赚" + jd.getCurrentPb() + jd.getUnit());
        // The response's earnings feed the displayed text, the coupon dialog and the share
        // payload.
        dialog_unit = jd.getCurrentPb() + jd.getUnit();
        jd_unit = jd.getUnit();
        jd_current_pb = jd.getCurrentPb();
        //全景图
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, adBeans.size() * 780);
        product_detail_imgs.setLayoutParams(params);
        imgsAdapter.setNewData(adBeans);
        imgsAdapter.notifyDataSetChanged();

        if (end_time != null) {
            long original_time = System.currentTimeMillis();
            count_time.start(end_time - original_time);
        }
        // The bookmark values mirror the screen; the sales count and estimatedGold still come from
        // the launch extras.
        if (!TextUtils.isEmpty(coun_price)) {
            collection_coupon = coun_price;
            goodsActualPrice = XUtils.subtractNum1(new_price, coun_price);
        } else {
            collection_coupon = "";
            goodsActualPrice = new_price;
        }
        estimatedGold = current_pb + "";
        collection_goodsName = jd.getGoodsName();
        collection_goodsPrice = old_price;
        collection_salesVolume = order_count;
        collection_goodsSku = jd.getSkuId();
        // The thumbnail is set only for platform "3" with a non-null image list, and always to
        // element 0.
        if (platform.equals("3") && jd.getImageInfo().getImageList() != null) {
            for (int i = 0; i < jd.getImageInfo().getImageList().size(); i++) {
                collection_goodsThumbnailUrl = jd.getImageInfo().getImageList().get(0).getUrl();
            }
        }
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getDetailstOrderJdFail(String message) {
        showToast(message);
        if (message.equals("商品已下架")) {
            finish();
        }
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    /**
     * Opens the H5 URL returned by the presenter's platform "1" jump request in WebViewActivity
     * with pdd_type "1".
     */
    @Override
    public void getPddSuccess(PddJumpBean bean) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title_name", "领券中心");
        intent.putExtra("img_url", bean.getH5Url());
        intent.putExtra("pdd_type", "1");
        startActivity(intent);
    }

    @Override
    public void getPddFail(String message) {
        showToast(message);
    }

    @Override
    public void getJdSuccess(String url) {
        if (checkPackage("com.jingdong.app.mall")) {
            String jd_url = url.replaceAll("https://", "");
            JdBean bean = new JdBean();
            bean.setCategory("jump");
            bean.setDes("getCoupon");
            bean.setUrl(jd_url);
            Uri uri = Uri.parse("openApp.jdMobile://virtual?params=" + new Gson().toJson(bean));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title_name", "京东好货");
            intent.putExtra("img_url", url);
            intent.putExtra("pdd_type", "1");
            startActivity(intent);
        }
    }

    @Override
    public void getJdFail(String message) {

    }

    /**
     * Only the exact result "false" shows the authorization dialog; any other text, or an empty
     * result, does nothing.
     */
    @Override
    public void getTbChheckSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.equals("false")) {
                //授权免单dialog
                taoBaoDialog.show();
            }
        }
    }

    @Override
    public void getTbChheckFail(String message) {

    }

    /**
     * Final step of the authorization round trip started in onContinueClick and continued by
     * eventUpdateTb.
     */
    @Override
    public void getBindTbkSuccess(String message) {
        showToast("淘宝授权成功");
    }

    @Override
    public void getBindTbkFail(String message) {
        showToast(message);
    }

    /**
     * Called after the toggle request from the bookmark row. Result "1" means now bookmarked; any
     * other value means removed. The icon and label change to match.
     */
    @Override
    public void getColletionGoodSuccess(String result) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
        if (result.equals("1")) {
            showToast("收藏成功");
            img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection));
            tv_collection.setText("已收藏");
            tv_collection.setTextColor(getResources().getColor(R.color.color_FE005B));
        } else {
            showToast("取消收藏");
            img_collection.setBackground(getResources().getDrawable(R.mipmap.icon_collection_no));
            tv_collection.setText("收藏");
            tv_collection.setTextColor(getResources().getColor(R.color.color_777B8F));
        }
    }

    /**
     * Only dismisses the progress dialog, so the bookmark icon keeps its previous state.
     */
    @Override
    public void getColletionGoodFail(String message) {
        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
    }

    @Override
    public void getIntegralSuccess(String result) {

    }

    @Override
    public void getIntegralFail(String message, int code) {

    }

    /**
     * Delivered on the main thread, so it is safe to call the presenter. The code is stored before
     * BindTbk because the presenter reads it back through getTbCode; an empty code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateTb(EventMessageObj.EventUpdateTb tb) {
        if (!TextUtils.isEmpty(tb.getIsUpdate())) {
            tb_code = tb.getIsUpdate();
            mPresenter.BindTbk();
        }
    }

    /**
     * The getters from here on are how the presenter obtains request parameters; each returns the
     * field as it is at call time, null if not yet set.
     */
    @Override
    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public String getGoodsSign() {
        return goodsSign;
    }

    @Override
    public String getSearchId() {
        return searchId;
    }

    @Override
    public String getEntry() {
        return entry;
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    /**
     * Returns the launch coupon share URL, which is also the platform "2" redirect target in
     * countDownTimer.
     */
    @Override
    public String getUrl() {
        return couponShareUrl;
    }

    @Override
    public String getSkuId() {
        return skuId;
    }

    /**
     * Returns the coupon link from the launch extras, replaced by the first response coupon in
     * getDetailsOrderJdSuccess.
     */
    @Override
    public String getCouponUrl() {
        return coun_link;
    }

    @Override
    public String getMaterialUrl() {
        return materialUrl;
    }

    @Override
    public String getTbCode() {
        return tb_code;
    }

    /**
     * The collection_* values, estimatedGold and goodsActualPrice are filled by the details
     * success callbacks, so a bookmark tap before one of them returns sends nulls.
     */
    @Override
    public String getCollection_coupon() {
        return collection_coupon;
    }

    @Override
    public String getEstimatedGold() {
        return estimatedGold;
    }

    @Override
    public String getGoodsActualPrice() {
        return goodsActualPrice;
    }

    @Override
    public String getCollection_goodsName() {
        return collection_goodsName;
    }

    @Override
    public String getCollection_goodsPrice() {
        return collection_goodsPrice;
    }

    @Override
    public String getCollection_goodsSku() {
        return collection_goodsSku;
    }

    @Override
    public String getCollection_platform() {
        return collection_platform;
    }

    @Override
    public String getCollection_salesVolume() {
        return collection_salesVolume;
    }

    @Override
    public String getCollection_goodsThumbnailUrl() {
        return collection_goodsThumbnailUrl;
    }

    /**
     * Returns null until the browse task timer finishes and sets it to "2".
     */
    @Override
    public String getType() {
        return type_option;
    }

    /**
     * 判断app是否已经安装
     */
    public boolean checkPackage(String packageName) {
        // A null or empty name is treated as not installed without asking PackageManager.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        // getApplicationInfo throws NameNotFoundException for an unknown package, which becomes
        // false. The GET_UNINSTALLED_PACKAGES flag also matches apps removed with their data kept.
        try {
            getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the authorization page in WebViewActivity, built with AppConfig.tb_call_back as the
     * redirect target and marked with tb_tag "1". The dialog is dismissed after the activity is
     * started.
     */
    @Override
    public void onContinueClick() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title_name", "淘宝授权");
        intent.putExtra("img_url", "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=" + AppConfig.tb_call_back + "&view=wap");
        intent.putExtra("tb_tag", "1");
        startActivity(intent);
        taoBaoDialog.dismiss();
    }

    /**
     * Single-use delay: the coupon dialog is shown for 2 seconds, then onFinish redirects by
     * platform; onTick does nothing.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Platforms "1" and "3" ask the presenter for a jump URL, answered in getPddSuccess or
            // getJdSuccess. Platform "2" opens the page directly.
            if (platform.equals("1")) {
                mPresenter.getJumpUrlPdd();
            } else if (platform.equals("2")) {
                Intent intent = new Intent(ProductDetailsActivity.this, WebActivity.class);
                // Without a coupon share URL the item page is opened; otherwise "https:" is put in
                // front of the coupon share URL.
                if (TextUtils.isEmpty(couponShareUrl)) {
                    intent.putExtra("img_url", itemUrl);
                } else {
                    intent.putExtra("img_url", "https:" + couponShareUrl);
                }
                intent.putExtra("title_name", "领券详情");
                startActivity(intent);
            } else if (platform.equals("3")) {
                mPresenter.getJumpUrlJd();
            }
            // dialog is the instance created by the tap in onClick that started this timer.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            cancel();
        }
    };

    /**
     * All the tappable rows wired up in initView are handled here, keyed by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_get_c:
            case R.id.ll_receive_coupons://领券
                // Both coupon rows open the same dialog, with the current earnings text, and start
                // the 2-second redirect.
                dialog = new ProductDetailsDialog(this, platform, dialog_unit);
                dialog.show();
                countDownTimer.start();
                break;
            case R.id.ll_invitation://分享
                // Sharing proceeds only when the package checked by isInstallApp is installed;
                // otherwise a toast is shown.
                if (isInstallApp(this, "com.tencent.mm")) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    shareBean = new ShareBean();
                    // Each platform fills the share payload from the fields saved by its own
                    // details callback. If sharing happens before that callback, those fields are
                    // still null.
                    if (platform.equals("1")) {
                        shareBean.setSearchId(searchId);
                        shareBean.setCouponDiscount(tb_couponDiscount);
                        shareBean.setShareHash("/product/detail/pdd/" + goodsSign);
                        shareBean.setMin_price(price_share);
                        shareBean.setCurrentPb(tb_current_pb);
                        shareBean.setTitle(title_name);
                        shareBean.setShareUrl(AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW);
                        shareBean.setMinNormalPrice(normal_price);
                        shareBean.setGoodsImageUrl(goodsImageUrl);
                        shareBean.setUnit(unit);
                    } else if (platform.equals("2")) {
                        shareBean.setGoodsId(itemId);
                        shareBean.setSearchId(searchId);
                        shareBean.setCouponDiscount(couponAmount);
                        shareBean.setShareHash("/product/detail/tb/" + tb_numlid);
                        shareBean.setMin_price(zkPrice);
                        shareBean.setCurrentPb(tb_current);
                        shareBean.setTitle(tb_title);
                        shareBean.setShareUrl(AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW);
                        shareBean.setMinNormalPrice(tb_reservrPrice);
                        shareBean.setGoodsImageUrl(goodsImageUrl);
                        shareBean.setUnit(unit);
                    } else if (platform.equals("3")) {
                        shareBean.setGoodsId(skuId);
                        shareBean.setSearchId(searchId);
                        shareBean.setCouponDiscount(jd_coun_price);
                        shareBean.setShareHash("/product/detail/jd/" + skuId);
                        shareBean.setMin_price(jd_new_price);
                        shareBean.setCurrentPb(jd_current_pb);
                        shareBean.setTitle(jd_title);
                        shareBean.setShareUrl(AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW);
                        shareBean.setMinNormalPrice(jd_old_price);
                        shareBean.setGoodsImageUrl(jd_img);
                        shareBean.setUnit(jd_unit);
                    }
                    // The payload goes to the share page as JSON, and the page URL carries the
                    // user token from XUtils.getToken.
                    String result = new Gson().toJson(shareBean);
                    intent.putExtra("title_name", "分享详情");
                    intent.putExtra("share_json", result);
                    // action "3" marks the share as a task for the share page.
                    if (!TextUtils.isEmpty(action)) {
                        if (action.equals("3")) {//任务
                            intent.putExtra("share_type", "task");
                        }
                    }
                    intent.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/share/?token=" + XUtils.getToken());
                    startActivity(intent);
                } else {
                    showToast("您需要安装微信客户端");
                }
                break;
            // Toggles the bookmark; the presenter reads the collection_* getters and answers in
            // getColletionGoodSuccess or getColletionGoodFail.
            case R.id.ll_main://收藏
                DialogUtil.showDefaulteMessageProgressDialog(this);
                mPresenter.CollectionGood();
                break;
            case R.id.rl_timer:
                // Result code 11 tells the caller that the user left through the finished task
                // banner.
                setResult(11, new Intent());
                finish();
                break;
            case R.id.to_open_member://开通会员
                //防止快速重复点击
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(this, MemberActivity.class));
                break;
            default:
                break;
        }
    }
}
