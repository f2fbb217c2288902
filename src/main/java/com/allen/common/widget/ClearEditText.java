package com.allen.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that can shake sideways to point the user at a field holding a wrong value.
 */
public class ClearEditText extends AppCompatEditText {
    private static final int SHAKE_DISTANCE_DP = 8;
    private static final int SHAKE_CYCLES = 5;
    private static final long SHAKE_DURATION_MS = 500;

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ClearEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Moves the view left and right a few times and back to where it was.
     */
    public void setShakeAnimation() {
        float distance = SHAKE_DISTANCE_DP * getResources().getDisplayMetrics().density;
        TranslateAnimation animation = new TranslateAnimation(0, distance, 0, 0);
        animation.setInterpolator(new CycleInterpolator(SHAKE_CYCLES));
        animation.setDuration(SHAKE_DURATION_MS);
        startAnimation(animation);
    }
}
