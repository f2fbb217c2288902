/*
 * Carries one account record as ten private fields, each with one getter and one setter and no
 * other logic, so each value is whatever the caller or a binder last set. The accessor names keep
 * the underscores of the fields, so property-based mappers see keys such as invit_code, parent_id
 * and vip_status. It implements Serializable, so instances can be written with Java serialization.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class AccountResponse implements Serializable{

    private String expdate;
    private String getcode;
    private String invit_code;
    private String nickname;
    /**
     * Int fields here start at 0 and string fields at null until set, so a 0 in parent_id,
     * probation, state or vip_status cannot be told apart from a value that was never filled in.
     */
    private int parent_id;
    private String phonenumber;
    private int probation;
    private int state;
    private String username;
    private int vip_status;

    public String getExpdate() {
        return expdate;
    }

    public String getGetcode() {
        return getcode;
    }

    public String getInvit_code() {
        return invit_code;
    }

    public String getNickname() {
        return nickname;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public int getProbation() {
        return probation;
    }

    public int getState() {
        return state;
    }

    public String getUsername() {
        return username;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setExpdate(String expdate) {
        this.expdate = expdate;
    }

    public void setGetcode(String getcode) {
        this.getcode = getcode;
    }

    public void setInvit_code(String invit_code) {
        this.invit_code = invit_code;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setProbation(int probation) {
        this.probation = probation;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }
}
