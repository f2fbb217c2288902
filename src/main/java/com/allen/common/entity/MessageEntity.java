/*
 * Defines the Room table tb_message, where each row is one message keyed by the pair of id and
 * msgId rather than by a single column. Every stored field except dateStr has an explicit
 * @ColumnInfo name equal to its field name, so renaming a Java field leaves the column name fixed.
 * Room reaches the private fields through the getter and setter pairs. toString joins every field
 * into one string for printing.
 */
package com.allen.common.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * Composite key: two rows may share an id as long as their msgId differs, and the reverse also
 * holds; only a repeat of the same pair collides.
 */
@Entity(primaryKeys = {"id", "msgId"}, tableName = "tb_message")
public class MessageEntity implements Serializable {
    @ColumnInfo(name = "action")
    private String action;
    @ColumnInfo(name = "address")
    private String address;
    @ColumnInfo(name = "channelno")
    private String channelno;
    @ColumnInfo(name = "chatId")
    private String chatId;
    @ColumnInfo(name = "chatType")
    private int chatType;
    @ColumnInfo(name = "content")
    private String content;
    @ColumnInfo(name = "customType")
    private int customType;
    // Has no @ColumnInfo, but it is not marked @Ignore, so Room still stores it in a column named
    // dateStr.
    private String dateStr;
    @ColumnInfo(name = "direct")
    private int direct;
    // Boxed Integer, unlike the other numbers, so the column is nullable and an unset duration
    // stays null instead of 0; callers that unbox getDuration() must check for null first.
    @ColumnInfo(name = "duration")
    private Integer duration;
    @ColumnInfo(name = "fromPrivacy")
    private int fromPrivacy;
    // Room stores a boolean as an SQLite integer, 0 or 1, and reads it back through the isHaveRead
    // getter.
    @ColumnInfo(name = "haveRead")
    private boolean haveRead;
    // One half of the composite key; as a primitive int it defaults to 0, so rows built without
    // setId all share id 0 and rely on msgId alone to stay distinct.
    @ColumnInfo(name = "id")
    private int id;
    // Image sizes are floats that read 0 when never set.
    @ColumnInfo(name = "imageHeight")
    private float imageHeight;
    @ColumnInfo(name = "imageLink")
    private String imageLink;
    @ColumnInfo(name = "imageWidth")
    private float imageWidth;
    // latitude and longitude are doubles that default to 0.0, so an unset location can't be told
    // apart from the point at 0, 0.
    @ColumnInfo(name = "latitude")
    private double latitude;
    @ColumnInfo(name = "localPath")
    private String localPath;
    @ColumnInfo(name = "longitude")
    private double longitude;
    @ColumnInfo(name = "msgFrom")
    private String msgFrom;
    // The other half of the key, a primitive long that defaults to 0.
    @ColumnInfo(name = "msgId")
    private long msgId;
    @ColumnInfo(name = "msgTo")
    private String msgTo;
    @ColumnInfo(name = "msgType")
    private int msgType;
    @ColumnInfo(name = "owner")
    private String owner;
    @ColumnInfo(name = "privacy")
    private int privacy;
    @ColumnInfo(name = "sendStatus")
    private int sendStatus;
    @ColumnInfo(name = "thumbnailLink")
    private String thumbnailLink;
    @ColumnInfo(name = "thumbnailLocalPath")
    private String thumbnailLocalPath;
    // A long that reads 0 when unset; nothing in this class keeps it in step with dateStr, which
    // is set separately.
    @ColumnInfo(name = "timestamp")
    private long timestamp;

    public String getAction() {
        return this.action;
    }

    public String getAddress() {
        return this.address;
    }

    public String getChannelno() {
        return this.channelno;
    }

    public String getChatId() {
        return this.chatId;
    }

    public int getChatType() {
        return this.chatType;
    }

    public String getContent() {
        return this.content;
    }

    public int getCustomType() {
        return this.customType;
    }

    public String getDateStr() {
        return this.dateStr;
    }

    public int getDirect() {
        return this.direct;
    }

    public Integer getDuration() {
        return this.duration;
    }

    public int getFromPrivacy() {
        return this.fromPrivacy;
    }

    public int getId() {
        return this.id;
    }

    public float getImageHeight() {
        return this.imageHeight;
    }

    public String getImageLink() {
        return this.imageLink;
    }

    public float getImageWidth() {
        return this.imageWidth;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getMsgFrom() {
        return this.msgFrom;
    }

    @NonNull
    public long getMsgId() {
        return this.msgId;
    }

    public String getMsgTo() {
        return this.msgTo;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public String getOwner() {
        return this.owner;
    }

    public int getPrivacy() {
        return this.privacy;
    }

    public int getSendStatus() {
        return this.sendStatus;
    }

    public String getThumbnailLink() {
        return this.thumbnailLink;
    }

    public String getThumbnailLocalPath() {
        return this.thumbnailLocalPath;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    // The is- prefix pairs this getter with setHaveRead for the boolean field haveRead.
    public boolean isHaveRead() {
        return this.haveRead;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChannelno(String channelno) {
        this.channelno = channelno;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setFromPrivacy(int fromPrivacy) {
        this.fromPrivacy = fromPrivacy;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageHeight(float imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setImageWidth(float imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMsgFrom(String msgFrom) {
        this.msgFrom = msgFrom;
    }

    public void setMsgId(@NonNull long msgId) {
        this.msgId = msgId;
    }

    public void setMsgTo(String msgTo) {
        this.msgTo = msgTo;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setThumbnailLink(String thumbnailLink) {
        this.thumbnailLink = thumbnailLink;
    }

    public void setThumbnailLocalPath(String thumbnailLocalPath) {
        this.thumbnailLocalPath = thumbnailLocalPath;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Concatenates the fields in a fixed order and wraps String fields in single quotes, so a
        // null string prints as 'null'. The output includes the message content and location, so
        // both appear wherever this string is printed.
        return "MessageEntity{id=" + this.id + ", owner='" + this.owner + '\'' + ", msgId=" + this.msgId + ", direct=" + this.direct + ", msgFrom='" + this.msgFrom + '\'' + ", msgTo='" + this.msgTo + '\'' + ", chatType=" + this.chatType + ", chatId='" + this.chatId + '\'' + ", msgType=" + this.msgType + ", customType=" + this.customType + ", content='" + this.content + '\'' + ", imageLink='" + this.imageLink + '\'' + ", thumbnailLink='" + this.thumbnailLink + '\'' + ", localPath='" + this.localPath + '\'' + ", thumbnailLocalPath='" + this.thumbnailLocalPath + '\'' + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ", duration=" + this.duration + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", address='" + this.address + '\'' + ", action='" + this.action + '\'' + ", channelno='" + this.channelno + '\'' + ", timestamp=" + this.timestamp + ", sendStatus=" + this.sendStatus + ", haveRead=" + this.haveRead + ", privacy=" + this.privacy + ", fromPrivacy=" + this.fromPrivacy + ", dateStr='" + this.dateStr + '\'' + '}';
    }
}
