/*
 * Makes an activity's status bar transparent, with the layout extending beneath it; with() wraps
 * the activity and init() changes its window.
 */
package com.allen.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar setup.
 */
public class StatusBarUtils {

    private final Activity activity;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public void init() {
        Window window = activity.getWindow();
        // Translucent status must be cleared and system-bar drawing enabled, or setStatusBarColor
        // below does not take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content start at the top of the screen, and LAYOUT_STABLE keeps
        // insets reported as if the bars were shown.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
