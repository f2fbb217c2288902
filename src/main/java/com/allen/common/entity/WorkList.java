/*
 * Holds one row of a job listing as a mutable bean whose getters return fields unchanged and whose
 * setters store arguments without checks. It does not implement Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.allen.common.entity;

/**
 * 岗位列表
 */
public class WorkList {

    private String address;
    private String company_name;
    private String hr_name;
    private String hr_image;
    private String welfare;
    private String title;
    /**
     * salary is free text, and nothing here parses it or bounds it.
     */
    private String salary;
    /**
     * work_id is the only primitive field and reads as 0 until set. It is an int here but a String
     * in WorkInfo, so matching entries across the two classes needs a conversion.
     */
    private int work_id;
    private String position;

    public String getAddress() {
        return address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getHr_image() {
        return hr_image;
    }

    public String getHr_name() {
        return hr_name;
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

    public int getWork_id() {
        return work_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setHr_image(String hr_image) {
        this.hr_image = hr_image;
    }

    public void setHr_name(String hr_name) {
        this.hr_name = hr_name;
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

    public void setWork_id(int work_id) {
        this.work_id = work_id;
    }
}
