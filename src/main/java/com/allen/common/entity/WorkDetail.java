/*
 * Holds the full detail of one job posting as a mutable bean: each getter returns its field
 * unchanged and each setter stores its argument without checks. Unlike VideoInfo or WorkInfo, it
 * does not implement Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException. Three ids are primitive ints that read as 0 until set, and every other
 * field is a String that reads as null.
 */
package com.allen.common.entity;

public class WorkDetail {

    /**
     * latitude and longitude are Strings, so any numeric use needs parsing by the caller, and a
     * malformed value is only detected at that point.
     */
    private String latitude;
    private String createdtime;
    private String hr_image;
    private String detail;
    private String intro;
    private String welfare;
    /**
     * condition, welfare and detail are stored as separate strings, with no parsing or length
     * limit here.
     */
    private String condition;
    /**
     * salary is free text rather than a number, so no range or unit is enforced here.
     */
    private String salary;
    /**
     * innerid is an int here but a String in WorkInfo, so copying values between the two classes
     * needs a conversion.
     */
    private int innerid;
    private String home_page;
    private String hr_company;
    private String longitude;
    private String position;
    /**
     * company_id and hr_id are primitives, so an unset id reads as 0.
     */
    private int company_id;
    private String company_name;
    private String address;
    /**
     * hr_number is a String, so leading zeros or symbols in it are kept exactly as given.
     */
    private String hr_number;
    private String content;
    private String title;
    private String hr_name;
    private int hr_id;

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

    public String getHr_number() {
        return hr_number;
    }

    public int getInnerid() {
        return innerid;
    }

    public String getIntro() {
        return intro;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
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

    public void setHr_number(String hr_number) {
        this.hr_number = hr_number;
    }

    public void setInnerid(int innerid) {
        this.innerid = innerid;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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
}
