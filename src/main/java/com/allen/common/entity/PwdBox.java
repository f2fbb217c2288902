/*
 * Serializable holder for a single string, touser_im, read and written only through its getter and
 * setter.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class PwdBox implements Serializable {
    private String touser_im;

    public String getTouser_im() {
        return touser_im;
    }

    public void setTouser_im(String touser_im) {
        this.touser_im = touser_im;
    }
}
