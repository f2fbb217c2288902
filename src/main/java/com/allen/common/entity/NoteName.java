/*
 * Pairs a friend_id with an innerid, both Strings, through plain getters and setters; neither
 * value is checked for null or emptiness.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class NoteName implements Serializable {
    private String friend_id;
    private String innerid;

    public String getFriend_id() {
        return this.friend_id;
    }

    public String getInnerid() {
        return this.innerid;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public void setInnerid(String innerid) {
        this.innerid = innerid;
    }
}
