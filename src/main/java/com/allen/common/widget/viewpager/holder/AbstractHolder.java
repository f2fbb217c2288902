/*
 * Base RecyclerView holder whose constructor calls initViews, so a subclass can look up its child
 * views before bindView fills them with one item of type T.
 */
package com.allen.common.widget.viewpager.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Describe:pagerAdapter的抽象Holder
 */
public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(@NonNull View itemView) {
        super(itemView);
        // This runs inside the super constructor, before subclass field initializers. Any value a
        // subclass field initializer sets would overwrite what initViews assigned to that field.
        initViews(itemView);
    }

    protected abstract void initViews(View itemView);

    /**
     * bind view
     */
    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int position);

}
