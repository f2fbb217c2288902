/*
 * Holds one video entry as a mutable, Serializable bean whose getters and setters store and return
 * values unchanged. The int fields are primitives and read as 0 until set, and the String fields
 * read as null.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class VideoInfo implements Serializable{

    /**
     * Primitive int id, so 0 cannot be told apart from an id that was never assigned.
     */
    private int innerid;
    private int user_id;
    private int company_id;
    private String company_name;
    private String title;
    /**
     * picture_url and media_url are stored as raw strings, with no URL validation.
     */
    private String picture_url;
    private String media_url;
    private String description;
    /**
     * state is an unconstrained int, and the setter accepts any value, including negatives.
     */
    private int state;
    /**
     * Kept as a String, and no parsing or format check happens when it is set.
     */
    private String createdtime;

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCreatedtime() {
        return createdtime;
    }

    public String getDescription() {
        return description;
    }

    public int getInnerid() {
        return innerid;
    }

    public String getMedia_url() {
        return media_url;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCreatedtime(String createdtime) {
        this.createdtime = createdtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInnerid(int innerid) {
        this.innerid = innerid;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
