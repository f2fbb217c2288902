/*
 * Supplies the default state callbacks behind BaseView's default methods. Each getter builds a
 * fresh callback on every call and ignores the view argument, so one screen never shares state
 * objects with another.
 */
package com.allen.common.mvvm.view;

import androidx.annotation.Nullable;

import com.allen.common.widget.stateview.BlankStatus;
import com.allen.common.widget.stateview.EmptyStatus;
import com.allen.common.widget.stateview.ErrorStatus;
import com.allen.common.widget.stateview.LoadingStatus;
import com.kingja.loadsir.callback.Callback;

import java.util.List;

public final class BaseViewDefaults {

    public static Callback getEmptyStatus(BaseView view) {
        return new EmptyStatus();
    }

    public static Callback getErrorStatus(BaseView view) {
        return new ErrorStatus();
    }

    public static Callback getInitStatus(BaseView view) {
        return new BlankStatus();
    }

    public static Callback getLoadingStatus(BaseView view) {
        return new LoadingStatus();
    }

    /**
     * Returns null rather than an empty list, so callers of getExtraStatus must check for null
     * before iterating.
     */
    @Nullable
    public static List getExtraStatus(BaseView view) {
        return null;
    }
}
