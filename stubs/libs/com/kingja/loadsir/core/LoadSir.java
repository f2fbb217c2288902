// Stand-in for the LoadSir library (com.kingja.loadsir), which no registry here serves: only the members the app calls.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/** A set of status callbacks with a default one; register() wraps a view with them. */
public class LoadSir {

    private static volatile LoadSir defaultLoadSir = new LoadSir(new Builder());

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** target is a View: it is swapped out of its parent (if any) for a wrapper holding it. */
    public LoadService register(Object target, Callback.OnReloadListener listener) {
        return new LoadService((android.view.View) target, callbacks, defaultCallback, listener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }

        public void commit() {
            defaultLoadSir = build();
        }
    }
}
