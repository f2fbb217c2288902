/*
 * A WebView with a thin horizontal ProgressBar laid over its content to show page load progress.
 * The bar is a child view placed with AbsoluteLayout parameters, and onScrollChanged moves it to
 * the current scroll offset so it stays at the top of the visible area. The inner chrome client
 * passes load progress to the bar and hides the bar once loading reaches 100.
 */
package com.allen.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.allen.module_base.R;

public class ProgressWebView extends WebView {
    private ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProgressWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initProgressBar(context, attributeSet);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) this.mProgressBar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t;
        this.mProgressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    void initProgressBar(Context context, AttributeSet attributeSet) {
        this.mProgressBar = new ProgressBar(context, attributeSet, android.R.attr.progressBarStyleHorizontal);
        // Full width, 8px high, at the content origin.
        this.mProgressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 8, 0, 0));
        this.mProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_webview));
        addView(this.mProgressBar);
        // Installing another WebChromeClient later replaces this one, and the bar then stops
        // updating.
        setWebChromeClient(new WebChromeClient());
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        public WebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            if (newProgress == 100) {
                // 100 hides the bar; any lower value shows it again.
                ProgressWebView.this.mProgressBar.setVisibility(View.GONE);
            } else {
                // Visibility only changes when the bar was GONE, so a new load after a finished
                // one brings the bar back.
                if (ProgressWebView.this.mProgressBar.getVisibility() == View.GONE) {
                    ProgressWebView.this.mProgressBar.setVisibility(View.VISIBLE);
                }
                // Progress runs from 0 to 100, which matches the ProgressBar's default maximum.
                ProgressWebView.this.mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(webView, newProgress);
        }
    }
}
