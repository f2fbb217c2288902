/*
 * Maps one pushed message to a row of the Room table tb_push, with each private field bound to the
 * column named in its @ColumnInfo. Room reads and writes these private fields through the public
 * getters and setters, so every column needs both. Renaming a column changes the table schema,
 * which Room handles only through a database version change and migration.
 */
package com.allen.common.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "tb_push")
public class PushMsg implements Serializable {
    /**
     * Fixed at 42L, so serialized copies stay readable after compatible field changes, unlike the
     * sibling classes whose id the JVM computes from their shape.
     */
    public static final long serialVersionUID = 42L;
    @ColumnInfo(name = "content")
    private String content;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "sub_title")
    private String sub_title;
    /**
     * Stored as an int column; nothing here limits it to 0 and 1.
     */
    @ColumnInfo(name = "has_read")
    private int has_read;
    /**
     * A long column that reads 0 when never set.
     */
    @ColumnInfo(name = "createdtime")
    private long createdtime;
    @ColumnInfo(name = "type")
    private int type;
    /**
     * The primary key is not autoGenerate, so callers must set msg_id before inserting. A second
     * row with the same msg_id collides with the first, and the DAO's conflict strategy decides
     * what happens.
     */
    @ColumnInfo(name = "msg_id")
    @PrimaryKey
    private long msg_id;

    public String getContent() {
        return content;
    }

    public long getCreatedtime() {
        return createdtime;
    }

    public int getHas_read() {
        return has_read;
    }

    public long getMsg_id() {
        return msg_id;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setHas_read(int has_read) {
        this.has_read = has_read;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
