package com.dorrano.mingji.ui.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;

/**
 * Opens a fixed web page in an in-app browser screen, titled from the launching intent's "title"
 * extra. initView binds the views, sets the title and starts loading the address. initWebview
 * enables JavaScript and fit-to-width display and installs both clients. The nested view client
 * shows the base class's loading animation when a page starts and hides it when the page finishes.
 */
public class UserWebView extends  BaseNoModeActivity implements View.OnClickListener {
    private TextView titleTv;
    private WebView webview;
    private String title="平台协议";
    private static final String  TAG ="UserWebView";
    private String url="https://www.app-portal.example/register.html";

    @Override
    protected void initView() {
        // This replaces the default title; if the intent lacks the extra, getStringExtra returns
        // null and the title is set to null.
        title=getIntent().getStringExtra("title");
        webview = findViewById(R.id.wv_shop_webview);
        titleTv = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        titleTv.setText(title);
        webview.loadUrl(url);
    }

    @Override
    protected void initData() {
        initWebview();
    }

    private void initWebview() {
        webview.getSettings().setJavaScriptEnabled(true);
        // Together with overview mode, this makes pages that declare a wide viewport render zoomed
        // out to the screen width.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        MyWebChrome webChrome = new MyWebChrome();
        MyWebViewClient webViewClient = new MyWebViewClient();
        webview.setWebChromeClient(webChrome);
        webview.setWebViewClient(webViewClient);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_webview;
    }

    public class MyWebChrome extends WebChromeClient {

    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingDialog.hindLoading();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingDialog.showAnimation();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false keeps every navigation inside this WebView instead of handing links
            // to another app.
            return false;
        }
    }
}
