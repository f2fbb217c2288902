/*
 * Pairs a corpSerno string with an account balance held as text, with no parsing or rounding here,
 * so callers must convert the balance before doing arithmetic.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class AccoutnBean implements Serializable {

    private String corpSerno;
    private String accountBalance;

    public String getCorpSerno() {
        return corpSerno;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setCorpSerno(String corpSerno) {
        this.corpSerno = corpSerno;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }
}
