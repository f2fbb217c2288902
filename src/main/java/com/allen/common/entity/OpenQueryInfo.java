/*
 * Holds one query result as a mutable bean: a medium id string, three int status codes and a
 * message string that sits beside appStatus. Every accessor reads or writes its field with no
 * checks.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class OpenQueryInfo implements Serializable {
    private String mediumId;
    /**
     * The int status fields default to 0 when never set, so an unset status reads the same as an
     * explicit 0.
     */
    private int appStatus;
    private String appStatusMsg;
    private int identifyStatus;
    private int mobileVerStatus;

    public int getAppStatus() {
        return appStatus;
    }

    /**
     * Null until setAppStatusMsg runs; nothing ties this text to the current appStatus value.
     */
    public String getAppStatusMsg() {
        return appStatusMsg;
    }

    public int getIdentifyStatus() {
        return identifyStatus;
    }

    public String getMediumId() {
        return mediumId;
    }

    public int getMobileVerStatus() {
        return mobileVerStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public void setAppStatusMsg(String appStatusMsg) {
        this.appStatusMsg = appStatusMsg;
    }

    public void setIdentifyStatus(int identifyStatus) {
        this.identifyStatus = identifyStatus;
    }

    public void setMediumId(String mediumId) {
        this.mediumId = mediumId;
    }

    public void setMobileVerStatus(int mobileVerStatus) {
        this.mobileVerStatus = mobileVerStatus;
    }
}
