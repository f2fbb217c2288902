/*
 * Checks whether a package is installed.
 */
package com.allen.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about installed apps.
 */
public class AppUtil {

    /**
     * Returns true when getPackageInfo finds the package, and false when it throws
     * NameNotFoundException.
     */
    public static boolean checkHasInstalledApp(Context context, String pkgName) {
        try {
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
