/*
 * Holds one position record as a mutable bean: company fields (id, name, number, logo, listed,
 * industry), post fields (name, tags, pay, education, experience), an address, a phone and a tag
 * list. PositionDetail declares all fifteen of these fields with the same names and adds four
 * more, so values can be moved between the two by matching accessors.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class Position implements Serializable {
    private int companyId;
    private String industryCategory;
    private String listed;
    private String logoImg;
    private String companyName;
    private String companyNum;
    private String address;
    private String postName;
    /**
     * postTags is a single String while tags is a List<String>; the two are stored separately and
     * nothing derives one from the other.
     */
    private String postTags;
    /**
     * id and companyId are ints and read 0 when unset.
     */
    private int id;
    private String tel;
    private String workPrice;
    private String education;
    /**
     * The setter keeps the caller's List reference and the getter hands back that same reference,
     * so edits on either side show in both.
     */
    private List<String> tags;

    public int getId() {
        return id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNum() {
        return companyNum;
    }

    public String getEducation() {
        return education;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public String getListed() {
        return listed;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostTags() {
        return postTags;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Reads workExperience, which is declared further down after the setters; Java fields are in
     * scope throughout the class body, so this works like any other getter.
     */
    public String getWorkExperience() {
        return workExperience;
    }

    public String getWorkPrice() {
        return workPrice;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setCompanyNum(String companyNum) {
        this.companyNum = companyNum;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setListed(String listed) {
        this.listed = listed;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostTags(String postTags) {
        this.postTags = postTags;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public void setWorkPrice(String workPrice) {
        this.workPrice = workPrice;
    }

    /**
     * Placing this field after the accessors does not change its behaviour; it is an instance
     * field like the others and is null until set.
     */
    private String workExperience;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
