// Stand-in for the LoadSir library (com.kingja.loadsir), which no registry here serves: only the members the app calls.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shows either the wrapped content or one of the registered status views over it. */
public class LoadService {

    private final FrameLayout loadLayout;
    private final View content;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Map<Class<? extends Callback>, Transport> transports = new HashMap<>();
    private final Callback.OnReloadListener listener;
    private Class<? extends Callback> current;

    LoadService(View target, List<Callback> list, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener listener) {
        this.content = target;
        this.listener = listener;
        for (Callback callback : list) {
            callbacks.put(callback.getClass(), callback);
        }
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        for (View view : views.values()) {
            view.setVisibility(View.GONE);
        }
        content.setVisibility(View.VISIBLE);
        current = null;
    }

    public void showCallback(Class<? extends Callback> status) {
        View view = viewOf(status);
        for (View other : views.values()) {
            other.setVisibility(other == view ? View.VISIBLE : View.GONE);
        }
        Transport transport = transports.get(status);
        if (transport != null) {
            transport.order(loadLayout.getContext(), view);
        }
        content.setVisibility(View.INVISIBLE);
        current = status;
    }

    public LoadService setCallBack(Class<? extends Callback> status, Transport transport) {
        transport.order(loadLayout.getContext(), viewOf(status));
        transports.put(status, transport);
        return this;
    }

    /**
     * After showSuccess() this stub returns null, unlike LoadSir, whose success state is
     * SuccessCallback.class.
     */
    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    private View viewOf(Class<? extends Callback> status) {
        Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + status + ") is nonexistent.");
        }
        View view = views.get(status);
        if (view == null) {
            view = callback.createView(loadLayout.getContext(), listener);
            view.setVisibility(View.GONE);
            loadLayout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            views.put(status, view);
        }
        return view;
    }
}
