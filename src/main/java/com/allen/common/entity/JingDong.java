/*
 * Holds one item record as a plain mutable bean: seventeen private fields, each read or written by
 * a getter and setter with no checks or conversion. Nested details sit in CategoryInfo,
 * CouponInfo, ImageInfo, PriceInfo and ShopInfo objects held by reference, so a getter returns the
 * very object its setter stored and changes made to it show through. The class declares no
 * serialVersionUID, so its serialized form is tied to the class shape. For an instance to
 * serialize, any non-null nested object must itself be Serializable.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class JingDong implements Serializable {
    private String brandCode;
    private String brandName;
    private CategoryInfo categoryInfo;
    /**
     * comments is a plain int, so an absent count reads 0 and can't be told apart from a real
     * zero; the other int and long fields behave the same way.
     */
    private int comments;
    private CouponInfo couponInfo;
    /**
     * goodCommentsShare is an int with no range applied here; any value the caller sets is kept as
     * is.
     */
    private int goodCommentsShare;
    private ImageInfo imageInfo;
    private int inOrderCount30Days;
    private int inOrderCount30DaysSku;
    /**
     * isHot is an int flag rather than a boolean, and no particular values are given a meaning in
     * this class.
     */
    private int isHot;
    private String materialUrl;
    private String owner;
    private PriceInfo priceInfo;
    private ShopInfo shopInfo;
    /**
     * skuId and spuid are longs that stay 0 until set.
     */
    private long skuId;
    private String skuName;
    private long spuid;

    public String getBrandCode() {
        return this.brandCode;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public CategoryInfo getCategoryInfo() {
        return this.categoryInfo;
    }

    public int getComments() {
        return this.comments;
    }

    public CouponInfo getCouponInfo() {
        return this.couponInfo;
    }

    public int getGoodCommentsShare() {
        return this.goodCommentsShare;
    }

    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    public int getInOrderCount30Days() {
        return this.inOrderCount30Days;
    }

    public int getInOrderCount30DaysSku() {
        return this.inOrderCount30DaysSku;
    }

    public int getIsHot() {
        return this.isHot;
    }

    public String getMaterialUrl() {
        return this.materialUrl;
    }

    public String getOwner() {
        return this.owner;
    }

    public PriceInfo getPriceInfo() {
        return this.priceInfo;
    }

    public ShopInfo getShopInfo() {
        return this.shopInfo;
    }

    public long getSkuId() {
        return this.skuId;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public long getSpuid() {
        return this.spuid;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Stores the reference as passed, null included; the other nested-object setters do the same.
     */
    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setGoodCommentsShare(int goodCommentsShare) {
        this.goodCommentsShare = goodCommentsShare;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setInOrderCount30Days(int inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    public void setInOrderCount30DaysSku(int inOrderCount30DaysSku) {
        this.inOrderCount30DaysSku = inOrderCount30DaysSku;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSpuid(long spuid) {
        this.spuid = spuid;
    }
}
