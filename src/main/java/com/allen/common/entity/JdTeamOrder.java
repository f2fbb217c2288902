/*
 * Groups a list of JdOrder entries with totalcount and totalfee held as text. The totals are
 * stored independently, so nothing keeps totalcount equal to the list's size, and the list stays
 * null until setList is called.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class JdTeamOrder implements Serializable {
    private List<JdOrder> list;
    private String totalcount;
    private String totalfee;

    /**
     * Returns the stored reference itself, so callers share the list and any changes they make to
     * it.
     */
    public List<JdOrder> getList() {
        return list;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public String getTotalfee() {
        return totalfee;
    }

    public void setList(List<JdOrder> list) {
        this.list = list;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }
}
