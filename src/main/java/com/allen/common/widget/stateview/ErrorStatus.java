/*
 * LoadSir callback whose onCreateView supplies the status_error layout for the error state.
 */
package com.allen.common.widget.stateview;

import com.allen.module_base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The error status view.
 */
public class ErrorStatus extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.status_error;
    }
}
