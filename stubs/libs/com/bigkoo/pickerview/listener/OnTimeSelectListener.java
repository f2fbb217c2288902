// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called with the chosen time when the picker is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
