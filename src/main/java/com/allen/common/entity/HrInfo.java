/*
 * Holds the hr_ fields (company, email, image, name, number), a position, the integer ids innerid
 * and user_id, and the text field xy_number, in a bean whose accessors read or write their private
 * field with no checks, so any text field can be null and either id can be 0. It is Serializable
 * with no declared serialVersionUID, so its serialized form changes whenever its fields change.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class HrInfo implements Serializable {
    private String hr_company;
    private String hr_email;
    private String hr_image;
    private String hr_name;
    /**
     * hr_number is text rather than a number, so leading zeros and any separators are kept exactly
     * as given.
     */
    private String hr_number;
    private int innerid;
    private String position;
    private int user_id;
    private String xy_number;

    public String getHr_company() {
        return hr_company;
    }

    public String getHr_email() {
        return hr_email;
    }

    public String getHr_image() {
        return hr_image;
    }

    public String getHr_name() {
        return hr_name;
    }

    public String getHr_number() {
        return hr_number;
    }

    public int getInnerid() {
        return innerid;
    }

    public String getPosition() {
        return position;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getXy_number() {
        return xy_number;
    }

    public void setHr_company(String hr_company) {
        this.hr_company = hr_company;
    }

    public void setHr_email(String hr_email) {
        this.hr_email = hr_email;
    }

    public void setHr_image(String hr_image) {
        this.hr_image = hr_image;
    }

    public void setHr_name(String hr_name) {
        this.hr_name = hr_name;
    }

    public void setHr_number(String hr_number) {
        this.hr_number = hr_number;
    }

    public void setInnerid(int innerid) {
        this.innerid = innerid;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setXy_number(String xy_number) {
        this.xy_number = xy_number;
    }
}
