package com.allen.common.util;

import android.text.TextUtils;

import java.util.List;

/**
 * Collection helpers.
 */
public class CollectionUtil {

    /**
     * The items joined with commas; an empty string for a null or empty list.
     */
    public static String listToString(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }
}
