/*
 * Groups a list of AreaDetail rows with a totalPrice string; the total is stored as given and is
 * never computed from the list here, so the two can disagree.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class AgencyTotal implements Serializable {
    private List<AreaDetail> list;
    private String totalPrice;
    public List<AreaDetail> getList() {
        return list;
    }

    public void setList(List<AreaDetail> list) {
        this.list = list;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
