/*
 * Groups a list of PddOrder entries with a count and a fee total, both kept as Strings; nothing
 * links totalcount to list.size(), so the two can disagree.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class PddTeam implements Serializable {
    /**
     * getList returns and setList stores the same List reference, so adding to the returned list
     * changes this team; it is null until set.
     */
    private List<PddOrder> list;
    private String totalcount;
    private String totalfee;

    public List<PddOrder> getList() {
        return list;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public String getTotalfee() {
        return totalfee;
    }

    public void setList(List<PddOrder> list) {
        this.list = list;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }
}
