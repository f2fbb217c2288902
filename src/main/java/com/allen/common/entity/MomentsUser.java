/*
 * Holds a moments user's id, names and avatar reference; getNickname falls back to username so
 * callers get a display name when either one is set.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class MomentsUser implements Serializable {
    private String headimage;
    private String innerid;
    private String nickname;
    private String username;

    public String getHeadimage() {
        return this.headimage;
    }

    public String getInnerid() {
        return this.innerid;
    }

    public String getNickname() {
        // Only null triggers the fallback: an empty nickname "" is returned as is, while null
        // returns username, which may itself be null.
        String nickname = this.nickname;
        return nickname == null ? getUsername() : nickname;
    }

    public String getUsername() {
        return this.username;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setInnerid(String innerid) {
        this.innerid = innerid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints the raw nickname field, not the fallback value that getNickname returns.
        return "UserBean{innerid=" + this.innerid + ", nickname='" + this.nickname + "', username='" + this.username + "', headimage='" + this.headimage + "'}";
    }
}
