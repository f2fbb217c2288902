/*
 * LoadSir callback whose onCreateView supplies the status_empty layout for the empty state.
 */
package com.allen.common.widget.stateview;

import com.allen.module_base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The empty status view.
 */
public class EmptyStatus extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.status_empty;
    }
}
