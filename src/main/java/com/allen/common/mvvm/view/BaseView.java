/*
 * Declares the set of page-state views a screen offers, such as init, loading, empty and error.
 * Each default method hands off to BaseViewDefaults, so an implementer overrides only the states
 * it needs to change.
 */
package com.allen.common.mvvm.view;

import androidx.annotation.Nullable;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public interface BaseView {

    default Callback getInitStatus() {
        return BaseViewDefaults.getInitStatus(this);
    }

    default Callback getLoadingStatus() {
        return BaseViewDefaults.getLoadingStatus(this);
    }

    default Callback getEmptyStatus() {
        return BaseViewDefaults.getEmptyStatus(this);
    }

    default Callback getErrorStatus() {
        return BaseViewDefaults.getErrorStatus(this);
    }

    /**
     * Extra states beyond the four standard ones; null is allowed and is what the default returns.
     */
    @Nullable
    default List<Callback> getExtraStatus() {
        return BaseViewDefaults.getExtraStatus(this);
    }
}
