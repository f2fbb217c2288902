/*
 * Application subclass whose startup runs only the default platform onCreate.
 */
package com.allen.common.debug;

import android.app.Application;

public class DebugApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();



    }
}
