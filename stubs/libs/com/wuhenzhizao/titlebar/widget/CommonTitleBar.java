// Stand-in for the CommonTitleBar library (com.wuhenzhizao.titlebar), which no registry here serves: only the members the app calls.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.R;

/**
 * A title bar: a back button on the left, a title in the centre, and on the right a text, an
 * image button or a custom layout. Attributes: centerText, rightText, rightImageResource,
 * rightCustomView (a layout), showLeft (default true).
 */
public class CommonTitleBar extends FrameLayout {

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final ImageButton rightImageButton;
    private View rightCustomView;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        // The background is fixed white and the minimum height is fixed at 48dp here. The library
        // reads titleBarColor and titleBarHeight from the bar's attributes.
        setBackgroundColor(0xFFFFFFFF);

        leftImageButton = new ImageButton(context);
        // The back icon is fixed in this stub, while the library takes it from leftImageResource.
        leftImageButton.setImageResource(R.drawable.titlebar_back);
        leftImageButton.setBackgroundColor(0);
        leftImageButton.setVisibility(a.getBoolean(R.styleable.CommonTitleBar_showLeft, true) ? VISIBLE : GONE);
        addView(leftImageButton, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        centerTextView = new TextView(context);
        centerTextView.setTextSize(17);
        centerTextView.setTextColor(0xFF333333);
        centerTextView.setText(a.getString(R.styleable.CommonTitleBar_centerText));
        addView(centerTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView = new TextView(context);
        rightTextView.setTextColor(0xFF333333);
        rightTextView.setPadding(height / 4, 0, height / 4, 0);
        rightTextView.setText(a.getString(R.styleable.CommonTitleBar_rightText));
        right.addView(rightTextView);
        rightImageButton = new ImageButton(context);
        rightImageButton.setBackgroundColor(0);
        int image = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0);
        if (image != 0) {
            rightImageButton.setImageResource(image);
        } else {
            rightImageButton.setVisibility(GONE);
        }
        right.addView(rightImageButton);
        // Here every right-hand view whose attribute is set shows side by side, and the text view
        // is always added. The library shows only the one view that rightType picks.
        int custom = a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0);
        if (custom != 0) {
            rightCustomView = LayoutInflater.from(context).inflate(custom, right, false);
            right.addView(rightCustomView);
        }
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        a.recycle();
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }
}
