/*
 * Binds WalletInfoActivity's title bar, refresh layout, card text, balance text, more-info row,
 * and withdraw and charge buttons by looking each up by resource id under a root view, and nulls
 * them on unbind. The one-argument constructor uses the window's decor view, so the layout must
 * already be set. Any absent or mistyped id throws an exception naming the field.
 */
package com.allen.module_wallet.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_wallet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WalletInfoActivity_ViewBinding implements Unbinder {
  private WalletInfoActivity target;

  @UiThread
  public WalletInfoActivity_ViewBinding(WalletInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletInfoActivity_ViewBinding(WalletInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.btWithdraw = Utils.findRequiredViewAsType(source, R.id.bt_withdraw, "field 'btWithdraw'", Button.class);
    target.btCharge = Utils.findRequiredViewAsType(source, R.id.bt_charge, "field 'btCharge'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletInfoActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references any view of the bound layout.
    target.titleBar = null;
    target.mRefresh = null;
    target.tvBank = null;
    target.tvBalance = null;
    target.rlMore = null;
    target.btWithdraw = null;
    target.btCharge = null;
  }
}
