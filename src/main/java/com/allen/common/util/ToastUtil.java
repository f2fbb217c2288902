/*
 * Shows DialogX tip dialogs styled as error, success or warning. The String overloads return
 * without showing anything for null or empty text, while the int overloads pass their value to
 * TipDialog.show unchecked.
 */
package com.allen.common.util;

import android.text.TextUtils;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class ToastUtil {
    public static void showError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        TipDialog.show(msg, WaitDialog.TYPE.ERROR);
    }

    public static void showSuccess(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        TipDialog.show(msg, WaitDialog.TYPE.SUCCESS);
    }

    public static void showWarning(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        TipDialog.show(msg, WaitDialog.TYPE.WARNING);
    }

    /**
     * The int is forwarded as is; no emptiness check applies to these overloads.
     */
    public static void showError(int msg) {
        TipDialog.show(msg, WaitDialog.TYPE.ERROR);
    }

    public static void showSuccess(int msg) {
        TipDialog.show(msg, WaitDialog.TYPE.SUCCESS);
    }

    public static void showWarning(int msg) {
        TipDialog.show(msg, WaitDialog.TYPE.WARNING);
    }
}
