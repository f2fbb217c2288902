/*
 * Describes one row of the list carried by AgencyTotal: a phone number, a fee, a fee as text,
 * state and channel codes, and create and update times as strings.
 */
package com.allen.common.entity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class AreaDetail implements Serializable {
    private String phonenumber;
    /**
     * fee and feePrice are set separately and never derived from each other here, so a caller that
     * changes one must update the other itself; as a double, fee can carry binary rounding, e.g.
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double fee;
    private String feePrice;
    private int state;
    private int channel;
    private String createTime;
    private String updateTime;

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getFeePrice() {
        return feePrice;
    }

    public void setFeePrice(String feePrice) {
        this.feePrice = feePrice;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
