/*
 * Maps one contact to a row of the Room table tb_contacts, keyed by the non-null user_id column.
 * Fields marked @Ignore are not columns, so they live only in memory and come back as null or 0
 * from any row read out of the database. Two getters fall back to another field when their own
 * value is null or empty. Every other accessor returns or stores its field unchanged.
 */
package com.allen.common.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "tb_contacts")
public class ContactEntity implements Serializable {

    /**
     * A contact whose innerid matches a stored row collides with that row on insert, and the DAO's
     * conflict strategy decides the outcome.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "user_id")
    private String innerid;
    /**
     * letter is public and also has a getter and setter, so other code may touch it either way.
     */
    @ColumnInfo(name = "letter")
    public String letter;
    @Ignore
    private long probation_exptime;//*会员过期时间
    @Ignore
    private int probation_state;//*是否试用会员状态：0不是试用会员;1是
    @Ignore
    private int vip_state;//*是否购买会员状态


    @ColumnInfo(name = "username")
    private String username;

    @ColumnInfo(name = "nickname")
    private String nickname;

    @ColumnInfo(name = "head_icon")
    private String headiconl;

    @ColumnInfo(name = "head_image")
    private String headimage;
    /**
     * displayName, nameSpelling, displayNameSpelling and hash_code are likewise kept out of the
     * table.
     */
    @Ignore
    private String displayName;//显示名称
    @Ignore
    private String nameSpelling;
    @Ignore
    private String displayNameSpelling;
    @Ignore
    private String hash_code;

    @ColumnInfo(name = "phone_number")
    private String phonenumber;//*手机号

    @ColumnInfo(name = "user_type")
    private int usertype;//*0用户账号，1开发者账号

    @ColumnInfo(name = "im")
    private String im;//用户IM账号
    @ColumnInfo(name = "device_token")
    private String devicetoken;//用户推送设备token

    /**
     * createdtime and updatetime are stored as raw longs; their unit is whatever the code that
     * fills them uses.
     */
    @ColumnInfo(name = "created_time")
    private long createdtime;//用户创建时间
    @ColumnInfo(name = "update_time")
    private long updatetime;//*用户最后编辑时间

    @ColumnInfo(name = "from")
    private String from;//用户来源

    @ColumnInfo(name = "no_disturb")
    private String nodisturb;//免打扰状态

    @ColumnInfo(name = "signature")
    private String signature;

    @ColumnInfo(name = "email")
    private String email;

    public long getCreatedtime() {
        return createdtime;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    /**
     * Reads the nickname field directly rather than calling getNickname, so it falls back only one
     * step. With displayName empty and nickname "abc" it returns "abc", but with nickname also
     * null it returns null even when a phone number is set.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(displayName) ? nickname : displayName;
    }

    public String getDisplayNameSpelling() {
        return displayNameSpelling;
    }

    public String getEmail() {
        return email;
    }

    public String getFrom() {
        return from;
    }

    public String getHash_code() {
        return hash_code;
    }

    public String getHeadiconl() {
        return headiconl;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getIm() {
        return im;
    }

    @NonNull
    public String getInnerid() {
        return innerid;
    }

    public String getLetter() {
        return letter;
    }

    public String getNameSpelling() {
        return nameSpelling;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a contact with no nickname shows its phone
     * number. Because the field is private, Room reads it through this getter when writing a row,
     * so an empty nickname is saved as the phone number.
     */
    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? phonenumber : nickname;
    }

    public String getNodisturb() {
        return nodisturb;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public long getProbation_exptime() {
        return probation_exptime;
    }

    public int getProbation_state() {
        return probation_state;
    }

    public String getSignature() {
        return signature;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getUsername() {
        return username;
    }

    public int getUsertype() {
        return usertype;
    }

    public int getVip_state() {
        return vip_state;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameSpelling(String displayNameSpelling) {
        this.displayNameSpelling = displayNameSpelling;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHash_code(String hash_code) {
        this.hash_code = hash_code;
    }

    public void setHeadiconl(String headiconl) {
        this.headiconl = headiconl;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setInnerid(@NonNull String innerid) {
        this.innerid = innerid;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setNameSpelling(String nameSpelling) {
        this.nameSpelling = nameSpelling;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNodisturb(String nodisturb) {
        this.nodisturb = nodisturb;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setProbation_exptime(long probation_exptime) {
        this.probation_exptime = probation_exptime;
    }

    public void setProbation_state(int probation_state) {
        this.probation_state = probation_state;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public void setVip_state(int vip_state) {
        this.vip_state = vip_state;
    }
}
