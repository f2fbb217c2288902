package com.allen.common.mvvm.view;

import androidx.annotation.Nullable;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

/**
 * Each getter supplies a LoadSir callback for one view state; the list of extra states may be
 * null.
 */
public interface BaseView {

    Callback getInitStatus();

    Callback getLoadingStatus();

    Callback getEmptyStatus();

    Callback getErrorStatus();

    @Nullable
    List<Callback> getExtraStatus();
}
