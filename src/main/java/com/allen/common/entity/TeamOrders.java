/*
 * Serializable record of one team order entry with a depth, a fee, a state code with its display
 * name, a phone number, a channel and three time strings. Each field is stored and returned
 * unchanged by its accessors.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class TeamOrders implements Serializable {

    /**
     * depth, state and channel are ints that read 0 when unset, so 0 cannot be told apart from a
     * missing value.
     */
    private int    depth;
    /**
     * fee is a double, unlike the String fee fields in TeamOrder and TaoBaoOrder, so sums built
     * from it can carry floating rounding error, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double fee;
    private int    state;
    private String stateName;
    private String phonenumber;
    private String created_at;
    private String update_time;
    private int    channel;
    /**
     * cashback_at is a String like created_at and update_time; no parsing or format check happens
     * here.
     */
    private String cashback_at;

    public String getCashback_at() {
        return cashback_at;
    }

    public int getChannel() {
        return channel;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDepth() {
        return depth;
    }

    public double getFee() {
        return fee;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCashback_at(String cashback_at) {
        this.cashback_at = cashback_at;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
