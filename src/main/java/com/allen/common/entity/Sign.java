/*
 * Serializable record of one signable document: an id, a title, a sign flag with its display name,
 * two PDF URLs, and update and create times as strings. Every field is set and read as given, with
 * no checks.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class Sign implements Serializable {

    private int    id;
    private String title;
    /**
     * isSign is an int code shown to users through isSignName; it reads 0 until set, and nothing
     * here keeps the two in step.
     */
    private int    isSign;
    private String pdfUrl;
    /**
     * Held separately from pdfUrl, so the record can carry both URLs at once.
     */
    private String signPdfUrl;
    private String isSignName;
    private String updateTime;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getIsSignName() {
        return isSignName;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSignPdfUrl() {
        return signPdfUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setIsSignName(String isSignName) {
        this.isSignName = isSignName;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setSignPdfUrl(String signPdfUrl) {
        this.signPdfUrl = signPdfUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
