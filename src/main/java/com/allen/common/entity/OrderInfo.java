/*
 * Pairs two boolean flags, order and fee, in a mutable Serializable bean; both read false until
 * their setters run.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private boolean order;
    private boolean fee;

    public boolean isFee() {
        return fee;
    }

    public boolean isOrder() {
        return order;
    }

    public void setFee(boolean fee) {
        this.fee = fee;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
