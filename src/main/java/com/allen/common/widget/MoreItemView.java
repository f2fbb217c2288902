/*
 * Builds a settings-style row from the moreitem_view layout: a left label, a right label, and a
 * divider line inside a container. The constructor inflates the layout first and only then applies
 * the XML attributes. Each attribute handler writes straight into the inflated views, so reversing
 * that order would make them work on null fields. After construction, the public setters change
 * the text, the right icon and visibility at run time.
 */
package com.allen.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.module_base.R;

public class MoreItemView extends RelativeLayout {
    private static final String TAG = "MoreItemView";
    private Context mContext;
    private FrameLayout mLineFl;
    private View mLineView;
    private TextView mMoreLeftTv;
    private TextView mMoreRightTv;
    /**
     * Default passed to getColor for the left and right label colour attributes.
     */
    private int mTitleDefaulColor;

    private void initTypeArray(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = this.mContext.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MoreItem, defStyleAttr, 0);
        // Only attributes actually set in XML or the style are visited, so unset attributes leave
        // the inflated layout's values in place.
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.MoreItem_moreLeft) {
                setTextView(typedArray, index, this.mMoreLeftTv);
            } else if (index == R.styleable.MoreItem_moreLeftSize) {
                setTextViewSize(typedArray, index, this.mMoreLeftTv);
            } else if (index == R.styleable.MoreItem_moreRight) {
                setTextView(typedArray, index, this.mMoreRightTv);
            } else if (index == R.styleable.MoreItem_moreRightSize) {
                setTextViewSize(typedArray, index, this.mMoreRightTv);
            } else if (index == R.styleable.MoreItem_moreRightPic) {
                setTextViewDrawable(typedArray, index, this.mMoreRightTv);
            } else if (index == R.styleable.MoreItem_moreLineType) {
                setLineType(typedArray.getInt(index, 0));
            } else if (index == R.styleable.MoreItem_moreLineVisiable) {
                // True shows the line container, false removes it; shown by default.
                this.mLineFl.setVisibility(typedArray.getBoolean(index, true) ? View.VISIBLE : View.GONE);
            } else if (index == R.styleable.MoreItem_moreRightColor) {
                setTextViewColor(typedArray, index, this.mMoreRightTv);
            } else if (index == R.styleable.MoreItem_moreLeftColor) {
                setTextViewColor(typedArray, index, this.mMoreLeftTv);
            } else if (index == R.styleable.MoreItem_moreRightSelectable) {
                setTextViewSelectable(Boolean.valueOf(typedArray.getBoolean(index, false)), this.mMoreRightTv);
            }
        }
        // The TypedArray is recycled once, after the loop; it must not be read after this point.
        typedArray.recycle();
    }

    private void initView() {
        // With attachToRoot true the layout's views become children of this view, and view is this
        // RelativeLayout itself.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.moreitem_view, this, true);
        this.mMoreLeftTv = view.findViewById(R.id.tv_left);
        this.mMoreRightTv = view.findViewById(R.id.tv_Right);
        this.mLineFl = view.findViewById(R.id.fl_line);
        this.mLineView = view.findViewById(R.id.view_line);
        this.mTitleDefaulColor = getResources().getColor(R.color.textColor);
    }

    /**
     * Any line type makes the divider visible. Type 0 also clears its margins so it spans the
     * container, while other values keep the margins from the layout.
     */
    private void setLineType(int lineType) {
        this.mLineView.setVisibility(View.VISIBLE);
        if (lineType == 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mLineView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            this.mLineView.setLayoutParams(layoutParams);
        }
    }

    private void setTextView(TypedArray typedArray, int index, TextView textView) {
        String text = typedArray.getString(index);
        // Null or empty text leaves the label untouched, including the visibility it has in the
        // layout.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private void setTextViewColor(TypedArray typedArray, int index, TextView textView) {
        textView.setTextColor(typedArray.getColor(index, this.mTitleDefaulColor));
    }

    private void setTextViewDrawable(TypedArray typedArray, int index, TextView textView) {
        Drawable drawable = typedArray.getDrawable(index);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its own
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setVisibility(View.VISIBLE);
        textView.setCompoundDrawables(null, null, drawable, null);
        // The 30 is in pixels, not dp, so the gap between the text and the icon changes with
        // screen density.
        textView.setCompoundDrawablePadding(30);
    }

    private void setTextViewSelectable(Boolean selectable, TextView textView) {
        textView.setTextIsSelectable(selectable.booleanValue());
    }

    private void setTextViewSize(TypedArray typedArray, int index, TextView textView) {
        // The size is in pixels; getDimensionPixelSize already converted the XML value, so no
        // further scaling applies to it.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) typedArray.getDimensionPixelSize(index, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) getResources().getDimensionPixelOffset(R.dimen.sp_13), getResources().getDisplayMetrics())));
    }

    /**
     * Unlike the moreLeft attribute, this setter does not make the label visible.
     */
    public void setLeftText(String text) {
        this.mMoreLeftTv.setText(text);
    }

    /**
     * Hides or shows the whole line container, the same target as the moreLineVisiable attribute;
     * pass View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setLineVisiable(int visibility) {
        this.mLineFl.setVisibility(visibility);
    }

    /**
     * Run-time copy of the moreRightPic handling that takes a drawable resource id instead of an
     * attribute.
     */
    public void setRightDrawable(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.mMoreRightTv.setVisibility(View.VISIBLE);
        this.mMoreRightTv.setCompoundDrawables(null, null, drawable, null);
        this.mMoreRightTv.setCompoundDrawablePadding(30);
    }

    /**
     * Does not change visibility; call setRightVisiable if the label may still be hidden.
     */
    public void setRightText(String text) {
        this.mMoreRightTv.setText(text);
    }

    public void setRightVisiable(int visibility) {
        this.mMoreRightTv.setVisibility(visibility);
    }

    public MoreItemView(Context context) {
        this(context, null);
    }

    public MoreItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MoreItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // mContext must be set before initView and initTypeArray, because both read it.
        this.mContext = context;
        initView();
        initTypeArray(attributeSet, defStyleAttr);
    }
}
