/*
 * Carries three string identifiers in a mutable bean. Each setter stores its argument as given,
 * null included, and each getter returns it unchanged.
 */
package com.allen.common.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field makes copies serialized earlier unreadable.
 */
public class OpenWalletInfo implements Serializable {
    private String eventNo;
    private String smsSendNo;
    private String corpSerno;

    public String getCorpSerno() {
        return corpSerno;
    }

    public String getEventNo() {
        return eventNo;
    }

    public String getSmsSendNo() {
        return smsSendNo;
    }

    public void setCorpSerno(String corpSerno) {
        this.corpSerno = corpSerno;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }

    public void setSmsSendNo(String smsSendNo) {
        this.smsSendNo = smsSendNo;
    }
}
