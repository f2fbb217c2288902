/*
 * Serializable pair of an action string and a CompanyInfo value, stored and returned unchanged
 * through its setters and getters.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class ScanResult implements Serializable {
    private String      action;
    private CompanyInfo value;

    public String getAction() {
        return action;
    }

    public CompanyInfo getValue() {
        return value;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setValue(CompanyInfo value) {
        this.value = value;
    }
}
