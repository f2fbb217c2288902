/*
 * Binds the views of a CompanyActivity layout to the activity's fields and later clears them
 * again. The one-argument constructor uses the activity window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each id with
 * Utils.findRequiredViewAsType and casts the result to the field's declared type. unbind nulls the
 * same fields and the stored target, so each binding object can be unbound once.
 */
package com.allen.module_company.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_company.R;
import com.kongzue.stacklabelview.StackLabel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private CompanyActivity target;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter; the quoted "field '…'" text is
    // the description the library uses when it reports an id that is missing or has the wrong view
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvListed = Utils.findRequiredViewAsType(source, R.id.tv_listed, "field 'tvListed'", TextView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_companyNum, "field 'tvCompanyNum'", TextView.class);
    // The company logo is cast to RoundedImageView and the tag area to StackLabel, so the layout
    // must declare those exact widget classes for these ids.
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", RoundedImageView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_workTime, "field 'tvWorkTime'", TextView.class);
    target.ivWeek = Utils.findRequiredViewAsType(source, R.id.iv_week, "field 'ivWeek'", ImageView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", StackLabel.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btNavi = Utils.findRequiredViewAsType(source, R.id.bt_navi, "field 'btNavi'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legalPerson, "field 'tvLegalPerson'", TextView.class);
    target.tvRegisyteredCapital = Utils.findRequiredViewAsType(source, R.id.tv_regisyteredCapital, "field 'tvRegisyteredCapital'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvPositionNum = Utils.findRequiredViewAsType(source, R.id.tv_positionNum, "field 'tvPositionNum'", TextView.class);
    target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    target.rbVideo = Utils.findRequiredViewAsType(source, R.id.rb_video, "field 'rbVideo'", RadioButton.class);
    target.rbGallery = Utils.findRequiredViewAsType(source, R.id.rb_gallery, "field 'rbGallery'", RadioButton.class);
    target.rgGallery = Utils.findRequiredViewAsType(source, R.id.rg_gallery, "field 'rgGallery'", RadioGroup.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    // A repeated unbind fails loudly here instead of silently nulling fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding itself no longer refers to the
    // activity once unbinding starts.
    this.target = null;

    // Nulling every bound field drops the activity's references to the views; the list matches the
    // assignments in the constructor one for one.
    target.titleBar = null;
    target.tvCompany = null;
    target.tvListed = null;
    target.tvCompanyNum = null;
    target.ivCompany = null;
    target.ivTime = null;
    target.tvWorkTime = null;
    target.ivWeek = null;
    target.tvWeek = null;
    target.tags = null;
    target.tvAddress = null;
    target.btNavi = null;
    target.tvIntro = null;
    target.banner = null;
    target.tvCompanyName = null;
    target.tvLegalPerson = null;
    target.tvRegisyteredCapital = null;
    target.tvStartDate = null;
    target.tvPositionNum = null;
    target.rlOther = null;
    target.rbVideo = null;
    target.rbGallery = null;
    target.rgGallery = null;
    target.ivPlay = null;
    target.llContent = null;
  }
}
