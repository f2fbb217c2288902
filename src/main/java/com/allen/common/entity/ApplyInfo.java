/*
 * Holds one application record: ids, a name, gender, birthday, phone number, education, work
 * title, working time, an evaluate text and a creation time, each with a getter and setter and no
 * validation.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class ApplyInfo implements Serializable {

    /**
     * innerid, user_id and work_id are strings here, while AliPayResponse and BackUpResponse keep
     * innerid and user_id as ints, so code moving ids between these classes must convert them.
     */
    private String innerid;
    private String user_id;
    private String work_id;
    private String name;
    /**
     * gender is an int that defaults to 0 until set; no codes for its values are defined in this
     * class.
     */
    private int gender;
    /**
     * birthday and working_time are stored as raw strings, so their format is not checked and any
     * date arithmetic needs parsing by the caller.
     */
    private String birthday;
    private String phonenumber;
    private String education;
    private String work_title;
    private String working_time;
    private String evaluate;
    private long createdtime;

    public String getBirthday() {
        return birthday;
    }

    public long getCreatedtime() {
        return createdtime;
    }

    public String getEducation() {
        return education;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public int getGender() {
        return gender;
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

    public String getWork_id() {
        return work_id;
    }

    public String getWork_title() {
        return work_title;
    }

    public String getWorking_time() {
        return working_time;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public void setWork_title(String work_title) {
        this.work_title = work_title;
    }

    public void setWorking_time(String working_time) {
        this.working_time = working_time;
    }
}
