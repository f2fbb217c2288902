/*
 * Binds each Sign to a row of title, status name and one time stamp, which convert picks per item.
 */
package com.allen.module_company.adapter;

import androidx.annotation.LayoutRes;

import com.allen.common.entity.Sign;
import com.allen.module_company.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Contract rows: title, signing state and the time it was issued or signed.
 */
public class SignAdapter extends BaseQuickAdapter<Sign, BaseViewHolder> {

    public SignAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Sign sign) {
        // When isSign equals 2 the row shows updateTime; for any other value it shows createTime.
        // The status text comes straight from isSignName.
        holder.setText(R.id.tv_title, sign.getTitle())
                .setText(R.id.tv_status, sign.getIsSignName())
                .setText(R.id.tv_time, sign.getIsSign() == 2 ? sign.getUpdateTime() : sign.getCreateTime());
    }
}
