// Stand-in for the LoadSir library (com.kingja.loadsir), which no registry here serves: only the members the app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

/** One status view (loading, empty, error...) that a LoadService can show over its content. */
public abstract class Callback implements Serializable {

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    /** Inflates the status view; a click on it asks the owner to reload. */
    public View createView(Context context, OnReloadListener listener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        if (listener != null) {
            view.setOnClickListener(listener::onReload);
        }
        return view;
    }
}
