/*
 * Defines one row of the Room table tb_invitation. Each private field maps to the column named by
 * its @ColumnInfo, and Room reads and writes rows through the public getters and setters. Room
 * creates instances with the implicit no-argument constructor, since the class declares none.
 * eventFrom is the primary key, so the table keeps at most one row per eventFrom value. toString
 * renders every column except extra.
 */
package com.allen.common.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Table and column names come from these annotations, not from the Java identifiers. Renaming a
 * field leaves the schema alone, but changing a name value alters the table, and existing
 * databases then need a Room migration.
 */
@Entity(tableName = "tb_invitation")
public class InvitationEntity implements Serializable {

    @ColumnInfo(name = "owner")
    private String owner;

    @ColumnInfo(name = "avatar")
    private String avatar;

    @ColumnInfo(name = "display_name")
    private String displayName;

    /**
     * As the primary key it must be non-null. A second row with the same eventFrom collides with
     * the first, and whether it replaces the first, is ignored or fails depends on the conflict
     * strategy of the insert that writes it.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "event_from")
    private String eventFrom;

    @ColumnInfo(name = "event_id")
    private String eventID;

    @ColumnInfo(name = "reason")
    private String reason;

    @ColumnInfo(name = "type")
    private int type;

    @ColumnInfo(name = "event_type")
    private String eventType;

    @ColumnInfo(name = "state")
    private int state;

    @ColumnInfo(name = "event_result")
    private int eventResult;

    /**
     * The field is called timestamp but the column is time_stamp, so SQL written in queries must
     * use the column name.
     */
    @ColumnInfo(name = "time_stamp")
    private long timestamp;

    @ColumnInfo(name = "is_read")
    private int isRead;

    @ColumnInfo(name = "extra")
    private String extra;

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEventFrom() {
        return eventFrom;
    }

    @NonNull
    public String getEventID() {
        return eventID;
    }

    public int getEventResult() {
        return eventResult;
    }

    public String getEventType() {
        return eventType;
    }

    public String getExtra() {
        return extra;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getOwner() {
        return owner;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEventFrom(String eventFrom) {
        this.eventFrom = eventFrom;
    }

    public void setEventID(@NonNull String eventID) {
        this.eventID = eventID;
    }

    public void setEventResult(int eventResult) {
        this.eventResult = eventResult;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * extra is left out of the output, so a logged entity never shows what that column holds.
     */
    @Override
    public String toString() {
        return "InvitationEntity{" +
                "owner='" + owner + '\'' +
                ", avatar='" + avatar + '\'' +
                ", displayName='" + displayName + '\'' +
                ", eventID='" + eventID + '\'' +
                ", eventFrom='" + eventFrom + '\'' +
                ", reason='" + reason + '\'' +
                ", type=" + type +
                ", eventType='" + eventType + '\'' +
                ", state=" + state +
                ", eventResult=" + eventResult +
                ", timestamp=" + timestamp +
                ", isRead=" + isRead +
                '}';
    }
}
