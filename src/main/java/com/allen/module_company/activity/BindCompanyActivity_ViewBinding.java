/*
 * Links BindCompanyActivity's annotated fields to their views. The one-argument constructor
 * searches the activity's decor view; the two-argument one looks up each id under the given root
 * and casts the view to the field's type, failing when a view is missing or has the wrong type.
 * unbind clears the target and every field so the activity no longer holds its views.
 */
package com.allen.module_company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_company.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class BindCompanyActivity_ViewBinding implements Unbinder {
  private BindCompanyActivity target;

  @UiThread
  public BindCompanyActivity_ViewBinding(BindCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCompanyActivity_ViewBinding(BindCompanyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCompanyActivity target = this.target;
    // A null target means unbind has already run; because this.target is cleared before the
    // fields, a second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etName = null;
    target.etPhone = null;
    target.ivCopy = null;
    target.tvAdmin = null;
    target.btnSubmit = null;
  }
}
