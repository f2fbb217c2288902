/*
 * Finds SetCompanyIncomeActivity's title bar, submit button and three edit texts in a view tree
 * and stores them in the activity's fields. unbind nulls those fields again and may run only once
 * per binding.
 */
package com.allen.module_company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_company.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Assigns SetCompanyIncomeActivity's view fields from its layout and clears them again in unbind.
 */
public class SetCompanyIncomeActivity_ViewBinding implements Unbinder {
  private SetCompanyIncomeActivity target;

  @UiThread
  public SetCompanyIncomeActivity_ViewBinding(SetCompanyIncomeActivity target) {
    // Without a source view, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCompanyIncomeActivity_ViewBinding(SetCompanyIncomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the tree; the quoted field name
    // goes into that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetCompanyIncomeActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the activity be collected even if a field assignment below
    // were to fail.
    this.target = null;

    target.titleBar = null;
    target.btnSubmit = null;
    target.etName = null;
    target.etCode = null;
    target.etPhone = null;
  }
}
