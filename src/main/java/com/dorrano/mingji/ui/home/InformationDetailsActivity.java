/*
 * Shows one news article. It reads an id from the launch intent, asks InformationDetailsViewModel
 * for the article and, on success, shows its title and renders its HTML in a WebView created at
 * that moment. The back button first steps back through the WebView's history and only then closes
 * the screen. onDestroy tears the WebView down if one was created.
 */
package com.dorrano.mingji.ui.home;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityInformationDetailsBinding;
import com.example.baselibary.base.BaseActivity;

public class InformationDetailsActivity extends BaseActivity<InformationDetailsViewModel, ActivityInformationDetailsBinding> {

    private WebView webView;
    private TextView titleTv;
    /**
     * Starts empty and is replaced by the "id" extra, which is null when the intent carries none.
     */
    private String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_details;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        // initData sends whatever id holds, so it relies on this having run first.
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        initHead();
    }

    @Override
    protected void initData() {
        viewModel.getNewsDetails(id);
        viewModel.newBean.observe(this, newBean -> {
            // A null article is ignored, leaving the title and the content area empty.
            if (newBean != null) {
                titleTv.setText(newBean.getTitle());
                loadData(newBean.getContent());
            }
        });
    }

    @Override
    protected InformationDetailsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(InformationDetailsViewModel.class);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // The WebView exists only after content loaded, so before that a back tap simply
            // finishes.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }


    private void initHead() {
        titleTv = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * Empty or null content creates no WebView. Each call with content adds a new WebView to
     * llWebview.
     */
    private void loadData(String content) {
        if (!TextUtils.isEmpty(content)) {
            String bodyHTML = content;
            LinearLayout.LayoutParams liParAvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView = new WebView(this);
            webView.setLayoutParams(liParAvParams);
            dataBinding.llWebview.addView(webView);
            // Every img tag gets an inline style so images shrink to the screen width. For
            // example, "<img src=a>" becomes "<img style=max-width:100%;height:auto src=a>".
            String html = bodyHTML.replace("<img", "<img style=max-width:100%;height:auto");
            // With a null base URL, relative links in the HTML have no host to resolve against.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);  //  支持js
            webView.getSettings().setLoadWithOverviewMode(true);

            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }
            });
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setAllowFileAccess(false);    //   不允许访问本地文件
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers articles that never loaded content. Removing the views from the parent
        // detaches the WebView from llWebview before it is destroyed.
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadDataWithBaseURL("about:blank", "", "text/html", "utf-8", "");
            ((ViewGroup) webView.getParent()).removeAllViews();
            webView.freeMemory();
            webView.onPause();
            webView.destroy();
            webView = null;
        }
    }
}
