package com.allen.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows the first few lines of its text and expands to the whole text on a tap;
 * a second tap collapses it again.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        applyState();
        setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
    }

    /**
     * Shows the text collapsed.
     */
    public void setText(String text) {
        expanded = false;
        applyState();
        super.setText(text);
    }

    private void applyState() {
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
