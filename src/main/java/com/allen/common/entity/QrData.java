/*
 * Serializable value object with six fields: a company id and name, an action and value string,
 * and a dispatch id and name. Setters store their arguments unchanged and getters return them;
 * both int ids read as 0 until set.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class QrData implements Serializable {
    private int company_id;
    private String company_name;
    private String action;
    private String value;
    private int dispatch_id;
    /**
     * The field, getter and setter all use the spelling disaptch_name, so anything that looks up
     * this property by name must use that exact spelling, not dispatch_name.
     */
    private String disaptch_name;

    public String getAction() {
        return action;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDisaptch_name() {
        return disaptch_name;
    }

    public int getDispatch_id() {
        return dispatch_id;
    }

    public String getValue() {
        return value;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setDisaptch_name(String disaptch_name) {
        this.disaptch_name = disaptch_name;
    }

    public void setDispatch_id(int dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
