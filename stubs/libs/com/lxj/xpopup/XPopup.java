// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Builds popups: a bottom list of choices, or a custom popup view. */
public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These three options ignore their argument in this stub, while XPopup applies them to the
         * popup it builds.
         */
        public Builder moveUpToKeyboard(boolean moveUp) {
            return this;
        }

        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        /** A list of rows; choosing one calls the listener and closes the popup. */
        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            // The title is never shown in this stub, while XPopup shows it above the rows.
            return new BasePopupView(context) {
                @Override
                protected int getImplLayoutId() {
                    return 0;
                }

                @Override
                protected void onCreate() {
                    LinearLayout list = new LinearLayout(getContext());
                    list.setOrientation(LinearLayout.VERTICAL);
                    list.setBackgroundColor(0xFFFFFFFF);
                    int pad = (int) (16 * getResources().getDisplayMetrics().density);
                    for (int i = 0; i < data.length; i++) {
                        TextView row = new TextView(getContext());
                        row.setText(data[i]);
                        row.setTextColor(0xFF333333);
                        row.setPadding(pad, pad, pad, pad);
                        int position = i;
                        row.setOnClickListener(v -> {
                            dismiss();
                            listener.onSelect(position, data[position]);
                        });
                        list.addView(row);
                    }
                    addView(list);
                }
            };
        }
    }
}
