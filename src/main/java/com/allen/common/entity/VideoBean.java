/*
 * Holds one video record as a mutable bean: each getter returns its field unchanged and each
 * setter stores its argument as given, with no checks or conversion. The numeric fields are boxed
 * Integer, so an unset or null-assigned value reads back as null rather than 0, and callers that
 * unbox them must handle that case. createTime is kept as a String, so no date parsing happens
 * here.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class VideoBean implements Serializable {

    private String descInfo;
    /**
     * Boxed, so null means no id was set, and unboxing a null value throws NullPointerException.
     */
    private Integer id;
    private String createTime;
    /**
     * passLong, viewLong and totalLong are stored independently, and nothing here keeps one within
     * the range of another.
     */
    private Integer passLong;
    private String title;
    private Integer viewLong;
    private Integer totalLong;
    private String unitDesc;
    private String videoImg;
    private String videoType;
    private Integer videoTypeValue;
    private String videoUrl;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPassLong() {
        return passLong;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalLong() {
        return totalLong;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoType() {
        return videoType;
    }

    public Integer getVideoTypeValue() {
        return videoTypeValue;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getViewLong() {
        return viewLong;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPassLong(Integer passLong) {
        this.passLong = passLong;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalLong(Integer totalLong) {
        this.totalLong = totalLong;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoTypeValue(Integer videoTypeValue) {
        this.videoTypeValue = videoTypeValue;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewLong(Integer viewLong) {
        this.viewLong = viewLong;
    }
}
