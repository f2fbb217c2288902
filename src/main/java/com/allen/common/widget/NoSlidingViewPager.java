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
     * Super is never called, so swipes never turn pages; the flag only decides whether the pager
     * claims touches from its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.slide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.slide;
    }

    public void setScrollable(boolean z) {
        this.slide = z;
    }

    public NoSlidingViewPager(@NonNull Context context) {
        super(context);
    }

    public NoSlidingViewPager(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
