/*
 * Reports whether the device has a connected active network, using the application context from
 * Utils.getApp() when no context is passed.
 */
package com.allen.common.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Network state.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(Utils.getApp());
    }

    public static boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager and no active network both give false instead of an exception.
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
