package com.allen.common.manager;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * The stack of open activities, so the app can be closed as a whole.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity; with isBackground false the process is left to end too.
     */
    public void appExit(Context context, boolean isBackground) {
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
