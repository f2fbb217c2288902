/*
 * Binds each Position to a job row: convert fills five text views, hands the tag list to a
 * StackLabel, and loads the company logo through the shared avatar image loader.
 */
package com.allen.module_company.adapter;

import androidx.annotation.LayoutRes;

import com.allen.common.entity.Position;
import com.allen.common.util.ImageLoadUtil;
import com.allen.module_company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.stacklabelview.StackLabel;

import java.util.ArrayList;

/**
 * Position rows: name, salary, requirements, tags and the company with its logo.
 */
public class WorkListAdapter extends BaseQuickAdapter<Position, BaseViewHolder> {

    public WorkListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Position position) {
        // Address, experience and education share one view, joined with " | ", e.g. A, B and C
        // become "A | B | C".
        holder.setText(R.id.tv_title, position.getPostName())
                .setText(R.id.tv_salary, position.getWorkPrice())
                .setText(R.id.tv_require, position.getAddress() + " | " + position.getWorkExperience() + " | " + position.getEducation())
                .setText(R.id.tv_company, position.getCompanyName())
                .setText(R.id.tv_companyNum, position.getCompanyNum());
        StackLabel tags = holder.getView(R.id.tags);
        // A null tag list is swapped for an empty one, so setLabels gets a list on every bind,
        // including for items that have no tags.
        tags.setLabels(position.getTags() == null ? new ArrayList<>() : position.getTags());
        ImageLoadUtil.loadCommonAvatarImage(getContext(), position.getLogoImg(), holder.getView(R.id.iv_company));
    }
}
