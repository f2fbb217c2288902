/*
 * Image loading for the picture selector, done with Glide, through one shared engine with no
 * state. Plain loads go straight into an ImageView. The preview load decodes a Bitmap first, so
 * its size can decide whether the image goes into the normal view or the scrolling long-image
 * view. Folder and grid thumbnails are decoded at a fixed size and center-cropped.
 */
package com.allen.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the picture selector's images with Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Folder and grid thumbnails are decoded at 200x200 pixels and then center-cropped, so they
     * are not decoded at full size.
     */
    private static final int THUMBNAIL_SIZE = 200;
    /**
     * An image at least this many times taller than wide is shown in the scrolling long-image
     * view.
     */
    private static final int LONG_IMAGE_RATIO = 3;

    /**
     * There is no state per call, so every caller of createGlideEngine shares this one object.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static ImageEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Preview of one image: a long image goes into longImageView, any other into imageView; the
     * callback hears when loading starts and ends.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads as a Bitmap rather than a Drawable because the height and width are needed below
        // to choose the view.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    // Hides the loading indicator on failure as well, so it does not stay up when
                    // no image arrives.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    // Overriding setResource replaces the target's default of setting the bitmap
                    // on imageView, so this method alone decides which of the two views shows the
                    // image.
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // ImageViewTarget also passes null here, for example when a load starts or
                        // is cleared. Returning early leaves both views and the loading callback
                        // as they are.
                        if (resource == null) {
                            return;
                        }
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        // Example: a 1080x3240 bitmap gives 3240 >= 1080*3 = 3240, so it is a long
                        // image. A 1080x3000 bitmap is not. Without a longImageView, every image
                        // goes to imageView.
                        boolean longImage = longImageView != null
                                && resource.getHeight() >= resource.getWidth() * LONG_IMAGE_RATIO;
                        if (longImage) {
                            imageView.setVisibility(View.GONE);
                            longImageView.setVisibility(View.VISIBLE);
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            // The cached bitmap is handed over directly, so the long view does not
                            // decode it again. The state puts the center at the origin (0,0) with
                            // orientation 0.
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            // Hides a long image left over from an earlier load into these same
                            // views before the normal view is shown.
                            if (longImageView != null) {
                                longImageView.setVisibility(View.GONE);
                            }
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * asBitmap shows only a still frame, even for animated files.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Unlike folder images, this is not forced to a Bitmap, so Glide keeps its default Drawable
     * decoding.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .override(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                .centerCrop()
                .into(imageView);
    }
}
