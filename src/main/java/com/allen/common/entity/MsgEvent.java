/*
 * Carries a single boolean refreshDot flag, fixed by the only constructor and changeable
 * afterwards through setRefreshDot.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class MsgEvent implements Serializable {
    private boolean refreshDot;

    public MsgEvent(boolean refreshDot) {
        this.refreshDot = refreshDot;
    }

    public boolean isRefreshDot() {
        return this.refreshDot;
    }

    public void setRefreshDot(boolean refreshDot) {
        this.refreshDot = refreshDot;
    }
}
