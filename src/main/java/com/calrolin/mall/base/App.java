/*
 * Sets up the application process. A static block installs app-wide SmartRefreshLayout defaults,
 * attachBaseContext installs MultiDex, and onCreate publishes the singleton. Only when
 * XUtils.getToken() is non-empty does onCreate go on to initialize UMengUtil device info, the ad
 * SDKs, WXAPI, the game SDK and the X5 web kernel. The static fields mInstance, mContext and api
 * are filled in onCreate and read through getInstance, getContext and api, so they are null until
 * onCreate runs; api also stays null when no token is stored. The TBS settings map is handed to
 * QbSdk before initX5WebView starts the X5 environment.
 */
package com.calrolin.mall.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.calrolin.mall.R;
import com.calrolin.mall.config.TTAdManagerHolder;
import com.calrolin.mall.utils.CmGameImageLoader;
import com.calrolin.mall.utils.UMengUtil;
import com.calrolin.mall.utils.XUtils;
import com.calrolin.mall.widget.FastMaterialHeader;
import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.gamedata.CmGameAppInfo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class App extends Application {
    private static App mInstance;
    PackageInfo pi;
    private Context context;
    private String clientVersion;
    public static final String APP_ID = "YOUR_WX_APP_ID";
    @SuppressLint("StaticFieldLeak")
    public static IWXAPI api;
    static {
        // This runs once, when the class loads, so these defaults are in place before any
        // SmartRefreshLayout is built anywhere in the app.
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                //全局设置
                layout.setDragRate(1f);//拖动速度
                layout.setEnableLoadMoreWhenContentNotFull(false);//列表不满一屏，禁止上拉加载
                layout.setEnableAutoLoadMore(true);//列表滚动到底部，自动加载
                layout.setDisableContentWhenRefresh(true);//刷新时，不允许操作内容视图
                layout.setDisableContentWhenLoading(true);//加载时，不允许操作内容视图

            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public @NonNull
            RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Called for each layout that needs a header. It sets a transparent primary color
                // with the platform tab indicator text color as the second color, then tints the
                // spinner with colorPrimary.
                layout.setPrimaryColorsId(R.color.transparent, android.R.color.tab_indicator_text);//全局设置主题颜色
                FastMaterialHeader headerView = new FastMaterialHeader(context);
                headerView.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimary));
                return headerView;
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public @NonNull RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "-- 老底都被你看光了 --";
                // The footer's static "nothing more" text is set again each time a footer is
                // created, so it applies to every ClassicsFooter in the process; the icon size is
                // set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    public static App getInstance() {
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = base;
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can be
        // loaded once onCreate and the SDK initializers use them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that later App.getInstance() calls, such as those in BaseObserver and
        // BasePresenter, get this instance rather than null.
        App.mInstance = this;
        mContext = this;
        // With no stored token, all setup below is skipped for this process, and api, the ad SDKs
        // and X5 stay uninitialized.
        if (!TextUtils.isEmpty(XUtils.getToken())) {
            PackageManager packageManager = getPackageManager();
            try {
                // A NameNotFoundException is only printed and leaves pi and clientVersion null;
                // the SDK setup below still runs.
                pi = packageManager.getPackageInfo(getPackageName(), 0);
                clientVersion = pi.versionName + "";
                int localVersionCode = pi.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            UMengUtil.getDeviceInfo(this);
            TTAdManagerHolder.init(getApplicationContext());
            //初始化GDT Sdk
            GDTAdSdk.init(this, "YOUR_GDT_APP_ID");
            regToWx();//微信注册id
            initCmGameSdk();//初始化游戏sdk
            //X5内核初始化接口
            HashMap<String, Object> map = new HashMap<>();
            // These TBS settings are passed before initX5WebView so they are in effect when the X5
            // environment is initialized.
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            initX5WebView();
            initKSSDK(this);
        }


    }




    /**
     * This is static so it can be called with any Context; the built config turns on both
     * notifications and debug mode.
     */
    public static void initKSSDK(Context context) {
        SdkConfig sdkConfig = new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("示例商城")
                .showNotification(true)
                .debug(true)
                .build();
        KsAdSDK.init(context, sdkConfig);
    }
    /**
     * 初始化x5webview
     */
    private void initX5WebView() {
        // The download permission and the listener are set before initX5Environment, so any core
        // download it starts is allowed off Wi-Fi and its progress is logged.
        QbSdk.setDownloadWithoutWifi(true);//非wifi条件下允许下载X5内核
        QbSdk.setTbsListener(new TbsListener() {

            @Override
            public void onDownloadFinish(int i) {
                Log.i("QbSdk", "onDownloadFinish -->下载X5内核完成：" + i);
            }

            @Override
            public void onInstallFinish(int i) {
                Log.i("QbSdk", "onInstallFinish -->安装X5内核进度：" + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.i("QbSdk", "onDownloadProgress -->下载X5内核进度：" + i);
            }
        });

        // The callback only logs. Per its comment, a false result means WebViews use the system
        // kernel, and the code has no other handling for that case.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // x5內核初始化完成回调，失败时使用系统内核
                if (b) {
                    Log.i("腾讯X5", " onViewInitFinished 加载 成功 " + b);
                } else {
                    Log.i("腾讯X5", " onViewInitFinished 加载 失败！！！使用原生安卓webview " + b);
                }
            }

            @Override
            public void onCoreInitFinished() {

                // 内核初始化完成
                Log.i("腾讯X5", " onViewInitFinished 加载完成");
            }
        };

        WebView.getCrashExtraMessage(this);
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Builds the CmGameAppInfo from an app id, a host and TTInfo ad slot ids. It also stores two
     * ids through XUtils.setSP, under the keys openVideoGameId and openVideoInfoId.
     */
    private void initCmGameSdk() {
        CmGameAppInfo cmGameAppInfo = new CmGameAppInfo();
        //注意：包名和appId参数需要根据您注册的实际包名修改
        cmGameAppInfo.setAppId("YOUR_CMGAME_APP_ID");
        cmGameAppInfo.setAppHost("https://game.demo-mall.example");
        CmGameAppInfo.TTInfo ttInfo = new CmGameAppInfo.TTInfo();
        //视频激励id（必须）
        ttInfo.setRewardVideoId("YOUR_REWARD_VIDEO_ID");
        XUtils.setSP("openVideoGameId","G2020111700002");

        //游戏信息流广告（可选）
        ttInfo.setGameListExpressFeedId("YOUR_EXPRESS_FEED_ID");
        XUtils.setSP("openVideoInfoId","G2020111700005");

        cmGameAppInfo.setTtInfo(ttInfo);
        //游戏内激励视频播放概率[0-100]（可选）
        cmGameAppInfo.setRewardAdProbability(0);
        CmGameSdk.initCmGameSdk(this, cmGameAppInfo,
                new CmGameImageLoader());
    }
    private void regToWx() {
        // Creates the shared api with the third argument true and registers APP_ID. The receiver
        // registers again each time the ACTION_REFRESH_WXAPP broadcast arrives.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * 获取上下文对象
     *
     * @return context
     */
    public static Context getContext() {
        // Returns the Application assigned in onCreate, or null if called before that.
        return mContext;
    }

    private static Context mContext;



}
