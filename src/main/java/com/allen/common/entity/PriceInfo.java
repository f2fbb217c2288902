/*
 * Holds four int price values in a mutable bean. Unlike the other entity classes here, it does not
 * implement Serializable, so ObjectOutputStream can't write it.
 */
package com.allen.common.entity;

public class PriceInfo {
    private int lowestCouponPrice;
    private int lowestPrice;
    /**
     * An int code kept beside lowestPrice; nothing here checks or maps its values, and it reads 0
     * when unset.
     */
    private int lowestPriceType;
    private int price;

    public int getLowestCouponPrice() {
        return lowestCouponPrice;
    }

    public int getLowestPrice() {
        return lowestPrice;
    }

    public int getLowestPriceType() {
        return lowestPriceType;
    }

    public int getPrice() {
        return price;
    }

    public void setLowestCouponPrice(int lowestCouponPrice) {
        this.lowestCouponPrice = lowestCouponPrice;
    }

    public void setLowestPrice(int lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setLowestPriceType(int lowestPriceType) {
        this.lowestPriceType = lowestPriceType;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
