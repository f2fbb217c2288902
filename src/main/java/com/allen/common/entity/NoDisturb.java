/*
 * Wraps a single nodisturb setting held as a String rather than a boolean, so callers must compare
 * its text themselves.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class NoDisturb implements Serializable {
    private String nodisturb;

    public String getNodisturb() {
        return this.nodisturb;
    }

    public void setNodisturb(String nodisturb) {
        this.nodisturb = nodisturb;
    }
}
