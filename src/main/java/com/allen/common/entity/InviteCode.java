/*
 * Holds one text value, invit_code, which is read and written as given with no validation.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class InviteCode implements Serializable {

    private String invit_code;

    public String getInvit_code() {
        return invit_code;
    }

    public void setInvit_code(String invit_code) {
        this.invit_code = invit_code;
    }
}
