package com.allen.common.widget.viewpager.holder;

import android.view.View;

/**
 * Pairs a page layout resource with the holder built from its view.
 */
public interface PageMenuViewHolderCreator {
    /**
     * return your own AbstractHolder implementation.
     */
    AbstractHolder createHolder(View itemView);

    /**
     * return Page Description Layout Resource.
     */
    int getLayoutId();
}
