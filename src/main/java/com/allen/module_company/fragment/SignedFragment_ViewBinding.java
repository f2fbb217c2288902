/*
 * Sets the signed list fragment's refresh layout and recycler view from its layout and nulls them
 * in unbind.
 */
package com.allen.module_company.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_company.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SignedFragment_ViewBinding implements Unbinder {
  private SignedFragment target;

  @UiThread
  public SignedFragment_ViewBinding(SignedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing or the view has another type.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignedFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.rvMine = null;
  }
}
