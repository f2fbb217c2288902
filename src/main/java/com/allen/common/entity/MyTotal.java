/*
 * Holds an order summary made of fee, order count and spend; spend is a String while fee is a
 * double, so spend must be parsed before any arithmetic with it.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class MyTotal implements Serializable {
    private double fee;
    private int order_num;
    private String spend;

    public double getFee() {
        return this.fee;
    }

    public int getOrder_num() {
        return this.order_num;
    }

    public String getSpend() {
        return this.spend;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }
}
