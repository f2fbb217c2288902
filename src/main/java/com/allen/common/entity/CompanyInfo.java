/*
 * Holds a company profile as plain fields, each with a getter and setter and no logic between
 * them, so no value is checked, derived or kept in step with another. Objects are Serializable.
 * The two List fields are handed out and stored by reference, so a caller that changes a returned
 * list changes the object's own list.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyInfo implements Serializable {
    private int id;//主键id
    private String logoImg;//logo图
    private String companyName;//公司名称
    private String legalPerson;//法人
    /**
     * Kept as free text with no format check; nothing here turns it into a number.
     */
    private String regisyteredCapital;//注册号
    /**
     * startDate and workDate are plain strings, so any parsing or ordering of dates happens
     * outside this class.
     */
    private String startDate;//成立日期
    private String industryCategory;//行业类别
    private String companyNum;//公司规模
    private String address;//公司地址
    private String tel;//联系方式
    private String detail;//信息详情
    /**
     * compnyvideo and compnyvideoList are separate fields; setting one never updates the other, so
     * code that fills only one leaves the other null.
     */
    private String compnyvideo;//公司视频
    /**
     * The int fields default to 0 until set, so an unset isFullWork reads 0, which is neither of
     * the two codes listed beside it.
     */
    private int isFullWork;//是否全职1全职2兼职
    /**
     * The ids are joined in one string here; splitting it back into ids is left to the code that
     * reads it.
     */
    private String isList;//产品上架,产品的 Id 组成的字符串
    private int isStock;//是否上市00=不上市1=上市
    private int isHeathy;//是否健康体检0=没有体检1=有体检
    private int isInsurances;//是否购买保险016没有保险1有保险
    private int isYearLeave;//是否有带薪年假016没有年假1有年假
    private String weekdaysStatusName;//休息日名称
    private String workDate;//上班时间
    /**
     * Java serialization of this object succeeds only if the List stored here is itself
     * serializable, as ArrayList is.
     */
    private List<String> companyImgs;//公司图集
    /**
     * desLatResult and desLngResult are primitive doubles, so an object that was never given them
     * reports 0.0 rather than an absent value.
     */
    private double desLatResult;
    private double desLngResult;
    private List<String> compnyvideoList;//公司视频数组


    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself rather than a copy, and null until setCompanyImgs is called.
     */
    public List<String> getCompanyImgs() {
        return companyImgs;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNum() {
        return companyNum;
    }

    public String getCompnyvideo() {
        return compnyvideo;
    }

    public List<String> getCompnyvideoList() {
        return compnyvideoList;
    }

    public double getDesLatResult() {
        return desLatResult;
    }

    public double getDesLngResult() {
        return desLngResult;
    }

    public String getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public String getIndustryCategory() {
        return industryCategory;
    }

    public int getIsFullWork() {
        return isFullWork;
    }

    public int getIsHeathy() {
        return isHeathy;
    }

    public int getIsInsurances() {
        return isInsurances;
    }

    public String getIsList() {
        return isList;
    }

    public int getIsStock() {
        return isStock;
    }

    public int getIsYearLeave() {
        return isYearLeave;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public String getRegisyteredCapital() {
        return regisyteredCapital;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTel() {
        return tel;
    }

    public String getWeekdaysStatusName() {
        return weekdaysStatusName;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyImgs(List<String> companyImgs) {
        this.companyImgs = companyImgs;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNum(String companyNum) {
        this.companyNum = companyNum;
    }

    public void setCompnyvideo(String compnyvideo) {
        this.compnyvideo = compnyvideo;
    }

    public void setCompnyvideoList(List<String> compnyvideoList) {
        this.compnyvideoList = compnyvideoList;
    }

    public void setDesLatResult(double desLatResult) {
        this.desLatResult = desLatResult;
    }

    public void setDesLngResult(double desLngResult) {
        this.desLngResult = desLngResult;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
    }

    public void setIsFullWork(int isFullWork) {
        this.isFullWork = isFullWork;
    }

    public void setIsHeathy(int isHeathy) {
        this.isHeathy = isHeathy;
    }

    public void setIsInsurances(int isInsurances) {
        this.isInsurances = isInsurances;
    }

    public void setIsList(String isList) {
        this.isList = isList;
    }

    public void setIsStock(int isStock) {
        this.isStock = isStock;
    }

    public void setIsYearLeave(int isYearLeave) {
        this.isYearLeave = isYearLeave;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public void setRegisyteredCapital(String regisyteredCapital) {
        this.regisyteredCapital = regisyteredCapital;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setWeekdaysStatusName(String weekdaysStatusName) {
        this.weekdaysStatusName = weekdaysStatusName;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }
}
