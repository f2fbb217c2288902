/*
 * Hosts a WebView for one URL taken from the launching intent. initView sets up the page settings
 * and two clients. The chrome client reports progress, page titles and full-screen content back to
 * this activity through its IWebPageView methods, and MyWebViewClient is given this activity.
 * initData starts the load and relies on initView having attached both clients first. Full-screen
 * content is handled by swapping visibility between the WebView and the videoFullView container.
 */
package com.allen.module_main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.mvvm.BaseActivity;
import com.allen.common.widget.webview.config.IWebPageView;
import com.allen.module_main.R;
import com.allen.module_main.util.MyWebViewClient;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * A web page: extra mUrl is loaded; the title bar shows the page's own title when isTitleFix or
 * when no mTitle is given, else mTitle; a bar shows the load progress. Links other than http(s) go to the apps that handle
 * them.
 */
@Route(path = "/main/WebView")
public class WebViewActivity extends BaseActivity implements IWebPageView {

    private CommonTitleBar titleBar;
    private ProgressBar progressBar;
    private WebView webView;
    private FrameLayout videoFullView;
    /**
     * When true, the page's own titles replace the title bar text even if the caller gave an
     * mTitle extra.
     */
    private boolean isTitleFix;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        progressBar = findViewById(R.id.pb_progress);
        webView = findViewById(R.id.web_view);
        videoFullView = findViewById(R.id.video_fullView);
        isTitleFix = getIntent().getBooleanExtra("isTitleFix", false);
        // The caller's mTitle is shown first; setTitle may replace it later with the page's title.
        titleBar.getCenterTextView().setText(getIntent().getStringExtra("mTitle"));
        // Pages that need scripts or DOM storage would not work without these two settings.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                startProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }

            // The page's full-screen view is moved into videoFullView and the WebView is hidden;
            // onHideCustomView undoes both steps.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                fullViewAddView(view);
                showVideoFullView();
            }

            @Override
            public void onHideCustomView() {
                hindVideoFullView();
            }
        });
    }

    @Override
    public void initListener() {
        titleBar.getLeftImageButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra("mUrl"));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, so the activity closes only when there is no earlier
        // page. The title bar's back button takes the same path.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void hindVideoFullView() {
        // Removing the custom view before hiding the container means a later full-screen request
        // does not stack its view on top of the old one.
        videoFullView.removeAllViews();
        videoFullView.setVisibility(View.GONE);
        showWebView();
    }

    @Override
    public void showVideoFullView() {
        videoFullView.setVisibility(View.VISIBLE);
        hindWebView();
    }

    @Override
    public void fullViewAddView(View view) {
        videoFullView.addView(view);
    }

    @Override
    public void startProgress(int newProgress) {
        // The bar is visible only while the progress is below 100: at 40 it shows progress 40, and
        // at 100 it is hidden.
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        progressBar.setProgress(newProgress);
    }

    @Override
    public void hindProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        // The page title is applied only if isTitleFix is set or the caller gave no mTitle; a null
        // title from the page never changes the bar.
        if (title != null && (isTitleFix || TextUtils.isEmpty(getIntent().getStringExtra("mTitle")))) {
            titleBar.getCenterTextView().setText(title);
        }
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        webView.setVisibility(View.GONE);
    }

    @Override
    public void addImageClickListener() {
    }

    @Override
    public boolean handleOverrideUrl(String url) {
        // Any URL starting with http, which covers https, stays in the WebView (false). Other
        // schemes, such as tel: or mailto:, go to whatever app handles ACTION_VIEW, and true
        // reports the link as handled here.
        if (url.startsWith("http")) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
            // no app handles this link
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // destroy releases the WebView's resources before the activity goes away; the view must
        // not be used after this.
        webView.destroy();
        super.onDestroy();
    }
}
