package com.allen.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.allen.module_base.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading over Glide.
 */
public class ImageLoadUtil {

    public static void loadAvatarImage(Context context, String url, ImageView imageView) {
        // default_avatar stands while loading, when there is no avatar and when it fails to load
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(imageView);
    }

    public static void loadCommonAvatarImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public static void loadCommonImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
