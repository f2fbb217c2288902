/*
 * A ViewPager whose swipe paging is off by default and can be switched with setScrollable.
 */
package com.allen.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoSlidingViewPager extends ViewPager {
    private boolean slide = false;

    /**
     * Swipes go to ViewPager only while the flag is set; otherwise the pager claims no touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.slide && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // When paging is disabled it returns false, so the touch is left to the parents and the
        // pager neither scrolls nor consumes it.
        return this.slide && super.onTouchEvent(motionEvent);
    }

    /**
     * Takes effect on the next touch event; page changes made from code do not pass through these
     * methods.
     */
    public void setScrollable(boolean scrollable) {
        this.slide = scrollable;
    }

    public NoSlidingViewPager(@NonNull Context context) {
        super(context);
    }

    public NoSlidingViewPager(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
