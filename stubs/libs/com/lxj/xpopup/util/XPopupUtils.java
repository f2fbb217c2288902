// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members the app calls.
package com.lxj.xpopup.util;

import android.content.Context;

/** Screen metrics. */
public class XPopupUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
