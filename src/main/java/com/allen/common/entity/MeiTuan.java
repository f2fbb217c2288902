/*
 * Holds a set of link strings plus one nested WeAppInfoBean, each reached through a plain getter
 * and setter pair. The snake_case field and accessor names keep their underscores as written, so
 * renaming one changes the property name that any reflection-based mapper would see. WeAppInfoBean
 * is a static nested class, so it can be created on its own and is serialized from its own fields
 * only.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class MeiTuan implements Serializable {
    private String deeplink;
    private String h5;
    private String h5_evoke;
    private String qrcode;
    private String short_h5;
    /**
     * Null until setWe_app_info is called; a later call replaces the whole nested record by
     * reference rather than merging into it.
     */
    private WeAppInfoBean we_app_info;

    /**
     * Static and Serializable, so it is written out along with its outer object through
     * we_app_info and carries no hidden reference to an outer instance.
     */
    public static class WeAppInfoBean implements Serializable {
        private String app_id;
        private String icon;
        private String miniCode;
        private String org_id;
        private String page_path;

        public String getApp_id() {
            return this.app_id;
        }

        public String getIcon() {
            return this.icon;
        }

        public String getMiniCode() {
            return this.miniCode;
        }

        public String getOrg_id() {
            return this.org_id;
        }

        public String getPage_path() {
            return this.page_path;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMiniCode(String miniCode) {
            this.miniCode = miniCode;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public void setPage_path(String page_path) {
            this.page_path = page_path;
        }
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getH5() {
        return this.h5;
    }

    public String getH5_evoke() {
        return this.h5_evoke;
    }

    public String getQrcode() {
        return this.qrcode;
    }

    public String getShort_h5() {
        return this.short_h5;
    }

    public WeAppInfoBean getWe_app_info() {
        return this.we_app_info;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public void setH5_evoke(String h5_evoke) {
        this.h5_evoke = h5_evoke;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShort_h5(String short_h5) {
        this.short_h5 = short_h5;
    }

    /**
     * The parameter name differs from the field, but the value is assigned straight to
     * we_app_info.
     */
    public void setWe_app_info(WeAppInfoBean weAppInfoBean) {
        this.we_app_info = weAppInfoBean;
    }
}
