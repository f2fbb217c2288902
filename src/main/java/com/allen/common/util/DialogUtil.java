/*
 * Message dialogs over DialogX, which pass button presses to the caller.
 */
package com.allen.common.util;

import com.kongzue.dialogx.dialogs.MessageDialog;

/**
 * Message dialogs over DialogX.
 */
public class DialogUtil {

    public interface CommonDialogCallBack {
        void onOkCallBack();

        void onCancelCall();
    }

    /**
     * A tip with one button; onOk runs when it is pressed.
     */
    public static void showTipSDialog(String msg, String btnText, Runnable onOk) {
        // With setCancelable(false), back or a touch outside does not close the dialog; only the
        // button does.
        MessageDialog.show("提示", msg, btnText).setCancelable(false)
                .setOkButton((dialog, v) -> {
                    onOk.run();
                    // Returning false lets DialogX close the dialog after the click.
                    return false;
                });
    }

    /**
     * Two-button dialog. Each button calls its own method on callBack and then lets the dialog
     * close.
     */
    public static void show(String title, String msg, String ok, String cancel, CommonDialogCallBack callBack) {
        MessageDialog.show(title, msg, ok, cancel)
                .setOkButton((dialog, v) -> {
                    callBack.onOkCallBack();
                    return false;
                })
                .setCancelButton((dialog, v) -> {
                    callBack.onCancelCall();
                    return false;
                });
    }
}
