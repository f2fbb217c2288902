package com.allen.common.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "tb_remark")
public class Remark implements Serializable {
    /**
     * Fixed serialization version id; keeping it unchanged lets previously serialized Remark
     * objects still deserialize after compatible field changes.
     */
    public static final long serialVersionUID = 0x002AL;

    /**
     * With autoGenerate, Room assigns a fresh key on insert when id is 0; a nonzero id is written
     * as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long   id;

    @ColumnInfo(name = "innerid")
    private String innerid;

    @ColumnInfo(name = "user_id")
    private String user_id;

    @ColumnInfo(name = "friend_id")
    private String friend_id;

    @ColumnInfo(name="name")
    private String name;

    @Ignore
    private long   createdtime;

    @ColumnInfo(name="phonenumber")
    private String phonenumber;

    public long   getCreatedtime() {
        return createdtime;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public long   getId() {
        return id;
    }

    public String getInnerid() {
        return innerid;
    }

    public String getName() {
        return name;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInnerid(String innerid) {
        this.innerid = innerid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "remark{innerid=" + this.innerid + ", user_id=" + this.user_id + ", friend_id=" + this.friend_id + ", name='" + this.name + '\'' + ", createdtime=" + this.createdtime + ", phonenumber='" + this.phonenumber + '\'' + '}';
    }

}
