/*
 * Holds three independent int values, firstper, secper and thirdper, with plain accessors; nothing
 * checks their range or their sum, and an unset field reads as 0.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class InviteResponse implements Serializable {

    private int firstper;
    private int secper;
    private int thirdper;

    public int getFirstper() {
        return firstper;
    }

    public int getSecper() {
        return secper;
    }

    public int getThirdper() {
        return thirdper;
    }

    public void setFirstper(int firstper) {
        this.firstper = firstper;
    }

    public void setSecper(int secper) {
        this.secper = secper;
    }

    public void setThirdper(int thirdper) {
        this.thirdper = thirdper;
    }
}
