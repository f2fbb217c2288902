/*
 * Callbacks a web page screen implements so web view code can drive full-screen video, progress,
 * the title, web view visibility and URL handling.
 */
package com.allen.common.widget.webview.config;

import android.view.View;

public interface IWebPageView {
    void hindVideoFullView();

    void showVideoFullView();

    void fullViewAddView(View view);

    void startProgress(int newProgress);

    void hindProgressBar();

    void setTitle(String title);

    void showWebView();

    void hindWebView();

    void addImageClickListener();

    boolean handleOverrideUrl(String url);

}
