/*
 * Holds seven independent URL strings in a mutable bean. It has the same top-level fields as
 * PddDetail but none of its nested app-info objects. Each getter returns the stored string, or
 * null if its setter never ran.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class PddInfo implements Serializable {

    /**
     * None of these fields has a default value or a format check; each setter stores any string,
     * null included, exactly as given.
     */
    private String url;

    private String mobile_url;

    private String mobile_short_url;

    private String short_url;

    private String schema_url;

    /**
     * The two we_app_web_view fields are stored separately; nothing derives the short form from
     * the full one, so either can be set without the other.
     */
    private String we_app_web_view_url;

    private String we_app_web_view_short_url;

    public String getMobile_short_url() {
        return mobile_short_url;
    }

    public String getMobile_url() {
        return mobile_url;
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

    public void setSchema_url(String schema_url) {
        this.schema_url = schema_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWe_app_web_view_short_url(String we_app_web_view_short_url) {
        this.we_app_web_view_short_url = we_app_web_view_short_url;
    }

    public void setWe_app_web_view_url(String we_app_web_view_url) {
        this.we_app_web_view_url = we_app_web_view_url;
    }
}
