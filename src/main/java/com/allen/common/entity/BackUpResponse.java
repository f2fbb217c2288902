/*
 * Holds one backup record: an int innerid and user_id, a file_names string and a long createdtime,
 * with plain accessors.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class BackUpResponse implements Serializable{

    private int innerid;
    /**
     * file_names is a single string, so several names stay in whatever joined form the setter
     * received and are not split here.
     */
    private String file_names;
    private long createdtime;
    private int user_id;


    public long getCreatedtime() {
        return createdtime;
    }

    public String getFile_names() {
        return file_names;
    }

    public int getInnerid() {
        return innerid;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setFile_names(String file_names) {
        this.file_names = file_names;
    }

    public void setInnerid(int innerid) {
        this.innerid = innerid;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
