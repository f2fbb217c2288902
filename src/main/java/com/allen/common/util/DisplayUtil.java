/*
 * Screen width in pixels, from the context's display metrics.
 */
package com.allen.common.util;

import android.content.Context;

/**
 * Screen metrics.
 */
public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
