/*
 * Fills WalletWithDrawActivity's five view fields from the layout and clears them again on unbind.
 * findRequiredViewAsType throws if an id is missing or the view has a different type, so a layout
 * change must keep these ids and types.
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

import com.allen.module_wallet.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds WalletWithDrawActivity's title bar, card and balance texts, amount field and submit
 * button, and nulls them on unbind.
 */
public class WalletWithDrawActivity_ViewBinding implements Unbinder {
  private WalletWithDrawActivity target;

  @UiThread
  public WalletWithDrawActivity_ViewBinding(WalletWithDrawActivity target) {
    // Looks the views up in the whole window, so the activity's content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletWithDrawActivity_ViewBinding(WalletWithDrawActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletWithDrawActivity target = this.target;
    // unbind works only once: target is nulled before the fields, so a second call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvBank = null;
    target.tvBalance = null;
    target.etMoney = null;
    target.btSubmit = null;
  }
}
