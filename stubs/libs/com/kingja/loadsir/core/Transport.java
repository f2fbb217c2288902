// Stand-in for the LoadSir library (com.kingja.loadsir), which no registry here serves: only the members the app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Changes a status view before it shows. */
public interface Transport {
    void order(Context context, View view);
}
