/*
 * Holds a commission and a coupon commission as doubles and a commissionShare as an int, with
 * plain accessors; nothing is computed from them here, and as an int commissionShare cannot hold a
 * fraction.
 */
package com.allen.common.entity;

public class CommissionInfo {

    private double commission;
    private int commissionShare;
    private double couponCommission;

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public int getCommissionShare() {
        return commissionShare;
    }

    public void setCommissionShare(int commissionShare) {
        this.commissionShare = commissionShare;
    }

    public double getCouponCommission() {
        return couponCommission;
    }

    public void setCouponCommission(double couponCommission) {
        this.couponCommission = couponCommission;
    }
}
