/*
 * Holds one exam record as plain fields with getters and setters and no logic. The numeric fields
 * use boxed Integer, so each is null until set, and unboxing a null one into an int throws
 * NullPointerException.
 */
package com.allen.common.entity;

public class ExamBean {

    private String createTime;
    /**
     * id is a String here, while ExamList keeps its id as an Integer.
     */
    private String id;
    /**
     * isPass and isPassName are stored separately, as are itemType and itemTypeValue; setting one
     * never updates its partner.
     */
    private Integer isPass;
    private String isPassName;
    private String itemType;
    private Integer itemTypeValue;
    private Integer passPoint;
    private String title;
    private Integer totalPoint;
    private Integer totalScore;
    /**
     * Declared as Object, so it accepts any value; a caller must check its runtime type before
     * casting it.
     */
    private Object totalTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public Integer getIsPass() {
        return isPass;
    }

    public String getIsPassName() {
        return isPassName;
    }

    public String getItemType() {
        return itemType;
    }

    public Integer getItemTypeValue() {
        return itemTypeValue;
    }

    public Integer getPassPoint() {
        return passPoint;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalPoint() {
        return totalPoint;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public Object getTotalTime() {
        return totalTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPass(Integer isPass) {
        this.isPass = isPass;
    }

    public void setIsPassName(String isPassName) {
        this.isPassName = isPassName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemTypeValue(Integer itemTypeValue) {
        this.itemTypeValue = itemTypeValue;
    }

    public void setPassPoint(Integer passPoint) {
        this.passPoint = passPoint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPoint(Integer totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalTime(Object totalTime) {
        this.totalTime = totalTime;
    }
}
