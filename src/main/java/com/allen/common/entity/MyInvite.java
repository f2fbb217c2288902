/*
 * Holds one invite record, with a creation time, a bind flag, a nickname and a phone number, each
 * read and written by plain accessors with no checks.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class MyInvite implements Serializable {
    /**
     * createdtime is a long that reads 0 when never set; its units are not fixed in this class.
     */
    private long createdtime;
    /**
     * isbind is an int flag rather than a boolean; no values are given a meaning here, and an
     * unset record reads 0.
     */
    private int isbind;
    private String nickname;
    private String phonenumber;

    public long getCreatedtime() {
        return this.createdtime;
    }

    public int getIsbind() {
        return this.isbind;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhonenumber() {
        return this.phonenumber;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setIsbind(int isbind) {
        this.isbind = isbind;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }
}
