/*
 * Returns a fresh random UUID string on every call.
 */
package com.allen.common.util;

import java.util.UUID;

public class StringUtil {

    public static String getEventKey() {
        return UUID.randomUUID().toString();
    }

}
