/*
 * Binds each VideoBean to a row: three text views get the title, the description and a
 * watched-versus-required line, and Glide loads the cover into the row's image view.
 */
package com.allen.module_company.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.allen.common.entity.VideoBean;
import com.allen.module_company.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Company videos: cover, title, description and the time watched out of the time required.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public VideoAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoBean video) {
        // Both durations use the same unit text from getUnitDesc, e.g. viewLong 5, passLong 10 and
        // unit U give "已观看5U / 需观看10U".
        holder.setText(R.id.tv_title, video.getTitle())
                .setText(R.id.tv_desc, video.getDescInfo())
                .setText(R.id.tv_view, "已观看" + video.getViewLong() + video.getUnitDesc()
                        + " / 需观看" + video.getPassLong() + video.getUnitDesc());
        Glide.with(holder.itemView).load(video.getVideoImg()).into((ImageView) holder.getView(R.id.iv_video));
    }
}
