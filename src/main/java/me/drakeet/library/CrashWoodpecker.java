/*
 * Each static init call returns a new instance that holds no state, since the constructor discards
 * both the context and the logger flag.
 */
package me.drakeet.library;

import android.app.Application;
import android.content.Context;

public class CrashWoodpecker {

    private CrashWoodpecker(Context context, boolean openLogger) {
        // do nothing
    }

    @SuppressWarnings("unused")
    public static CrashWoodpecker init(Application application, boolean openLogger) {
        return new CrashWoodpecker(application, openLogger);
    }

    @SuppressWarnings("unused")
    public static CrashWoodpecker init(Application application) {
        // Same as the two-argument form with openLogger set to false.
        return new CrashWoodpecker(application, false);
    }
}
