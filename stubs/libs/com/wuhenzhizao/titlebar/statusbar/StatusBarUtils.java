// Stand-in for the CommonTitleBar library (com.wuhenzhizao.titlebar), which no registry here serves: only the members the app calls.
package com.wuhenzhizao.titlebar.statusbar;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar colour. */
public class StatusBarUtils {

    /** Sets the bar colour; over a light colour the icons turn dark. */
    public static void setStatusBarColor(Window window, int color, int alpha) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(Color.luminance(color) > 0.5f
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
