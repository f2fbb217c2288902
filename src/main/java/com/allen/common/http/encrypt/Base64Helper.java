/*
 * Base64 helpers used by AES256, wrapping android.util.Base64 with NO_WRAP.
 */
package com.allen.common.http.encrypt;

import android.util.Base64;

/**
 * Base64 (standard alphabet, no line breaks).
 */
public class Base64Helper {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        // android.util.Base64 throws IllegalArgumentException when the text is not valid Base64.
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
