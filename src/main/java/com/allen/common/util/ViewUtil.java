/*
 * Switches a password field between plain and masked text according to a check box.
 */
package com.allen.common.util;

import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * 设置密码Edittext是否显示密码
 */
public class ViewUtil {
    public static void setPasswordVisibility(CheckBox rbControl, EditText etPassword) {
        if (rbControl.isChecked()) {
            //设置EditText文本为可见的
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            // 设置文本隐藏，显示为密码
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Puts the cursor after the last character once the input type has been switched.
        etPassword.setSelection(etPassword.getText().length());
    }
}
