/*
 * Holds one position record with every field of Position plus postDuty, postRequirement and the
 * doubles desLatResult and desLngResult. Nothing here copies from a Position, so filling one from
 * the other takes one setter call per shared field.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class PositionDetail implements Serializable {
    private int id;
    private int companyId;
    private String industryCategory;
    private String address;
    private String postName;
    /**
     * The double fields default to 0.0 when unset, so a missing value and an actual 0.0 look the
     * same.
     */
    private double desLngResult;
    private String companyName;
    private String workExperience;
    private String postTags;
    private String education;
    private String workPrice;
    private String listed;
    private String tel;
    private String companyNum;
    private String logoImg;
    private double desLatResult;
    /**
     * postDuty and postRequirement are free text with no length or format check; a null stays
     * null.
     */
    private String postDuty;
    private String postRequirement;
    /**
     * Same reference rules as in Position: setTags stores the list it is passed and getTags
     * returns that list without copying it.
     */
    private List<String> tags;

    public String getAddress() {
        return address;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNum() {
        return companyNum;
    }

    /**
     * Returns the raw double; any rounding or formatting for display is left to the caller.
     */
    public double getDesLatResult() {
        return desLatResult;
    }

    public double getDesLngResult() {
        return desLngResult;
    }

    public int getId() {
        return id;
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

    public String getPostDuty() {
        return postDuty;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostRequirement() {
        return postRequirement;
    }

    public String getPostTags() {
        return postTags;
    }

    public String getTel() {
        return tel;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public String getWorkPrice() {
        return workPrice;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNum(String companyNum) {
        this.companyNum = companyNum;
    }

    public void setDesLatResult(double desLatResult) {
        this.desLatResult = desLatResult;
    }

    public void setDesLngResult(double desLngResult) {
        this.desLngResult = desLngResult;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public void setListed(String listed) {
        this.listed = listed;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setPostDuty(String postDuty) {
        this.postDuty = postDuty;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostRequirement(String postRequirement) {
        this.postRequirement = postRequirement;
    }

    public void setPostTags(String postTags) {
        this.postTags = postTags;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public void setWorkPrice(String workPrice) {
        this.workPrice = workPrice;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    /**
     * Stores the given list as is; passing null clears the tags and later getTags calls return
     * null.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
