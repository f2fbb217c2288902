// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A time picker over the platform's DatePickerDialog, followed by a TimePickerDialog when hours or
 * minutes are asked for. It opens on the last chosen time (at first the given date) within the
 * given range, and confirming calls the listener with the chosen time.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String cancelText, submitText, titleText;
    private final boolean outSideCancelable;
    private final Calendar selected = Calendar.getInstance();
    private final Calendar rangeStart, rangeEnd;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String cancelText,
                          String submitText, String titleText, boolean outSideCancelable, Calendar date,
                          Calendar rangeStart, Calendar rangeEnd) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.titleText = titleText;
        this.outSideCancelable = outSideCancelable;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        if (date != null) {
            selected.setTimeInMillis(date.getTimeInMillis());
        }
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, (picker, year, month, day) -> {
            selected.set(year, month, day);
            // Only the hour and minute flags (type[3], type[4]) are read here, and they open a
            // second dialog after the date one. The library instead shows just the wheels that its
            // six flags turn on, so this stub always asks for a date first and never asks for
            // seconds.
            if (type.length > 4 && (type[3] || type[4])) {
                showTime(picker);
            } else {
                listener.onTimeSelect(selected.getTime(), picker);
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (rangeStart != null) {
            dialog.getDatePicker().setMinDate(rangeStart.getTimeInMillis());
        }
        if (rangeEnd != null) {
            dialog.getDatePicker().setMaxDate(rangeEnd.getTimeInMillis());
        }
        prepare(dialog);
        dialog.show();
    }

    private void showTime(View picker) {
        TimePickerDialog dialog = new TimePickerDialog(context, (view, hour, minute) -> {
            selected.set(Calendar.HOUR_OF_DAY, hour);
            selected.set(Calendar.MINUTE, minute);
            listener.onTimeSelect(selected.getTime(), picker);
        }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true);
        prepare(dialog);
        dialog.show();
    }

    private void prepare(android.app.AlertDialog dialog) {
        dialog.setTitle(titleText);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (d, which) -> d.cancel());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, (DialogInterface.OnClickListener) dialog);
    }
}
