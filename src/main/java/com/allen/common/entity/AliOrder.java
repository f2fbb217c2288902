/*
 * Holds an order id and a total amount, both as strings, with plain accessors; the amount is kept
 * as text, so no numeric format or precision is enforced here.
 */
package com.allen.common.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class AliOrder implements Serializable {
    private String totalamount;
    private String orderid;

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
