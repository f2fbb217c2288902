/*
 * Connects AliPayActivity's @BindView fields to the views with the matching ids, and nulls them in
 * unbind. Called with only the activity, it searches the window's decor view, so it only works
 * once the layout is set. Each lookup is required, so a missing id or a view of the wrong type
 * fails during binding instead of leaving a null field.
 */
package com.allen.module_me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_me.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AliPayActivity_ViewBinding implements Unbinder {
    private AliPayActivity target;

    @UiThread
    public AliPayActivity_ViewBinding(AliPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliPayActivity_ViewBinding(AliPayActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.etCrash = Utils.findRequiredViewAsType(source, R.id.et_crash, "field 'etCrash'", EditText.class);
        target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        // etCard is declared as a TextView, so the lookup casts to TextView; an EditText in the
        // layout also passes, since EditText is a TextView.
        target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AliPayActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the activity holds no views after unbinding; the target
        // reference was already dropped above.
        target.titleBar = null;
        target.ivLogo = null;
        target.etCrash = null;
        target.llCard = null;
        target.tvCard = null;
        target.etCard = null;
        target.tvInfo = null;
        target.etName = null;
        target.llName = null;
        target.btnNext = null;
    }
}
