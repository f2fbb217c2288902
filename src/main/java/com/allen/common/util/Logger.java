package com.allen.common.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log output for HTTP traffic.
 */
public class Logger {

    /**
     * Indents a JSON object or array; other text comes back as it is.
     */
    public static String formatJson(String json) {
        try {
            String text = json.trim();
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(2);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(2);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
