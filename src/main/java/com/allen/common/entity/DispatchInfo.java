/*
 * Pairs a company's id and name with a dispatch id and a dispatch company name in a Serializable
 * holder with plain getters and setters.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class DispatchInfo implements Serializable {
    private int company_id;//公司id
    private String company_name;//公司名称
    /**
     * The accessor names copy this field's spelling, so renaming it also renames getDisaptch_name
     * and setDisaptch_name for every caller.
     */
    private String disaptch_name;//派遣公司名称
    private int dispatch_id;//派遣id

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
}
