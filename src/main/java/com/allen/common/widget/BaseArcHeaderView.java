package com.allen.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.module_base.R;

/**
 * A header whose bottom edge bulges downward in an arc, filled with the shader a subclass
 * supplies. The arc height is the ahv_arc_height attribute.
 */
public abstract class BaseArcHeaderView extends View {
    private static final float DEFAULT_ARC_HEIGHT_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float arcHeight;
    private Shader shader;

    public BaseArcHeaderView(Context context) {
        this(context, null);
    }

    public BaseArcHeaderView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BaseArcHeaderView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BaseArcHeaderView, defStyleAttr, 0);
        arcHeight = typedArray.getDimension(R.styleable.BaseArcHeaderView_ahv_arc_height,
                DEFAULT_ARC_HEIGHT_DP * getResources().getDisplayMetrics().density);
        loadColorAttributes(context, typedArray);
        typedArray.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Reads the subclass's colors from the BaseArcHeaderView attributes; called from the
     * constructor.
     */
    protected abstract void loadColorAttributes(Context context, TypedArray typedArray);

    /**
     * Builds the fill for the current size; called again after resetShader or a size change.
     */
    @NonNull
    protected abstract Shader getShader();

    /**
     * Drops the current fill so the next draw builds a new one.
     */
    protected void resetShader() {
        shader = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (shader == null) {
            shader = getShader();
        }
        paint.setShader(shader);
        // The sides end arcHeight above the bottom; the quadratic curve between them reaches the
        // bottom edge at the middle because its control point lies arcHeight below it.
        float arc = Math.min(arcHeight, height);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height - arc);
        path.quadTo(width / 2f, height + arc, 0, height - arc);
        path.close();
        canvas.drawPath(path, paint);
    }
}
