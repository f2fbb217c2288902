/*
 * Binds each String item of this BaseQuickAdapter list to the tv_name text view of a row inflated
 * from the layout id given to the constructor.
 */
package com.allen.module_me.adapter;

import androidx.annotation.LayoutRes;

import com.allen.module_me.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ComplaintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ComplaintAdapter( @LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String entity) {
        holder.setText(R.id.tv_name,entity);
    }

}
