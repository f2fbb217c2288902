/*
 * Feeds the home banner. The banner library calls onCreateHolder for a page view inflated from
 * banner_image_title_num, then onBindView fills that page from one BannerInfo. ImageTitleNumHolder
 * looks up the three child views once, so each bind only sets their content.
 */
package com.allen.module_company.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.common.entity.BannerInfo;
import com.allen.module_company.R;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Home banner pages: the banner's image, its title and the page number, e.g. "2/5".
 */
public class ImageTitleNumAdapter extends BannerAdapter<BannerInfo, ImageTitleNumAdapter.ImageTitleNumHolder> {

    public ImageTitleNumAdapter(List<BannerInfo> datas) {
        super(datas);
    }

    @Override
    public ImageTitleNumHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the pager adds the view itself; the parent is still passed
        // so the layout's own size attributes apply.
        return new ImageTitleNumHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_title_num, parent, false));
    }

    @Override
    public void onBindView(ImageTitleNumHolder holder, BannerInfo data, int position, int size) {
        // Glide ties the image request to the item view's lifecycle and fills the image view
        // asynchronously.
        Glide.with(holder.itemView).load(data.getImage_url()).into(holder.imageView);
        holder.title.setText(data.getTitle());
        // position is zero-based, so it is shifted by one: the third of five pages shows "3/5".
        holder.numIndicator.setText((position + 1) + "/" + size);
    }

    static class ImageTitleNumHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView title;
        final TextView numIndicator;

        ImageTitleNumHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.bannerTitle);
            numIndicator = view.findViewById(R.id.numIndicator);
        }
    }
}
