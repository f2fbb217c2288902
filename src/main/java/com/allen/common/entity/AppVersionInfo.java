/*
 * Holds the fields of one version record: a long code, version text, a message, update and image
 * URLs, a forceupdate int and a customer-service phone number, with plain accessors.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class AppVersionInfo implements Serializable {
    private long      code;
    private String    version;
    private String    message;
    private String    updateurl;
    private String    imageurl;
    private int       forceupdate;
    private String    company_tel;//客服电话


    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUpdateurl() {
        return updateurl;
    }

    public void setUpdateurl(String updateurl) {
        this.updateurl = updateurl;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(int forceupdate) {
        this.forceupdate = forceupdate;
    }

    /**
     * The accessors for company_tel are named CustomerTel, so bean-property tools see a
     * customerTel property while field-based tools see company_tel.
     */
    public String getCustomerTel() {
        return company_tel;
    }

    /**
     * The parameter named code is the phone number; it writes company_tel and leaves the long code
     * field untouched.
     */
    public void setCustomerTel(String code) {
        this.company_tel = code;
    }

}
