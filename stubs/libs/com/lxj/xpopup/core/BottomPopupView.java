// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup that rises from the bottom edge. */
public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }
}
