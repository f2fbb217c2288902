/*
 * LiveData that delivers each value once and drops replays, through a flag that setValue raises
 * and the first delivery clears.
 */
package com.allen.common.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set is delivered once, not again on re-subscription.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * true between a setValue and its first delivery.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // Only one wrapped observer can consume a value. With several observers, the first to
            // run gets it and the rest skip it. A replay on resubscription finds the flag false
            // and is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(@Nullable T t) {
        // The flag is raised before super.setValue dispatches, so the wrapped observers see it.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Fires a Void-type event without data.
     */
    public void call() {
        setValue(null);
    }
}
