/*
 * Shows the web page given by the "url" extra, under a title chosen by the "type" extra. initView
 * finds the web view and the title bar and initData then uses them, so initData must run after
 * initView. Links followed inside the page stay in the same WebView.
 */
package com.allen.module_me.activity;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.mvvm.BaseActivity;
import com.allen.module_me.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@Route(path = "/mine/Private")
public class PrivateActivity extends BaseActivity {
    private WebView webView;
    private String url;
    private CommonTitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_private;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        titleBar.getLeftImageButton().setOnClickListener(view -> finish());

        // Only the exact value "private" selects the privacy title; any other value, or no value
        // at all, gets the user agreement title.
        if ("private".equals(getIntent().getStringExtra("type"))) {
            titleBar.getCenterTextView().setText("隐私政策");
        } else {
            titleBar.getCenterTextView().setText("用户协议");
        }
        // Without a url nothing is loaded, and no client or cache mode is set.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            //设置 WebView 方法
            webView.setWebViewClient(new WebViewClient() {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView rather than passing it to another app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //重定向
                    view.loadUrl(url);
                    return true;
                }
            });
            // Cached content is used even when stale; the network is used only when nothing is
            // cached.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        titleBar = findViewById(R.id.title_bar);
    }
}
