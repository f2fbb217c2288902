/*
 * Binds ExamActivity's ten view fields from its layout and clears them on unbind. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. Each
 * field is filled by Utils.findRequiredViewAsType, which checks both the id and the view type; for
 * example, btn_next is bound as a TextView, not a Button. unbind nulls the target and the same
 * fields.
 */
package com.allen.module_company.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.module_company.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ExamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  private ExamActivity target;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The answer list must be a RecyclerView, because ExamActivity attaches a LinearLayoutManager
    // and an adapter to it.
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.llExam = Utils.findRequiredViewAsType(source, R.id.ll_exam, "field 'llExam'", LinearLayout.class);
    // ll_score is bound as a RelativeLayout despite its name, so the layout must declare it with
    // that class.
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", RelativeLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_scoreInfo, "field 'tvScoreInfo'", TextView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity target = this.target;
    // A second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.rvAnswer = null;
    target.llAnswer = null;
    target.llExam = null;
    target.llScore = null;
    target.tvScore = null;
    target.tvScoreInfo = null;
    target.tvAnalysis = null;
    target.btnNext = null;
  }
}
