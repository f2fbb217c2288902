/*
 * Maps one chat to a row of the Room table tb_conversation, keyed by chatId, so the table holds at
 * most one row per chat with its latest message, sender, time and unread count. Accessors store
 * and return fields with no checks. toString prints every field for logging.
 */
package com.allen.common.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_conversation")
public class ConversationEntity {

    /**
     * A second row with the same chatId collides on insert; whether it replaces the old row
     * depends on the DAO's conflict strategy.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "chatId")
    private String chatId;//用户ID或群ID

    @ColumnInfo(name = "owner")
    private String owner;

    @ColumnInfo(name = "lastmessage")
    private String lastmessage;

    @ColumnInfo(name = "lastmessagefrom")
    private String lastmessagefrom;
    @ColumnInfo(name = "lastmessagedate")
    private long lastmessagedate;

    /**
     * Nothing here stops the count from going negative or resets it; callers change it only
     * through setMessagecount.
     */
    @ColumnInfo(name = "messagecount")
    private int messagecount;//未读消息数数量

    /**
     * Only a plain int is stored, so a value outside the listed codes is accepted as is.
     */
    @ColumnInfo(name = "type")
    private int type;/*0,单人 1,群发 2,群聊*/

    public String getChatId() {
        return chatId;
    }

    public String getLastmessage() {
        return lastmessage;
    }

    public long getLastmessagedate() {
        return lastmessagedate;
    }

    public String getLastmessagefrom() {
        return lastmessagefrom;
    }

    public int getMessagecount() {
        return messagecount;
    }

    public String getOwner() {
        return owner;
    }

    public int getType() {
        return type;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setLastmessage(String lastmessage) {
        this.lastmessage = lastmessage;
    }

    public void setLastmessagedate(long lastmessagedate) {
        this.lastmessagedate = lastmessagedate;
    }

    public void setLastmessagefrom(String lastmessagefrom) {
        this.lastmessagefrom = lastmessagefrom;
    }

    public void setMessagecount(int messagecount) {
        this.messagecount = messagecount;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Built by string concatenation, so null strings print as the word null instead of throwing.
     */
    @Override
    public String toString() {
        return "会话 ：" + "{" +
                "type=" + type +
                ", owner='" + owner + '\'' +
                ", chatId='" + chatId + '\'' +
                ", lastmessage='" + lastmessage + '\'' +
                ", lastmessagefrom='" + lastmessagefrom + '\'' +
                ", lastmessagedate=" + lastmessagedate +
                ", messagecount=" + messagecount +
                '}';
    }
}
