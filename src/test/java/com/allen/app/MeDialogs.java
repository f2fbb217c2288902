package com.allen.app;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.List;

import org.robolectric.shadows.ShadowToast;

/** The DialogX tips and message dialogs that module_me's screens show. */
final class MeDialogs {

    private MeDialogs() {
    }

    /** The text of the latest tip (ToastUtil's TipDialog). */
    static String tip() {
        return String.valueOf(WaitDialog.getMessage());
    }

    /** The text of the latest utilcode toast (ToastUtils.showShort). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView text = view == null ? null : view.findViewById(android.R.id.message);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /** The latest message dialog still showing, or null. */
    static MessageDialog message() {
        List<BaseDialog> running = BaseDialog.getRunningDialogList();
        for (int i = running.size() - 1; i >= 0; i--) {
            if (running.get(i) instanceof MessageDialog) {
                return (MessageDialog) running.get(i);
            }
        }
        return null;
    }

    /** Presses OK on the latest message dialog and returns its text. */
    static String pressOk() {
        MessageDialog dialog = message();
        String text = String.valueOf(dialog.getMessage());
        dialog.getDialogImpl().btnSelectPositive.performClick();
        BackendTest.settle();
        return text;
    }
}
