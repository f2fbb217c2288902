/*
 * Wraps a list of coupons, each described by the nested CouponListBean. Both classes are plain
 * holders: values are stored and returned unchanged, and nothing checks that a start time comes
 * before its end time or that an amount is positive.
 */
package com.allen.common.entity;

import java.util.List;

public class CouponInfo {

    /**
     * Null until setCouponList is called; the getter returns the stored list itself, not a copy.
     */
    private List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * Static, so instances can be created without an enclosing CouponInfo object.
     */
    public static class CouponListBean {
        private int bindType; //绑定类型
        private int discount; //优惠价格(元)
        /**
         * These field names begin with get, so their accessors read getGetEndTime and
         * getGetStartTime. A bean mapper that derives property names from the getters sees them as
         * getEndTime and getStartTime.
         */
        private long getEndTime; //领取结束时间
        private long getStartTime; //领取开始时间
        private int isBest; //是否优惠券
        private String link; //链接
        private int platformType; //领取设备类型
        private int quota;//满减金额
        /**
         * The claim window and the use window are kept as two separate pairs of longs, and any
         * test of whether a coupon can be claimed or used now is done elsewhere.
         */
        private long useEndTime;//使用结束时间
        private long useStartTime;//使用开始时间

        public int getBindType() {
            return bindType;
        }

        public int getDiscount() {
            return discount;
        }

        public long getGetEndTime() {
            return getEndTime;
        }

        public long getGetStartTime() {
            return getStartTime;
        }

        public int getIsBest() {
            return isBest;
        }

        public String getLink() {
            return link;
        }

        public int getPlatformType() {
            return platformType;
        }

        public int getQuota() {
            return quota;
        }

        public long getUseEndTime() {
            return useEndTime;
        }

        public long getUseStartTime() {
            return useStartTime;
        }

        public void setBindType(int bindType) {
            this.bindType = bindType;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setGetEndTime(long getEndTime) {
            this.getEndTime = getEndTime;
        }

        public void setGetStartTime(long getStartTime) {
            this.getStartTime = getStartTime;
        }

        public void setIsBest(int isBest) {
            this.isBest = isBest;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPlatformType(int platformType) {
            this.platformType = platformType;
        }

        public void setQuota(int quota) {
            this.quota = quota;
        }

        public void setUseEndTime(long useEndTime) {
            this.useEndTime = useEndTime;
        }

        public void setUseStartTime(long useStartTime) {
            this.useStartTime = useStartTime;
        }
    }
}
