/*
 * Serializable page of orders: a List of TaoBaoOrder plus totalfee and totalcount, both kept as
 * Strings, so the count must be parsed before numeric use.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class TeamOrder implements Serializable {

    private String totalfee;
    private String totalcount;
    /**
     * Null until setList runs; the setter stores the given list itself and the getter returns it.
     */
    private List<TaoBaoOrder> list;

    public List<TaoBaoOrder> getList() {
        return list;
    }

    public String getTotalcount() {
        return totalcount;
    }

    public String getTotalfee() {
        return totalfee;
    }

    public void setList(List<TaoBaoOrder> list) {
        this.list = list;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }
}
