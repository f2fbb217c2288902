/*
 * WebViewClient that forwards page events to an IWebPageView. When a page finishes, it hides the
 * progress bar if the network is down and asks the view to attach image click handling. URL
 * overrides are delegated to the view, and large zoom jumps reset the initial scale.
 */
package com.allen.module_main.util;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allen.common.util.NetworkUtils;
import com.allen.common.widget.webview.config.IWebPageView;
import com.allen.module_main.activity.WebViewActivity;

//  Url跳转交给IWebPageView处理
public class MyWebViewClient extends WebViewClient {
    private IWebPageView mIWebPageView;
    private WebViewActivity mActivity;

    public MyWebViewClient(IWebPageView iWebPageView) {
        this.mIWebPageView = iWebPageView;
        // The cast requires the passed view to be a WebViewActivity, otherwise construction throws
        // ClassCastException.
        mActivity = (WebViewActivity) iWebPageView;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (!NetworkUtils.isNetworkAvailable()) {
            mIWebPageView.hindProgressBar();
        }
        mIWebPageView.addImageClickListener();
        super.onPageFinished(webView, url);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);

        //当webview缩放到一定尺寸后取消缩放，返回原始尺寸
        if (newScale - oldScale > 7) {
            float scale = (oldScale / newScale) * 100;
            view.setInitialScale((int) scale);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // For an empty URL, returning false lets the WebView load it itself instead of asking the
        // page view.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return mIWebPageView.handleOverrideUrl(url);
    }
}
