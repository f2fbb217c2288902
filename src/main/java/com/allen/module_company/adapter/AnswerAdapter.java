package com.allen.module_company.adapter;

import androidx.annotation.LayoutRes;

import com.allen.common.entity.AnswerBean;
import com.allen.module_company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Exam options: the letter of the option's position (A, B, C..) and its text, green once picked
 * right (status 1), red once picked wrong (status 2).
 */
public class AnswerAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {

    public AnswerAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnswerBean answer) {
        int color = answer.getStatus() == 1 ? R.color.company_answer_right
                : answer.getStatus() == 2 ? R.color.company_answer_wrong : R.color.textColor;
        int textColor = getContext().getResources().getColor(color);
        holder.setText(R.id.tv_label, String.valueOf((char) ('A' + getItemPosition(answer))))
                .setText(R.id.tv_answer, answer.getAnswer())
                .setTextColor(R.id.tv_label, textColor)
                .setTextColor(R.id.tv_answer, textColor);
    }
}
