/*
 * Holds one news list entry with an int id, a title, a company name, a short image reference and a
 * publish date. The date is kept as a raw String, so sorting by it depends on the string's format,
 * and all access goes through plain accessors with no checks.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class News implements Serializable {
    private String companyName;
    /**
     * id is a primitive int, so an entry with no id reads 0.
     */
    private int id;
    private String publishDate;
    private String shortImg;
    private String title;

    public String getCompanyName() {
        return this.companyName;
    }

    public int getId() {
        return this.id;
    }

    public String getPublishDate() {
        return this.publishDate;
    }

    public String getShortImg() {
        return this.shortImg;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setShortImg(String shortImg) {
        this.shortImg = shortImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
