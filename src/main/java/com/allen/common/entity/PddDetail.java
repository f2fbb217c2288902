/*
 * Bundles seven independent URL strings with two nested app-info beans in one mutable object. Any
 * of the seven strings may be null when its setter never ran. WeAppInfoBean and QqAppInfoBean have
 * the same seven-string shape and differ only in the name of their icon URL field. The getters for
 * the nested beans return the stored instances, so changes made through them show in this object.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class PddDetail implements Serializable {
    /**
     * PddInfo declares these same seven URL fields with the same names; PddDetail adds only
     * we_app_info and qq_app_info.
     */
    private String url;
    private String mobile_url;
    private String mobile_short_url;
    private String short_url;
    private String schema_url;
    private String we_app_web_view_url;
    private String we_app_web_view_short_url;
    /**
     * Null until setWe_app_info runs, so callers reading title or app_id through it must check for
     * null first.
     */
    private WeAppInfoBean we_app_info;
    /**
     * Set independently of we_app_info, so one nested bean may be present while the other is still
     * null.
     */
    private QqAppInfoBean qq_app_info;

    /**
     * Each URL getter returns the stored string unchanged, or null if its setter has not run.
     */
    public String getMobile_short_url() {
        return mobile_short_url;
    }

    public String getMobile_url() {
        return mobile_url;
    }

    /**
     * Returns the stored instance, not a copy, so setters called on the result change this detail
     * as well.
     */
    public QqAppInfoBean getQq_app_info() {
        return qq_app_info;
    }

    public String getSchema_url() {
        return schema_url;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Also returns the stored instance; edits made through it show here, as with getQq_app_info.
     */
    public WeAppInfoBean getWe_app_info() {
        return we_app_info;
    }

    public String getWe_app_web_view_short_url() {
        return we_app_web_view_short_url;
    }

    public String getWe_app_web_view_url() {
        return we_app_web_view_url;
    }

    public void setMobile_short_url(String mobile_short_url) {
        this.mobile_short_url = mobile_short_url;
    }

    public void setMobile_url(String mobile_url) {
        this.mobile_url = mobile_url;
    }

    /**
     * Stores the reference it is given, so later changes to the passed bean show through this
     * object.
     */
    public void setQq_app_info(QqAppInfoBean qq_app_info) {
        this.qq_app_info = qq_app_info;
    }

    public void setSchema_url(String schema_url) {
        this.schema_url = schema_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWe_app_info(WeAppInfoBean we_app_info) {
        this.we_app_info = we_app_info;
    }

    public void setWe_app_web_view_short_url(String we_app_web_view_short_url) {
        this.we_app_web_view_short_url = we_app_web_view_short_url;
    }

    public void setWe_app_web_view_url(String we_app_web_view_url) {
        this.we_app_web_view_url = we_app_web_view_url;
    }

    /**
     * Static nested type, so it is built without an outer instance, e.g. new
     * PddDetail.WeAppInfoBean(), and then attached with setWe_app_info.
     */
    public static class WeAppInfoBean {
        private String user_name;
        private String app_id;
        private String title;
        private String desc;
        private String page_path;
        /**
         * The only field whose name differs from QqAppInfoBean, which has qq_app_icon_url in this
         * place.
         */
        private String we_app_icon_url;
        private String source_display_name;

        /**
         * The nested accessors, like the outer ones, are plain field reads and writes with no
         * checks.
         */
        public String getApp_id() {
            return app_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getPage_path() {
            return page_path;
        }

        public String getSource_display_name() {
            return source_display_name;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getWe_app_icon_url() {
            return we_app_icon_url;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPage_path(String page_path) {
            this.page_path = page_path;
        }

        public void setSource_display_name(String source_display_name) {
            this.source_display_name = source_display_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setWe_app_icon_url(String we_app_icon_url) {
            this.we_app_icon_url = we_app_icon_url;
        }
    }

    /**
     * Same layout as WeAppInfoBean; code copying between the two must map we_app_icon_url to
     * qq_app_icon_url by hand, since that is the only place their accessors differ.
     */
    public static class QqAppInfoBean {
        private String user_name;
        private String app_id;
        private String title;
        private String desc;
        private String page_path;
        private String qq_app_icon_url;
        private String source_display_name;

        public String getApp_id() {
            return app_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getPage_path() {
            return page_path;
        }

        public String getQq_app_icon_url() {
            return qq_app_icon_url;
        }

        public String getSource_display_name() {
            return source_display_name;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPage_path(String page_path) {
            this.page_path = page_path;
        }

        public void setQq_app_icon_url(String qq_app_icon_url) {
            this.qq_app_icon_url = qq_app_icon_url;
        }

        public void setSource_display_name(String source_display_name) {
            this.source_display_name = source_display_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
