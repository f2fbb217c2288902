/*
 * Null check that returns its argument so it can be used inline; null throws NullPointerException.
 */
package com.allen.common.util;

/**
 * Argument checks.
 */
public class TUtil {

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
