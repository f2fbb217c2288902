/*
 * Holds one order's fields, with accessors that store and return values unchanged. Prices, fees,
 * rates and income are all text, the order time is a long, and innerid, ext1 and validCode are
 * ints. It is Serializable with no declared serialVersionUID, and instances held in a JdTeamOrder
 * list are written along with that list.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class JdOrder implements Serializable {
    /**
     * Every money and rate value in this class is a String, so arithmetic on them needs parsing.
     * Double.parseDouble rounds decimal amounts to binary, so parsing "0.1" and "0.2" and adding
     * them gives 0.30000000000000004.
     */
    private String actualCosPrice;
    private String actualFee;
    private String commissionRate;
    private String estimateFee;
    private int ext1;
    private String finalRate;
    /**
     * innerid is an int here, unlike IcbcInfo, which stores its innerid as a String.
     */
    private int innerid;
    private String nickname;
    /**
     * The only time value in the class, held as a raw long; no accessor converts or checks it.
     */
    private long orderTime;
    private String phonenumber;
    private String price;
    private String selfincome;
    private String skuName;
    private String unionId;
    /**
     * Stored as given with no range check, and has the same int type as JdDetail.validCode.
     */
    private int validCode;
    private String xy_fee;

    public String getActualCosPrice() {
        return actualCosPrice;
    }

    public String getActualFee() {
        return actualFee;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getEstimateFee() {
        return estimateFee;
    }

    public int getExt1() {
        return ext1;
    }

    public String getFinalRate() {
        return finalRate;
    }

    public int getInnerid() {
        return innerid;
    }

    public String getNickname() {
        return nickname;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getPrice() {
        return price;
    }

    public String getSelfincome() {
        return selfincome;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getUnionId() {
        return unionId;
    }

    public int getValidCode() {
        return validCode;
    }

    public String getXy_fee() {
        return xy_fee;
    }

    public void setActualCosPrice(String actualCosPrice) {
        this.actualCosPrice = actualCosPrice;
    }

    public void setActualFee(String actualFee) {
        this.actualFee = actualFee;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setEstimateFee(String estimateFee) {
        this.estimateFee = estimateFee;
    }

    public void setExt1(int ext1) {
        this.ext1 = ext1;
    }

    public void setFinalRate(String finalRate) {
        this.finalRate = finalRate;
    }

    public void setInnerid(int innerid) {
        this.innerid = innerid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelfincome(String selfincome) {
        this.selfincome = selfincome;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setValidCode(int validCode) {
        this.validCode = validCode;
    }

    public void setXy_fee(String xy_fee) {
        this.xy_fee = xy_fee;
    }
}
