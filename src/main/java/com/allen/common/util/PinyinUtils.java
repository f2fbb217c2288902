package com.allen.common.util;

/**
 * Index letters for contact names.
 */
public class PinyinUtils {

    /**
     * The upper-case first letter of a name, or "#" when it starts with anything else.
     */
    public static String getAlpha(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.trim().charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
