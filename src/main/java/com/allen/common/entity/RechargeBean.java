/*
 * Serializable record of four strings: an account balance, an event number, corpSerno and a work
 * date, each stored and returned unchanged.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class RechargeBean implements Serializable {
    /**
     * Kept as a String, so the balance stays in the text form it was given; callers parse it
     * before doing arithmetic.
     */
    private String accountBalance;
    private String eventNo;
    private String corpSerno;
    private String icbcWorkDate;

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getCorpSerno() {
        return corpSerno;
    }

    public String getEventNo() {
        return eventNo;
    }

    public String getIcbcWorkDate() {
        return icbcWorkDate;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setCorpSerno(String corpSerno) {
        this.corpSerno = corpSerno;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }

    public void setIcbcWorkDate(String icbcWorkDate) {
        this.icbcWorkDate = icbcWorkDate;
    }
}
