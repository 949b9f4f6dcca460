/*
 * Activity base for a single WebView: after super.initView it enables JavaScript and DOM storage
 * and installs default clients so pages open inside the view, and Back walks the page history
 * before leaving the activity.
 */
package com.lanvatra.renrenzhuan.base;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class BaseWebViewActivity extends BaseActivity {

    protected abstract WebView getWebView();

    @Override
    public void initView() {
        super.initView();
        WebSettings settings = getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        getWebView().setWebViewClient(new WebViewClient());
        getWebView().setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onBackPressed() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
