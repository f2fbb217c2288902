/*
 * Binds ForgotActivity's view fields. The constructor looks up each required view under a root
 * view, casts it to the field's type and stores it on the target. It also attaches debounced click
 * listeners to the code and next buttons, which forward to target.onClick. unbind reverses all of
 * this by nulling the fields and detaching both listeners, and it may run only once per binding.
 */
package com.allen.module_me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.common.widget.ClearEditText;
import com.allen.module_me.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Wires ForgotActivity's fields to views found under source, and both buttons to its onClick.
 */
public class ForgotActivity_ViewBinding implements Unbinder {
  private ForgotActivity target;

  private View btnCodeView;

  private View btnNextView;

  @UiThread
  public ForgotActivity_ViewBinding(ForgotActivity target) {
    // With only the activity given, its window's decor view is the search root, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or has
    // another type, so layout mismatches show up at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    // The raw view is kept so unbind can detach its listener even after the target's field has
    // been nulled.
    btnCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cbPwd'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnCode = null;
    target.etPwd = null;
    target.btnNext = null;
    target.cbPwd = null;

    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
