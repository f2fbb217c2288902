/*
 * Serializable holder for query result values: an event number, an app status, an amount and a
 * checking result as strings, plus two int status fields. amount is kept as a String, so any
 * arithmetic needs parsing by the caller.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class QueryBean implements Serializable {

    private String eventNo;
    private String appStatus;
    private String amount;
    private String checkingResult;
    /**
     * crStusts and drStusts are plain ints that read 0 when never set, so an unset status cannot
     * be told apart from a real 0.
     */
    private int crStusts;
    private int drStusts;

    public String getAmount() {
        return amount;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getCheckingResult() {
        return checkingResult;
    }

    public int getCrStusts() {
        return crStusts;
    }

    public int getDrStusts() {
        return drStusts;
    }

    public String getEventNo() {
        return eventNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setCheckingResult(String checkingResult) {
        this.checkingResult = checkingResult;
    }

    public void setCrStusts(int crStusts) {
        this.crStusts = crStusts;
    }

    public void setDrStusts(int drStusts) {
        this.drStusts = drStusts;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }
}
