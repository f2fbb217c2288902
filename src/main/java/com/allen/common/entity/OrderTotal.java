/*
 * Combines an int order count with three double totals in a mutable bean; the snake_case accessor
 * names mirror the fields one to one, and every value is 0 until set.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class OrderTotal implements Serializable {
    private int order_count;
    /**
     * The totals are doubles, so sums built from them carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before showing them.
     */
    private double save_money;
    private double total_fee;
    private double total_pay;

    public int getOrder_count() {
        return order_count;
    }

    public double getSave_money() {
        return save_money;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public double getTotal_pay() {
        return total_pay;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public void setSave_money(double save_money) {
        this.save_money = save_money;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public void setTotal_pay(double total_pay) {
        this.total_pay = total_pay;
    }
}
