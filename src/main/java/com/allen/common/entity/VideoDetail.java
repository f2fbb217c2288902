/*
 * Wraps a detailed video record: the outer object pairs a viewLong count with one nested
 * VideoDetailBean that carries the record's own fields. Both levels are plain mutable beans whose
 * getters return fields unchanged and whose setters store arguments as given. The outer and nested
 * types each implement Serializable, so a serialized VideoDetail carries its nested bean with it.
 * Unlike VideoBean, the numeric fields here are primitives, so a field that was never set reads
 * back as 0 rather than null.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class VideoDetail implements Serializable {

    /**
     * Primitive int, so it is 0 until setViewLong is called. The nested bean has no viewLong of
     * its own, only passLong and totalLong.
     */
    private int viewLong;
    /**
     * Null until set, so getVideoDetail().getX() throws NullPointerException if setVideoDetail has
     * not stored a bean first.
     */
    private VideoDetailBean videoDetail;

    public VideoDetailBean getVideoDetail() {
        return videoDetail;
    }

    public int getViewLong() {
        return viewLong;
    }

    public void setVideoDetail(VideoDetailBean videoDetail) {
        this.videoDetail = videoDetail;
    }

    public void setViewLong(int viewLong) {
        this.viewLong = viewLong;
    }

    /**
     * Static nested class, so it can be created without an outer VideoDetail instance.
     */
    public static class VideoDetailBean implements Serializable {

        private int approveStatus;
        private int companyId;
        /**
         * Typed as Object, so any value can be stored. Serializing the enclosing object fails with
         * NotSerializableException if the value held here, in keyword or in updateBy does not
         * itself implement Serializable.
         */
        private Object createBy;
        /**
         * createTime and updateTime are long, so they hold a numeric value rather than the String
         * form used in VideoBean.
         */
        private long createTime;
        private String descInfo;
        private int id;
        private int isPublish;
        private Object keyword;
        private int passLong;
        private String title;
        private int totalLong;
        private Object updateBy;
        private long updateTime;
        private String videoImg;
        private int videoType;
        private String videoUrl;

        public int getApproveStatus() {
            return approveStatus;
        }

        public int getCompanyId() {
            return companyId;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDescInfo() {
            return descInfo;
        }

        public int getId() {
            return id;
        }

        public int getIsPublish() {
            return isPublish;
        }

        public Object getKeyword() {
            return keyword;
        }

        public int getPassLong() {
            return passLong;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalLong() {
            return totalLong;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public int getVideoType() {
            return videoType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setApproveStatus(int approveStatus) {
            this.approveStatus = approveStatus;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDescInfo(String descInfo) {
            this.descInfo = descInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsPublish(int isPublish) {
            this.isPublish = isPublish;
        }

        public void setKeyword(Object keyword) {
            this.keyword = keyword;
        }

        public void setPassLong(int passLong) {
            this.passLong = passLong;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalLong(int totalLong) {
            this.totalLong = totalLong;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
