/*
 * Holds one moments post with its author, detail and extension objects, and answers whether a
 * given user is among the post's likers. getCurUserFavortId walks extension.getLikedFriends() and
 * returns the matching innerid, or an empty string if none matches. It reads extension without a
 * null check, so setExtension must be called before it is used with a non-empty userId.
 * serialVersionUID is fixed at 1, so serialized instances keep loading after compatible changes to
 * the fields.
 */
package com.allen.common.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class MomentsItem implements Serializable {
    private static final long serialVersionUID = 1;
    private long createdtime;
    private Detail detail;
    private Extension extension;
    private int is_video;
    private String momentID;
    private MomentsUser user;

    public long getCreatedtime() {
        return this.createdtime;
    }

    /**
     * The match uses equals against userId, so the result is either userId itself or "". For
     * example, "42" with a liker whose innerid is "42" gives "42", and with no such liker it gives
     * "". An empty or null userId, or hasFavort() returning false, skips the loop, and the first
     * match ends it.
     */
    public String getCurUserFavortId(String userId) {
        if (!TextUtils.isEmpty(userId) && this.extension.hasFavort()) {
            for (MomentsUser momentsUser : this.extension.getLikedFriends()) {
                if (userId.equals(momentsUser.getInnerid())) {
                    return momentsUser.getInnerid();
                }
            }
        }
        return "";
    }

    public Detail getDetail() {
        return this.detail;
    }

    public Extension getExtension() {
        return this.extension;
    }

    public int getIs_video() {
        return this.is_video;
    }

    public String getMomentID() {
        return this.momentID;
    }

    public MomentsUser getUser() {
        return this.user;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setExtension(Extension extension) {
        this.extension = extension;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setMomentID(String momentID) {
        this.momentID = momentID;
    }

    public void setUser(MomentsUser momentsUser) {
        this.user = momentsUser;
    }

    @Override
    public String toString() {
        // The nested user, detail and extension appear through their own toString; is_video is
        // left out.
        return "CircleItem{momentID='" + this.momentID + "', createdtime=" + this.createdtime + ", user=" + this.user + ", detail=" + this.detail + ", extension=" + this.extension + '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
