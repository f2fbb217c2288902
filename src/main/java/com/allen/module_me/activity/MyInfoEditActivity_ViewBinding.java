/*
 * Connects MyInfoEditActivity's six view fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any given root view. unbind may be called at most once, and afterwards the activity
 * holds no references to these views.
 */
package com.allen.module_me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_me.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MyInfoEditActivity_ViewBinding implements Unbinder {
  private MyInfoEditActivity target;

  @UiThread
  public MyInfoEditActivity_ViewBinding(MyInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoEditActivity_ViewBinding(MyInfoEditActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so layout changes must keep these ids and types.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", EditText.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", EditText.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoEditActivity target = this.target;
    // Setting target to null before clearing the fields makes a second unbind throw instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvSignature = null;
    target.tvEmail = null;
    target.btnUpdate = null;
  }
}
