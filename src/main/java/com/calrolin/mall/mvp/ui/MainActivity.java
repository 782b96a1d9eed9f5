/*
 * Runs the app's main screen: four tab fragments share one container, and one is shown at a time
 * through FragmentUtils.showHide, which shows its first argument and hides the rest. Tabs can be
 * switched from a custom row of tab views, from a BottomNavigationView, or by EventBus events. The
 * profile tab needs a login token, and without one it opens the login screen instead. initData
 * asks the presenter for the server version and the skin list. The version callback can start an
 * update chain: update dialog, then storage permission, then the unknown-apps install permission
 * on Android O and later, then UpdateManager's notice dialog.
 */
package com.calrolin.mall.mvp.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.bean.AppVersion;
import com.calrolin.mall.bean.SkinBean;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.dialog.UpdateAppDialog;
import com.calrolin.mall.mvp.contract.MainContract;
import com.calrolin.mall.mvp.presenter.MainPresenter;
import com.calrolin.mall.mvp.ui.fragment.GoodsFragment;
import com.calrolin.mall.mvp.ui.fragment.HomeFragment;
import com.calrolin.mall.mvp.ui.fragment.MyFragment;
import com.calrolin.mall.mvp.ui.fragment.StrategyFragment;
import com.calrolin.mall.mvp.ui.login.LoginByCodeActivity;
import com.calrolin.mall.utils.AppDownloadManager;
import com.calrolin.mall.utils.StatusBarUtil;
import com.calrolin.mall.utils.UMengUtil;
import com.calrolin.mall.utils.UpdateManager;
import com.calrolin.mall.utils.XUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, View.OnClickListener {

    /**
     * Request code used when downloadAPK opens the unknown-app-sources settings screen.
     */
    private static final int REQUEST_CODE_UNKNOWN_APP = 2001;
    /**
     * Request code for the storage permission request made in initEvent.
     */
    private static final int REQUEST_CODE_WRITE_STORAGE = 1002;
    /**
     * Static, so it is not tied to one activity instance; onDestroy resets it to null.
     */
    public static AppDownloadManager.AndroidOInstallPermissionListener sListener;
    /**
     * The installed app's versionName, read in initView and compared with the server's version in
     * geAppVersionSuccess.
     */
    private String clientVersion;
    PackageInfo pi;
    private UpdateManager updateManager;
    @BindView(R.id.img_main)
    ImageView img_main;
    @BindView(R.id.img_good)
    ImageView img_good;
    @BindView(R.id.img_stra)
    ImageView img_stra;
    @BindView(R.id.img_my)
    ImageView img_my;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.ll_good)
    LinearLayout ll_good;
    @BindView(R.id.ll_stra)
    LinearLayout ll_stra;
    @BindView(R.id.ll_my)
    LinearLayout ll_my;
    @BindView(R.id.tv_main)
    TextView tv_main;
    @BindView(R.id.tv_good)
    TextView tv_good;
    @BindView(R.id.tv_stra)
    TextView tv_stra;
    @BindView(R.id.tv_my)
    TextView tv_my;
    private UpdateAppDialog updateAppDialog;

    @BindView(R.id.ll_main_activi)
    LinearLayout ll_main_activi;
    @BindView(R.id.img_activi)
    ImageView img_activi;

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView mBottomNavigationView;
    private HomeFragment homeFragment;
    private GoodsFragment goodsFragment;
    private StrategyFragment strategyFragment;
    private MyFragment myFragment;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread, so runnables posted from the update dialog run on the UI thread.
     */
    private Handler mHandler = new Handler();

    private Intent intent1;

    private String jump_str;

    /**
     * Title passed to the WebView screen when the activity icon is clicked.
     */
    private String jump_name;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return com.calrolin.mall.R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        updateManager = new UpdateManager(this);
        PackageManager pm = getPackageManager();
        try {
            pi = pm.getPackageInfo(getPackageName(), 0);
            clientVersion = pi.versionName + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        FragmentManager fm = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager already holds the earlier
        // fragments, so they are picked up by type here; adding new ones would stack duplicates in
        // the same container.
        if (savedInstanceState != null) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof HomeFragment) homeFragment = (HomeFragment) f;
                else if (f instanceof GoodsFragment) goodsFragment = (GoodsFragment) f;
                else if (f instanceof StrategyFragment) strategyFragment = (StrategyFragment) f;
                else if (f instanceof MyFragment) myFragment = (MyFragment) f;
            }
        }
        // A fragment is added only if it was not restored, and the true flag adds it hidden, so no
        // tab is visible until the showHide call below picks home.
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            FragmentUtils.add(fm, homeFragment, R.id.fl, true);
        }
        if (goodsFragment == null) {
            goodsFragment = new GoodsFragment();
            FragmentUtils.add(fm, goodsFragment, R.id.fl, true);
        }
        if (strategyFragment == null) {
            strategyFragment = new StrategyFragment();
            FragmentUtils.add(fm, strategyFragment, R.id.fl, true);
        }
        if (myFragment == null) {
            myFragment = new MyFragment();
            FragmentUtils.add(fm, myFragment, R.id.fl, true);
        }
        ll_main.setOnClickListener(this);
        ll_good.setOnClickListener(this);
        ll_stra.setOnClickListener(this);
        ll_my.setOnClickListener(this);
        img_activi.setOnClickListener(this);
        UMengUtil.getTestDeviceInfo(this);
        // Needed before the @Subscribe methods can receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Home starts as the visible tab, and showMian makes the custom tab row match.
        FragmentUtils.showHide(homeFragment, goodsFragment, strategyFragment, myFragment);
        showMian();
        initNavigationView();
    }

    /**
     * 是否允许全屏
     */
    protected boolean isUseFullScreenMode() {
        return false;
    }

    @Override
    protected void initData() {
        mPresenter.getAppVersion();
        mPresenter.getSkin();
    }

    /**
     * 初始化底部导航
     */
    private void initNavigationView() {
        // A null tint list keeps each menu icon's own drawable colors instead of tinting them.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(item -> {

            switch (item.getItemId()) {
                case R.id.nav_home://首页
                    FragmentUtils.showHide(homeFragment, goodsFragment, strategyFragment, myFragment);
                    return true;
                case R.id.nav_goods:
                    FragmentUtils.showHide(goodsFragment, strategyFragment, myFragment, homeFragment);
                    return true;
                case R.id.nav_strategy:
                    FragmentUtils.showHide(strategyFragment, goodsFragment, homeFragment, myFragment);
                    return true;
                case R.id.nav_my://我的
                    // An empty or null token counts as logged out: the login screen opens with
                    // routing "1022" and request code 1, and the current fragment stays visible.
                    if (TextUtils.isEmpty(XUtils.getToken())) {
                        Intent intent = new Intent(MainActivity.this, LoginByCodeActivity.class);
                        intent.putExtra("routing", "1022");
                        startActivityForResult(intent, 1);
                    } else {
                        FragmentUtils.showHide(myFragment, homeFragment, strategyFragment, goodsFragment);
                    }
                    return true;
            }
            return false;
        });
    }

    /**
     * 调整底部导航ico大小
     */
    private void adjustNavigationIcoSize(BottomNavigationView bottomNavigationView) {
        // Assumes the first child is the menu container; each item's icon view is set to 20dp
        // square, for example 60px on a screen with density 3.0.
        BottomNavigationMenuView lable = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0); // 第一个子视图是菜单容器
        for (int i = 0; i < lable.getChildCount(); i++) {
            View icon = lable.getChildAt(i).findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
            icon.setLayoutParams(layoutParams);
        }
    }

    /**
     * 判断设置状态栏
     */

    private void setStatusBar() {
        // Status bar styling only runs on API 23 (M) and above; on older versions the default bar
        // is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isUseFullScreenMode()) { // 如果是全屏模式则设置为透明状态
                StatusBarUtil.transparencyBar(this);
            } else {
                // 设置状态栏颜色
                StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
            }
            //如果状态栏字体颜色为黑色，则设置亮色状态栏
            if (isUseBlackFontWithStatusBar()) {
                StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
            }
        }
    }

    @Override
    public void geAppVersionSuccess(AppVersion bean) {
        // A null response does nothing, and the dialog appears only when the server version is
        // strictly greater than the local one.
        if (null != bean) {
            // Versions are compared segment by segment as numbers, missing segments counting as
            // zero; clientVersion is null here if the package lookup failed.
            if (compareVersions(bean.getVersionNum(), clientVersion) <= 0) {
            } else {
                updateAppDialog = new UpdateAppDialog(this, bean.getUpdateContent(), bean.getIsForceUpdate());
                updateAppDialog.show();
                updateAppDialog.setOnClickBottomListener(new UpdateAppDialog.OnClickBottomListener() {
                    @Override
                    public void onContinueClick() {
                        // Posting moves the dismiss and the download steps to a later pass of the
                        // main message loop, after the click callback has returned.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                updateAppDialog.dismiss();
                                // Starts the permission checks that lead to the download, using
                                // the same URL, text and force flag the dialog was built with.
                                initEvent(bean.getVersionUrl(), bean.getUpdateContent(), bean.getIsForceUpdate());
                            }
                        });
                    }

                    @Override
                    public void onCloseClick() {
                        updateAppDialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void getAppVersionFail(String msg, int code) {
    }

    /**
     * Returns -1, 0 or 1. Each dot-separated segment is stripped of non-digits and compared as a
     * long. For example, "1.10.0" against "1.9" compares 10 with 9 and returns 1, and "2.0.1-beta"
     * against "2.0.1" reduces "1-beta" to 1 and returns 0.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Runs to the longer array's length, so "1.2" and "1.2.0" compare as equal.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String da = i < pa.length ? pa[i].replaceAll("\\D", "") : "";
            String db = i < pb.length ? pb[i].replaceAll("\\D", "") : "";
            long va = da.isEmpty() ? 0 : Long.parseLong(da);
            long vb = db.isEmpty() ? 0 : Long.parseLong(db);
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public void getSkinSuccess(List<SkinBean> bean) {
        // Only the first entry is used. A status of "1" shows the icon loaded with Glide, any
        // other non-empty status hides it, and an empty status leaves the visibility as it was. An
        // empty list hides the icon.
        if (bean != null) {
            if (bean.size() > 0) {
                if (!TextUtils.isEmpty(bean.get(0).getStatus())) {
                    if (bean.get(0).getStatus().equals("1")) {
                        ll_main_activi.setVisibility(View.VISIBLE);
                        Glide.with(this).load(bean.get(0).getIcon())
                                .into(img_activi);
                    } else {
                        ll_main_activi.setVisibility(View.GONE);
                    }
                }
                jump_str = bean.get(0).getLink().replaceAll("page://", "");
                jump_name = bean.get(0).getIconName();
            } else {
                ll_main_activi.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void getSkinFail(String msg, int code) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back twice within 2000ms finishes the activity. Because mExitTime starts at 0, the
            // first press always shows the toast; a second press 1500ms later finishes, while one
            // 2500ms later shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default finish never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last back press that showed the exit toast.
     */
    private long mExitTime = 0;


    @Override
    public void showLoading(String loadingMsg, boolean cancelable) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLogoutView() {

    }

    /**
     * Returns the first fragment in the manager's list that is visible, or null if none is. With
     * showHide hiding the other tabs, this is normally the current tab.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateMainChangeCat event) {
        if (event.isUpdate()) {
            onTabItemSelected(R.id.nav_strategy);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdatePay(EventMessageObj.EventUpdateMainChange event) {
        if (event.isUpdate()) {
            FragmentUtils.showHide(homeFragment, goodsFragment, strategyFragment, myFragment);
            showMian();
        }
    }

    public void onTabItemSelected(int id) {
        mBottomNavigationView.setSelectedItemId(id);
    }

    @Override
    public void onClick(View v) {
        // Each tab case updates the highlight first and then switches the fragment; for ll_my the
        // highlight changes even when the login screen opens instead.
        switch (v.getId()) {
            case R.id.ll_main:
                showMian();
                FragmentUtils.showHide(homeFragment, goodsFragment, strategyFragment, myFragment);
                break;
            case R.id.ll_good:
                showGood();
                FragmentUtils.showHide(goodsFragment, strategyFragment, myFragment, homeFragment);
                break;
            case R.id.ll_stra:
                showStar();
                FragmentUtils.showHide(strategyFragment, goodsFragment, homeFragment, myFragment);
                break;
            case R.id.ll_my:
                showMy();
                if (TextUtils.isEmpty(XUtils.getToken())) {
                    Intent intent = new Intent(MainActivity.this, LoginByCodeActivity.class);
                    intent.putExtra("routing", "1022");
                    startActivityForResult(intent, 1);
                } else {
                    FragmentUtils.showHide(myFragment, homeFragment, strategyFragment, goodsFragment);
                }
                break;
            case R.id.img_activi:
                intent1 = new Intent(MainActivity.this, WebViewActivity.class);
                intent1.putExtra("title_name", jump_name);
                // A link containing "http" is opened as given. Any other value is treated as a
                // route: "activity/detail" becomes the web base address +
                // "/#/activity/detail/?token=" + the current token.
                if (jump_str.contains("https") || jump_str.contains("http")) {
                    intent1.putExtra("img_url", jump_str);
                } else {
                    intent1.putExtra("img_url", AppConfig.SERVER_ADDRESS_FORMAL_WEBVIEW + "/#/" + jump_str + "/?token=" + XUtils.getToken());
                }
                startActivity(intent1);
                break;
        }

    }

    /**
     * Highlights the home tab: its checked icon and color_FF3333, with the other three tabs set to
     * their normal icons and color_41475B. showGood, showStar and showMy follow the same pattern
     * for their own tab.
     */
    private void showMian() {
        img_main.setBackground(getResources().getDrawable(R.mipmap.icon_main_check));
        img_good.setBackground(getResources().getDrawable(R.mipmap.icon_goods));
        img_stra.setBackground(getResources().getDrawable(R.mipmap.icon_youhui));
        img_my.setBackground(getResources().getDrawable(R.mipmap.icon_my));
        tv_main.setTextColor(getResources().getColor(R.color.color_FF3333));
        tv_good.setTextColor(getResources().getColor(R.color.color_41475B));
        tv_stra.setTextColor(getResources().getColor(R.color.color_41475B));
        tv_my.setTextColor(getResources().getColor(R.color.color_41475B));
    }

    private void showGood() {
        img_main.setBackground(getResources().getDrawable(R.mipmap.icon_main));
        img_good.setBackground(getResources().getDrawable(R.mipmap.icon_goods_check));
        img_stra.setBackground(getResources().getDrawable(R.mipmap.icon_youhui));
        img_my.setBackground(getResources().getDrawable(R.mipmap.icon_my));
        tv_main.setTextColor(getResources().getColor(R.color.color_41475B));
        tv_good.setTextColor(getResources().getColor(R.color.color_FF3333));
        tv_stra.setTextColor(getResources().getColor(R.color.color_41475B));
        tv_my.setTextColor(getResources().getColor(R.color.color_41475B));
    }

    private void showStar() {
        img_main.setBackground(getResources().getDrawable(R.mipmap.icon_main));
        img_good.setBackground(getResources().getDrawable(R.mipmap.icon_goods));
        img_stra.setBackground(getResources().getDrawable(R.mipmap.icon_youhui_check));
        img_my.setBackground(getResources().getDrawable(R.mipmap.icon_my));
        tv_main.setTextColor(getResources().getColor(R.color.color_41475B));
        tv_good.setTextColor(getResources().getColor(R.color.color_41475B));
        tv_stra.setTextColor(getResources().getColor(R.color.color_FF3333));
        tv_my.setTextColor(getResources().getColor(R.color.color_41475B));
    }

    private void showMy() {
        img_main.setBackground(getResources().getDrawable(R.mipmap.icon_main));
        img_good.setBackground(getResources().getDrawable(R.mipmap.icon_goods));
        img_stra.setBackground(getResources().getDrawable(R.mipmap.icon_youhui));
        img_my.setBackground(getResources().getDrawable(R.mipmap.icon_my_check));
        tv_main.setTextColor(getResources().getColor(R.color.color_41475B));
        tv_good.setTextColor(getResources().getColor(R.color.color_41475B));
        tv_stra.setTextColor(getResources().getColor(R.color.color_41475B));
        tv_my.setTextColor(getResources().getColor(R.color.color_FF3333));
    }

    private void initEvent(String url, String updateContent, String isForceUpdate) {
        // Without storage permission, the download does not continue from here. If no rationale is
        // required, the permission is requested with code 1002; if a rationale is required, only a
        // toast pointing to the app settings is shown.
        int checkSelfPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_STORAGE);
            } else {
                showToast("请到设置-应用管理中开启此应用的读写权限");
            }
        } else {
            downloadAPK(url, updateContent, isForceUpdate);
        }
    }

    private void downloadAPK(String url, String updateContent, String isForceUpdate) {
        //android sdk 版本是否大于O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //是否拥有未知应用安装权限,安装权限是否打开
            if (getPackageManager().canRequestPackageInstalls()) {
                updateManager.showNoticeDialog(url, updateContent, isForceUpdate);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, REQUEST_CODE_UNKNOWN_APP);
            }
        } else {
            updateManager.showNoticeDialog(url, updateContent, isForceUpdate);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page tracking needs onPause and onResume to be called in pairs.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
        sListener = null;
    }

    /**
     * 包是否存在
     */
    public boolean checkPackage(String uri) {
        // Null or empty names return false at once. A NameNotFoundException also means false, and
        // GET_UNINSTALLED_PACKAGES makes the lookup include apps uninstalled with their data kept.
        if (uri == null || "".equals(uri)) {
            return false;
        }
        try {
            getPackageManager().getApplicationInfo(uri, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Overridable hook: true asks setStatusBar for dark status bar content on a light bar.
     */
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    /**
     * Returns a color resource id, not a color value; setStatusBar passes it to StatusBarUtil.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }
}
