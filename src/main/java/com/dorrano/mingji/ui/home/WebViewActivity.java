/*
 * Shows a web page whose address comes in the url extra, with JavaScript and DOM storage enabled,
 * and copies each page's title into the header. Back, whether from the header arrow or the system
 * key, walks the WebView's history before closing the screen.
 */
package com.dorrano.mingji.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorrano.mingji.R;

/**
 * 打开扫码得到的网页链接
 */
public class WebViewActivity extends AppCompatActivity {

    private WebView webView;
    private TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes followed links load inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new TitleChromeClient());
        String url = getIntent().getStringExtra("url");
        // With no url extra, the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private class TitleChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Runs for each page that reports a title, so the header follows navigation.
            tvTitle.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
