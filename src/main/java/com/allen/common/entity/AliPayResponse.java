/*
 * Holds one record of an account string, a realname, the innerid and user_id ints and a long
 * createdtime, with plain accessors and no checks.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class AliPayResponse implements Serializable {

    private int innerid;
    private String account;
    private String realname;
    /**
     * createdtime is stored exactly as passed to its setter, with no unit or epoch applied here,
     * and reads 0 until set.
     */
    private long createdtime;
    private int user_id;

    public String getAccount() {
        return account;
    }

    public long getCreatedtime() {
        return createdtime;
    }

    public int getInnerid() {
        return innerid;
    }

    public String getRealname() {
        return realname;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setInnerid(int innerid) {
        this.innerid = innerid;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
