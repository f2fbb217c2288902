/*
 * Holds one job posting record as a mutable, Serializable bean whose getters return fields
 * unchanged and whose setters store arguments without checks. gender, company_id and hr_id are
 * primitive ints that read as 0 until set. All other fields, including the two identifiers innerid
 * and work_id, are Strings that read as null.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class WorkInfo implements Serializable {

    /**
     * gender is an unconstrained int, so any value is accepted and 0 cannot be told apart from a
     * value that was never set.
     */
    private int gender;
    /**
     * salary is text, not a number, so no range or currency is enforced here.
     */
    private String salary;
    private String position;
    private String hr_company;
    private int company_id;
    private String company_name;
    private String address;
    /**
     * number is a String, so its content is kept exactly as given, leading zeros included.
     */
    private String number;
    private String content;
    private String title;
    private String hr_name;
    private int hr_id;
    private String home_page;
    /**
     * innerid and work_id are Strings here, while WorkDetail stores innerid as an int and WorkList
     * stores work_id as an int. Moving values between these classes needs Integer.parseInt or
     * String.valueOf, and parseInt throws NumberFormatException on non-numeric text.
     */
    private String innerid;
    private String createdtime;
    /**
     * hr_image is stored as given, and nothing here checks its format.
     */
    private String hr_image;
    private String detail;
    /**
     * welfare, condition and detail are plain strings, with no splitting or length limit applied.
     */
    private String welfare;
    private String condition;
    private String work_id;

    public String getAddress() {
        return address;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCondition() {
        return condition;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedtime() {
        return createdtime;
    }

    public String getDetail() {
        return detail;
    }

    public int getGender() {
        return gender;
    }

    public String getHome_page() {
        return home_page;
    }

    public String getHr_company() {
        return hr_company;
    }

    public int getHr_id() {
        return hr_id;
    }

    public String getHr_image() {
        return hr_image;
    }

    public String getHr_name() {
        return hr_name;
    }

    public String getInnerid() {
        return innerid;
    }

    public String getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }

    public String getSalary() {
        return salary;
    }

    public String getTitle() {
        return title;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedtime(String createdtime) {
        this.createdtime = createdtime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHome_page(String home_page) {
        this.home_page = home_page;
    }

    public void setHr_company(String hr_company) {
        this.hr_company = hr_company;
    }

    public void setHr_id(int hr_id) {
        this.hr_id = hr_id;
    }

    public void setHr_image(String hr_image) {
        this.hr_image = hr_image;
    }

    public void setHr_name(String hr_name) {
        this.hr_name = hr_name;
    }

    public void setInnerid(String innerid) {
        this.innerid = innerid;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }
}
