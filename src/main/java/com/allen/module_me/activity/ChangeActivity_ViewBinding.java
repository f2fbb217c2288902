/*
 * Connects ChangeActivity's bound fields to views found under a root view and routes btn_next
 * clicks to ChangeActivity.onClick. The constructor fills every field, and unbind clears them
 * along with the click listener.
 */
package com.allen.module_me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.common.widget.ClearEditText;
import com.allen.module_me.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's own btnNext field has
   * been nulled.
   */
  private View btnNextView;

  @UiThread
  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeActivity_ViewBinding(
      final ChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'etOld'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etConPwd = Utils.findRequiredViewAsType(source, R.id.et_con_pwd, "field 'etConPwd'", ClearEditText.class);
    // btn_next is looked up once and serves as both the btnNext field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap submits one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cbOld = Utils.findRequiredViewAsType(source, R.id.cb_old, "field 'cbOld'", CheckBox.class);
    target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cbPwd'", CheckBox.class);
    target.cbConPwd = Utils.findRequiredViewAsType(source, R.id.cb_con_pwd, "field 'cbConPwd'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etOld = null;
    target.etPwd = null;
    target.etConPwd = null;
    target.btnNext = null;
    target.cbOld = null;
    target.cbPwd = null;
    target.cbConPwd = null;

    // Removing the listener drops the anonymous class's reference to the target activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
