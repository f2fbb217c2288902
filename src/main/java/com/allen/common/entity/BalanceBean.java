/*
 * Holds three values as strings, a hold balance, an account balance and a mediumStatus, with plain
 * accessors; nothing is parsed, so balances must be converted before comparison, since string
 * order puts "9" after "10".
 */
package com.allen.common.entity;

import java.io.Serializable;

public class BalanceBean implements Serializable {

    private String holdBalance;
    private String mediumStatus;
    private String accountBalance;

    public String getHoldBalance() {
        return holdBalance;
    }

    public String getMediumStatus() {
        return mediumStatus;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setHoldBalance(String holdBalance) {
        this.holdBalance = holdBalance;
    }

    public void setMediumStatus(String mediumStatus) {
        this.mediumStatus = mediumStatus;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }
}
