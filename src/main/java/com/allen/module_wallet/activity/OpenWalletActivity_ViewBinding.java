/*
 * Binds OpenWalletActivity's view fields to the views in its layout and releases them again. The
 * one-argument constructor uses the activity window's decor view as the search root and delegates
 * to the two-argument one. That constructor looks up each of the six views by id and type. unbind
 * clears the target reference first and then nulls every field, so a second call throws
 * IllegalStateException.
 */
package com.allen.module_wallet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.common.widget.BankCardNumEditText;
import com.allen.module_wallet.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class OpenWalletActivity_ViewBinding implements Unbinder {
  private OpenWalletActivity target;

  @UiThread
  public OpenWalletActivity_ViewBinding(OpenWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenWalletActivity_ViewBinding(OpenWalletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so the layout must contain all six views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", BankCardNumEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above catch a repeated unbind.
    this.target = null;

    target.titleBar = null;
    target.tvBank = null;
    target.etBank = null;
    target.etPhone = null;
    target.tvPrivate = null;
    target.btnSubmit = null;
  }
}
