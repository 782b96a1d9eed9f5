package com.calrolin.mall.mvp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calrolin.mall.R;
import com.calrolin.mall.base.BaseActivity;

/**
 * Shows the user agreement or the privacy policy from the "img_url" extra, titled by "title_name".
 * It is opened from the consent dialog before X5 is set up, so it uses the system WebView, not
 * X5WebView as WebActivity does.
 */
public class WeboldActivity extends BaseActivity {
    private WebView mWebView;
    private String img_url;
    private String title_name;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webold;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The web view is looked up by hand rather than bound. If the layout lacks web_view, this
        // is null and getSettings() below throws.
        mWebView = (WebView) findViewById(R.id.web_view);
        img_url = getIntent().getStringExtra("img_url");
        title_name = getIntent().getStringExtra("title_name");
        if (!TextUtils.isEmpty(title_name)) {
            tv_title.setText(title_name);
        }
        // The pages are hash routes of a script page ("/#/privacy"), so they need JavaScript and
        // DOM storage to render.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Keeps links inside this view instead of handing them to an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        // An empty address leaves the page blank instead of loading "about:blank" or failing.
        if (!TextUtils.isEmpty(img_url)) {
            mWebView.loadUrl(img_url);
        }

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; the screen closes once there is nothing to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * History is cleared after super.onDestroy(), once the screen is already closing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.clearHistory();
    }
}
