/*
 * Serializable record of six string fields about a verification: eventNo, corpSerno, mediumId,
 * expireFlag, expireFlagMsg and successFlag, each stored as given.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class VerifyInfo implements Serializable {
    /**
     * eventNo is also a String field in QueryBean and RechargeBean, so records can be related by
     * equal eventNo text.
     */
    private String eventNo;
    private String corpSerno;
    private String mediumId;
    private String expireFlag;
    private String expireFlagMsg;
    /**
     * successFlag is a String, not a boolean, so callers compare its text rather than test it as a
     * flag.
     */
    private String successFlag;

    public String getCorpSerno() {
        return corpSerno;
    }

    public String getEventNo() {
        return eventNo;
    }

    public String getExpireFlagMsg() {
        return expireFlagMsg;
    }

    public String getMediumId() {
        return mediumId;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setCorpSerno(String corpSerno) {
        this.corpSerno = corpSerno;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }

    public void setExpireFlag(String expireFlag) {
        this.expireFlag = expireFlag;
    }

    public void setExpireFlagMsg(String expireFlagMsg) {
        this.expireFlagMsg = expireFlagMsg;
    }

    public void setMediumId(String mediumId) {
        this.mediumId = mediumId;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }
}
