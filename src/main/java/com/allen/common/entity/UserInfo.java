/*
 * Serializable user record holding a uid, a name, an avatar and three flags: joined, muted and
 * slient. toString prints uid, name, avatar, joined and muted but leaves slient out.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {
    // uid
    private int     uid;
    //姓名
    private String  name;
    //头像
    private String  avatar;

    /**
     * The three flags are primitive booleans, so they read false until set and cannot represent an
     * unknown state.
     */
    private boolean joined;

    private boolean muted;

    /**
     * Spelled slient in the field, isSlient and setSlient, so name-based property access sees
     * slient.
     */
    private boolean slient;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getUid() {
        return uid;
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isSlient() {
        return slient;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlient(boolean slient) {
        this.slient = slient;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override

    public String toString() {
        return "UserInfo{" + "uid=" + this.uid + ", name='" + this.name + '\'' + ", avatar='" + this.avatar + '\'' + ", joined=" +
               this.joined + ", muted=" + this.muted + '}';
    }
}
