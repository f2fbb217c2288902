/*
 * Holds a wallet binding record as a mutable, Serializable bean: each getter returns its field
 * unchanged and each setter stores its argument as given, without validation. Only isBind and
 * userId are primitives and read as 0 until set. The remaining fields are Strings that read as
 * null.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class WalletInfo implements Serializable {

    private String certNo;
    /**
     * isBind and isBindName are independent fields, and setting one does not update the other, so
     * callers must keep them consistent themselves.
     */
    private int isBind;
    private String mobileNo;
    private String bindMedium;
    private String isBindName;
    private String mediumId;
    private String custName;
    /**
     * Stored as text, and no date parsing is done here.
     */
    private String bindDate;
    /**
     * id is a String while userId is an int, so the two identifiers cannot be compared directly
     * without a conversion.
     */
    private String id;
    private int userId;
    private String corpSerno;

    public String getBindDate() {
        return bindDate;
    }

    public String getBindMedium() {
        return bindMedium;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCorpSerno() {
        return corpSerno;
    }

    public String getCustName() {
        return custName;
    }

    public String getId() {
        return id;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getIsBindName() {
        return isBindName;
    }

    public String getMediumId() {
        return mediumId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setBindDate(String bindDate) {
        this.bindDate = bindDate;
    }

    public void setBindMedium(String bindMedium) {
        this.bindMedium = bindMedium;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCorpSerno(String corpSerno) {
        this.corpSerno = corpSerno;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setIsBindName(String isBindName) {
        this.isBindName = isBindName;
    }

    public void setMediumId(String mediumId) {
        this.mediumId = mediumId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
