/*
 * Shows a web page in an X5WebView, taking the start address, the title and a pdd_type flag from
 * the launching Intent. A WebViewClient decides the path of each navigation. Addresses containing
 * the "taobao" marker, or using a scheme other than http(s), go to other apps through ACTION_VIEW.
 * If the start page was the OAuth host, reaching the callback address posts the extracted code on
 * EventBus and closes the screen. Back steps through WebView history before closing, and any other
 * key or a return to this screen after another activity covered it ends it.
 */
package com.calrolin.mall.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseMvpActivity;
import com.calrolin.mall.config.AppConfig;
import com.calrolin.mall.config.EventMessageObj;
import com.calrolin.mall.mvp.contract.WebContract;
import com.calrolin.mall.mvp.presenter.WebPresenter;
import com.calrolin.mall.utils.DialogUtil;
import com.calrolin.mall.utils.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseMvpActivity<WebPresenter> implements WebContract.View {
    /**
     * Looked up by id in initView rather than bound, so it stays null until initView has run;
     * onDestroy and onBackPressed rely on it being set.
     */
    private X5WebView mWebView;
    /**
     * Start address from the "img_url" extra; besides being loaded once, it is re-read on each
     * http(s) navigation to decide whether the OAuth callback check applies.
     */
    private String img_url;
    private String title_name;
    /**
     * From the "pdd_type" extra; only the exact value "1" switches http(s) links to opening
     * outside this WebView.
     */
    private String pdd_type;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mWebView = (X5WebView) findViewById(R.id.web_view);
        img_url = getIntent().getStringExtra("img_url");
        title_name = getIntent().getStringExtra("title_name");
        pdd_type =  getIntent().getStringExtra("pdd_type");
        mWebView.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
        // With no title extra, the layout's own title text stays.
        if (!TextUtils.isEmpty(title_name)){
           tv_title.setText(title_name);
        }
        // An empty or missing address leaves the WebView blank; no fallback page is loaded.
        if (!TextUtils.isEmpty(img_url)){
            mWebView.loadUrl(img_url);
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error aborts that load instead of proceeding, so pages with certificate
                // problems are not shown.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    return false;
                }
                // This test comes before the scheme test, so even an http(s) address containing
                // the marker goes to an external app. If no app can start, the exception is
                // swallowed, and returning true still keeps the WebView from loading the address.
                if (url.contains("taobao")) {
                    try {
                        // 启动第三方app
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                }
                // Schemes other than http and https are offered to other apps in the same way and
                // are always consumed here.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        // 启动第三方app
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else {
                    // The callback check runs only when the first page was on the OAuth host, and
                    // only for http(s) navigations.
                    if (img_url.contains("https://oauth.taobao.com")) {
                        if (url.contains(AppConfig.tb_call_back + "/?code=")) {
                            // Takes the text after the first '=' and drops "&state". For
                            // "<callback>/?code=abc&state=xyz", split gives ["<callback>/?code",
                            // "abc&state", "xyz"], so nh is "abc".
                            String[] ns = url.split("=");
                            String nh = ns[1].replace("&state", "");
                            EventBus.getDefault().post(new EventMessageObj.EventUpdateTb(nh));
                            // finish() does not return early, so control still reaches the
                            // pdd_type branch below.
                            finish();
                        }
                    }
                    // With pdd_type "1", the progress dialog is dismissed and the link is handed
                    // to an external viewer, and false is still returned at the end.
                    if (!TextUtils.isEmpty(pdd_type) && pdd_type.equals("1")){
                        DialogUtil.dismissProgressDialog(getSupportFragmentManager());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }else {
                        // Loading explicitly and then returning false keeps every other http(s)
                        // link inside this WebView.
                        view.loadUrl(url);
                        return false;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the back/forward list after the activity's own teardown has run.
        mWebView.clearHistory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back after another activity covered this one, such as an app launched from a
        // link, closes this screen instead of showing it again.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and closes the screen only from the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press other than back closes the activity; back is left to onBackPressed so it
        // can move through the WebView history.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLogoutView() {

    }

    @Override
    public void showLoading(String loadMsg, boolean isCanceledOnTouchOutside) {

    }

    @Override
    public void hideLoading() {

    }

}
