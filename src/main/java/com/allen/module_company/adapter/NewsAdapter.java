/*
 * Binds each News item to a row: convert sets the title, company name and publish date as text,
 * then has Glide load the short image into the picture view.
 */
package com.allen.module_company.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.allen.common.entity.News;
import com.allen.module_company.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Company news rows: picture, title, company and publishing date.
 */
public class NewsAdapter extends BaseQuickAdapter<News, BaseViewHolder> {

    public NewsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, News news) {
        holder.setText(R.id.tv_title, news.getTitle())
                .setText(R.id.tv_company, news.getCompanyName())
                .setText(R.id.tv_date, news.getPublishDate());
        // Glide replaces any earlier request on the same view, so a recycled row does not keep
        // loading its old item's picture.
        Glide.with(holder.itemView).load(news.getShortImg()).into((ImageView) holder.getView(R.id.iv_news));
    }
}
