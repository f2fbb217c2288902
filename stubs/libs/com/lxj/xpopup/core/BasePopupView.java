// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A popup shown in a dialog at the bottom of the screen. Its content is the layout of
 * getImplLayoutId(), inflated when it first shows, then onCreate() runs; k() runs after each show
 * and l() after each dismiss.
 */
public abstract class BasePopupView extends FrameLayout {

    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void k() {
    }

    protected void l() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> l());
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    getMaxHeight() > 0 ? getMaxHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        k();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
