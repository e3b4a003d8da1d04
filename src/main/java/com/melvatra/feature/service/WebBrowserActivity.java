package com.melvatra.feature.service;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import base.BaseActivity;

/**
 * Plain in-app browser: shows the page named by the "url" extra (filled in by ARouter's inject).
 */
public class WebBrowserActivity extends BaseActivity {
    @Autowired(name = "url")
    public String url;
    private WebView webView;

    public WebBrowserActivity() {
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView goes with the screen, as in CustomerServiceActivity2.
        webView.destroy();
        super.onDestroy();
    }
}
