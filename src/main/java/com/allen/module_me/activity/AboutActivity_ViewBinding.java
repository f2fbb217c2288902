/*
 * Connects AboutActivity's @BindView fields to the views with the matching ids, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view, so it
 * only finds views once the layout has been set. The two-argument constructor searches any given
 * root. Each lookup is required, so a missing id or a view of another type fails at once instead
 * of leaving a null field.
 */
package com.allen.module_me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_me.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the id up under source and casts it to the given class, and
        // the quoted text names the field in the error if that fails.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", RelativeLayout.class);
        target.llPrivate = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'llPrivate'", RelativeLayout.class);
        target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", RelativeLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind hits this check, because the target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so this binding keeps no reference
        // to the activity afterwards.
        this.target = null;

        // Nulling each field releases the views, so the activity holds no view references after
        // unbinding.
        target.titleBar = null;
        target.tvVersion = null;
        target.tvTel = null;
        target.llCustomer = null;
        target.llPrivate = null;
        target.llAgreement = null;
        target.ivLogo = null;
    }
}
