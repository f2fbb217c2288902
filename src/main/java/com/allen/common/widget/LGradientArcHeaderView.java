/*
 * Draws the arc header of BaseArcHeaderView with a vertical two-colour linear gradient. The base
 * class reads the colours from XML through loadColorAttributes and gets its fill from getShader.
 * At run time setColors calls resetShader, stores the new pair and asks for a redraw;
 * postInvalidate lets it be called from any thread.
 */
package com.allen.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.module_base.R;

public class LGradientArcHeaderView extends BaseArcHeaderView {
    private int endColor;
    private int startColor;

    public int getEndColor() {
        return this.endColor;
    }

    public int getStartColor() {
        return this.startColor;
    }

    public void setColors(@ColorInt int startColor, @ColorInt int endColor) {
        resetShader();
        this.startColor = startColor;
        this.endColor = endColor;
        postInvalidate();
    }

    @Override
    @NonNull
    protected Shader getShader() {
        // The gradient runs down the horizontal centre line, from startColor at the top to
        // endColor at the bottom; MIRROR only affects points outside that span, such as anything
        // below getHeight().
        return new LinearGradient((float) (getWidth() / 2), 0.0f, (float) (getWidth() / 2), (float) getHeight(), this.startColor, this.endColor, Shader.TileMode.MIRROR);
    }

    @Override
    protected void loadColorAttributes(Context context, TypedArray typedArray) {
        this.startColor = typedArray.getColor(R.styleable.BaseArcHeaderView_ahv_start_color, -50560);
        this.endColor = typedArray.getColor(R.styleable.BaseArcHeaderView_ahv_end_color, -51387);
    }

    public LGradientArcHeaderView(Context context) {
        super(context);
    }

    public LGradientArcHeaderView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LGradientArcHeaderView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
