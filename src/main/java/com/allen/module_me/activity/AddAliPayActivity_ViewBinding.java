/*
 * Connects AddAliPayActivity's @BindView fields to the views with the matching ids, and nulls them
 * in unbind. Called with only the activity, it searches the window's decor view, which holds the
 * content only after the layout is set. Every lookup is required, so a missing or mistyped view
 * fails at bind time and never turns into a later null field.
 */
package com.allen.module_me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_me.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddAliPayActivity_ViewBinding implements Unbinder {
    private AddAliPayActivity target;

    @UiThread
    public AddAliPayActivity_ViewBinding(AddAliPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAliPayActivity_ViewBinding(AddAliPayActivity target, View source) {
        this.target = target;

        // The quoted field description is what the lookup error reports if the id is missing or
        // the view has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etAccountConfirm = Utils.findRequiredViewAsType(source, R.id.et_account_confirm, "field 'etAccountConfirm'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAliPayActivity target = this.target;
        // Unbinding twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity keeps no views after unbinding.
        target.titleBar = null;
        target.btnAdd = null;
        target.etAccount = null;
        target.etAccountConfirm = null;
        target.etName = null;
    }
}
