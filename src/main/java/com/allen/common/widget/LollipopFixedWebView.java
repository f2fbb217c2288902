/*
 * Creates a WebView whose context is swapped on API levels 21 and 22 for one that
 * createConfigurationContext builds from an empty Configuration. Every constructor passes its
 * context through getFixedContext before it calls super.
 */
package com.allen.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public static Context getFixedContext(Context context) {
        // Levels below LOLLIPOP, and levels from M upward, get the caller's context back
        // unchanged, so only 21 and 22 receive the new context.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? context : context.createConfigurationContext(new Configuration());
    }

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attributeSet) {
        super(getFixedContext(context), attributeSet);
    }

    public LollipopFixedWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(getFixedContext(context), attributeSet, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attributeSet, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attributeSet, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attributeSet, defStyleAttr, privateBrowsing);
    }
}
