package com.allen.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.allen.module_base.R;

/**
 * The progress bar is a child of the WebView and is shown while a page loads.
 */
public class ProgressWebView extends WebView {
    private ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ProgressWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProgressWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initProgressBar(context, attributeSet);
    }

    @Override
    protected void onScrollChanged(int i, int i2, int i3, int i4) {
        // WebView lays children out in content coordinates, so the bar follows the scroll offset
        // to stay at the top of the visible area.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) this.mProgressBar.getLayoutParams();
        layoutParams.x = i;
        layoutParams.y = i2;
        this.mProgressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(i, i2, i3, i4);
    }

    void initProgressBar(Context context, AttributeSet attributeSet) {
        this.mProgressBar = new ProgressBar(context, attributeSet, android.R.attr.progressBarStyleHorizontal);
        // Full width (-1 is MATCH_PARENT), 8px high, at the content origin.
        this.mProgressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(-1, 8, 0, 0));
        this.mProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progressbar_webview));
        addView(this.mProgressBar);
        // Progress display depends on this client; setting another one replaces it.
        setWebChromeClient(new WebChromeClient());
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        public WebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            if (i == 100) {
                // 100 hides the bar (8 is GONE); any lower value shows it again.
                ProgressWebView.this.mProgressBar.setVisibility(8);
            } else {
                if (ProgressWebView.this.mProgressBar.getVisibility() == 8) {
                    ProgressWebView.this.mProgressBar.setVisibility(View.VISIBLE);
                }
                ProgressWebView.this.mProgressBar.setProgress(i);
            }
            super.onProgressChanged(webView, i);
        }
    }
}
