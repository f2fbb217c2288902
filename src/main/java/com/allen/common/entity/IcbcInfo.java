/*
 * Holds three text values, created_at, innerid and sign, which are set and read without any checks
 * or parsing; innerid is a String here, while HrInfo and JdOrder hold their innerid as an int.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class IcbcInfo implements Serializable {
    private String created_at;
    private String innerid;
    private String sign;

    public String getCreated_at() {
        return created_at;
    }

    public String getInnerid() {
        return innerid;
    }

    public String getSign() {
        return sign;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setInnerid(String innerid) {
        this.innerid = innerid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
