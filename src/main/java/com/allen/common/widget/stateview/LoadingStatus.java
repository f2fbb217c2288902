/*
 * LoadSir callback whose onCreateView supplies the status_loading layout while content is loading.
 */
package com.allen.common.widget.stateview;

import com.allen.module_base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The loading status view.
 */
public class LoadingStatus extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.status_loading;
    }
}
