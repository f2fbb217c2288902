/*
 * Holds one notification tied to a moments post: who sent it, whom it targets, its text and image,
 * and when it was created. Identifiers differ in type, with moments_id and user_id as ints and
 * touser_id and userIds as Strings, so comparing them with other ids needs a conversion. All
 * fields are set and read through plain accessors, and toString prints most of them.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class Notify implements Serializable {
    private String content;
    private long createdtime;
    private String headimage;
    private String img;
    /**
     * moments_id is an int, unlike the String ids elsewhere, and reads 0 when unset.
     */
    private int moments_id;
    private String nickname;
    private String phonenumber;
    /**
     * status is an int with no values given a meaning here, and it is 0 until set.
     */
    private int status;
    private String text;
    private String touser_id;
    /**
     * userIds is one String kept as provided rather than a list; this class does no splitting into
     * separate ids.
     */
    private String userIds;
    private int user_id;

    public String getContent() {
        return this.content;
    }

    public long getCreatedtime() {
        return this.createdtime;
    }

    public String getHeadimage() {
        return this.headimage;
    }

    public String getImg() {
        return this.img;
    }

    public int getMoments_id() {
        return this.moments_id;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPhonenumber() {
        return this.phonenumber;
    }

    public int getStatus() {
        return this.status;
    }

    public String getText() {
        return this.text;
    }

    public String getTouser_id() {
        return this.touser_id;
    }

    public String getUserIds() {
        return this.userIds;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMoments_id(int moments_id) {
        this.moments_id = moments_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTouser_id(String touser_id) {
        this.touser_id = touser_id;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Leaves out status and userIds, and wraps String fields in single quotes, so a null one
        // prints as 'null'.
        return "Notify{moments_id=" + this.moments_id + ", user_id=" + this.user_id + ", touser_id='" + this.touser_id + "', content='" + this.content + '\'' + ", createdtime=" + this.createdtime + ", text='" + this.text + '\'' + ", img='" + this.img + '\'' + ", phonenumber='" + this.phonenumber + '\'' + ", nickname='" + this.nickname + '\'' + ", headimage='" + this.headimage + '\'' + '}';
    }
}
