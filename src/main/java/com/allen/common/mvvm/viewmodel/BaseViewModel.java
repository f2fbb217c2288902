/*
 * Base view model for the app's screens. It holds the model and lazily creates the view-state
 * events that MvvmActivity and MvvmFragment observe.
 */
package com.allen.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.model.BaseModel;

/**
 * Base of the view models: holds the model and the view-state events that MvvmActivity and
 * MvvmFragment observe.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {

    protected M model;

    /**
     * Each event field stays null until its getter is first called.
     */
    private SingleLiveEvent<Void> showInitViewEvent;
    private SingleLiveEvent<String> showLoadingViewEvent;
    private SingleLiveEvent<Void> showEmptyViewEvent;
    private SingleLiveEvent<Void> showErrorViewEvent;
    private SingleLiveEvent<Void> finishSelfEvent;
    private SingleLiveEvent<Void> clearStatusEvent;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Returns the given event, or a new one if it is null. Each getter stores the result back, so
     * every later call returns the same object. That lets the screen's observers and the view
     * model's posts meet on one event.
     */
    protected <T> SingleLiveEvent<T> ensureEvent(SingleLiveEvent<T> event) {
        return event == null ? new SingleLiveEvent<>() : event;
    }

    public SingleLiveEvent<Void> getShowInitViewEvent() {
        return showInitViewEvent = ensureEvent(showInitViewEvent);
    }

    /**
     * Carries a String with the loading state; every other event is Void.
     */
    public SingleLiveEvent<String> getShowLoadingViewEvent() {
        return showLoadingViewEvent = ensureEvent(showLoadingViewEvent);
    }

    public SingleLiveEvent<Void> getShowEmptyViewEvent() {
        return showEmptyViewEvent = ensureEvent(showEmptyViewEvent);
    }

    public SingleLiveEvent<Void> getShowErrorViewEvent() {
        return showErrorViewEvent = ensureEvent(showErrorViewEvent);
    }

    public SingleLiveEvent<Void> getFinishSelfEvent() {
        return finishSelfEvent = ensureEvent(finishSelfEvent);
    }

    public SingleLiveEvent<Void> getClearStatusEvent() {
        return clearStatusEvent = ensureEvent(clearStatusEvent);
    }
}
