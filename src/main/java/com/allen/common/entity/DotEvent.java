/*
 * Carries one boolean, set in the constructor and changeable later, which the code receiving the
 * event reads through isRefreshDot.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class DotEvent implements Serializable {
    private boolean refreshDot;

    public DotEvent(boolean refreshDot) {
        this.refreshDot = refreshDot;
    }

    public boolean isRefreshDot() {
        return refreshDot;
    }

    public void setRefreshDot(boolean refreshDot) {
        this.refreshDot = refreshDot;
    }
}
