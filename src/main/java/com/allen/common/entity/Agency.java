/*
 * Holds two boolean flags, ispar and isarea, each false until set; the explicit no-argument
 * constructor lets mappers and serializers create an empty instance.
 */
package com.allen.common.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Agency implements Serializable {
    private boolean ispar;
    private boolean isarea;

    public Agency() {
    }

    public boolean isIspar() {
        return ispar;
    }

    public void setIspar(boolean ispar) {
        this.ispar = ispar;
    }

    public boolean isIsarea() {
        return isarea;
    }

    public void setIsarea(boolean isarea) {
        this.isarea = isarea;
    }
}
