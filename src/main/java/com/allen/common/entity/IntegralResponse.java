/*
 * Holds five values that are read and written as given: expdate as text, forever as int, and
 * freeze, total and vip_integral as double.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class IntegralResponse implements Serializable {

    private String expdate;
    private int forever;
    /**
     * freeze, total and vip_integral are separate fields; nothing here derives one from another or
     * checks that freeze stays within total.
     */
    private double freeze;
    private double total;
    private double vip_integral;

    public String getExpdate() {
        return expdate;
    }

    public int getForever() {
        return forever;
    }

    public double getFreeze() {
        return freeze;
    }

    public double getTotal() {
        return total;
    }

    public double getVip_integral() {
        return vip_integral;
    }

    public void setExpdate(String expdate) {
        this.expdate = expdate;
    }

    public void setForever(int forever) {
        this.forever = forever;
    }

    public void setFreeze(double freeze) {
        this.freeze = freeze;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setVip_integral(double vip_integral) {
        this.vip_integral = vip_integral;
    }
}
