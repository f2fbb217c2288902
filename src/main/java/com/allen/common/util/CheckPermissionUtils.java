/*
 * Dialog shown after the user refuses a permission.
 */
package com.allen.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Permission prompts.
 */
public class CheckPermissionUtils {

    /**
     * Tells the user a permission was refused and offers the app's settings page.
     */
    public static void showPermissionDenly(Activity activity) {
        // Title "提示" (Tip), message "权限被拒绝，请到设置中打开所需权限" (permission refused, please enable it in
        // Settings), and buttons "去设置" (Go to Settings) and "取消" (Cancel).
        DialogUtil.show("提示", "权限被拒绝，请到设置中打开所需权限", "去设置", "取消",
                new DialogUtil.CommonDialogCallBack() {
                    @Override
                    public void onOkCallBack() {
                        // The "package:" URI opens this app's own details page in the system
                        // settings.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }

                    // Cancel only closes the dialog.
                    @Override
                    public void onCancelCall() {
                    }
                });
    }
}
