/*
 * A banner indicator that draws a fixed-size rounded badge showing the page number as
 * current/total, but only when the banner has more than one page. With one page or none it draws
 * nothing and keeps the size measured by the base class.
 */
package com.allen.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {
    private int height;
    private int radius;
    private int width;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = this.config.getIndicatorSize();
        if (indicatorSize > 1) {
            this.mPaint.setColor(Color.parseColor("#70000000"));
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) this.width, (float) this.height), (float) this.radius, (float) this.radius, this.mPaint);
            // Positions are zero-based, so position 2 of 5 pages shows "3/5".
            String text = (this.config.getCurrentPosition() + 1) + "/" + indicatorSize;
            this.mPaint.setColor(Color.WHITE);
            // The CENTER alignment set in the constructor centres the text horizontally, and 0.7
            // of the height puts the baseline at 14dp in a 20dp badge.
            canvas.drawText(text, (float) (this.width / 2), (float) (this.height * 0.7), this.mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.config.getIndicatorSize() > 1) {
            setMeasuredDimension(this.width, this.height);
        }
    }

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NumIndicator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mPaint.setTextSize((float) BannerUtils.dp2px(13.0f));
        this.mPaint.setTextAlign(Paint.Align.CENTER);
        this.width = BannerUtils.dp2px(40.0f);
        this.height = BannerUtils.dp2px(20.0f);
        // A radius of half the height turns the short sides into full semicircles.
        this.radius = BannerUtils.dp2px(10.0f);
    }
}
