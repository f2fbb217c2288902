/*
 * Binds each ExamBean to one list row: the list library calls convert once per shown item, and the
 * row's three text views get the title, the pass mark over the total, and the score line.
 */
package com.allen.module_company.adapter;

import androidx.annotation.LayoutRes;

import com.allen.common.entity.ExamBean;
import com.allen.module_company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Company exams: title, pass mark out of the total, and the user's stored score and result.
 */
public class ExamAdapter extends BaseQuickAdapter<ExamBean, BaseViewHolder> {

    public ExamAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamBean exam) {
        // The score line joins the stored total score, the 分 unit and the server's pass or fail
        // name, e.g. 80 and a name N give "80分 N".
        holder.setText(R.id.tv_title, exam.getTitle())
                .setText(R.id.tv_point, "及格" + exam.getPassPoint() + "分 / 满分" + exam.getTotalPoint() + "分")
                .setText(R.id.tv_score, exam.getTotalScore() + "分 " + exam.getIsPassName());
    }
}
