/*
 * Opens a web page inside the app, using a title and a URL passed as intent extras. The bound
 * WebView is given to BaseWebViewActivity through getWebView, so the base class works on this
 * view.
 */
package com.lanvatra.renrenzhuan.ui.commonweb;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.lanvatra.renrenzhuan.R;
import com.lanvatra.renrenzhuan.base.BaseWebViewActivity;

public class CommonWebActivity extends BaseWebViewActivity {

    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    protected WebView getWebView() {
        return mWebView;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without extras, no title is set and no page is loaded. With extras, the "title" string
        // goes to the action bar and the "url" string is loaded into the WebView.
        if (getIntent().getExtras() != null) {
            String title = getIntent().getExtras().getString("title");
            String url = getIntent().getExtras().getString("url");
            setActionBarTitle(R.id.tv_action_bar_title, title);
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_common_web;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }
}
