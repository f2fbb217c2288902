/*
 * Holds one question's data as plain fields with getters and setters and no logic. The Integer
 * fields are null until set, and both lists are returned and stored by reference rather than
 * copied.
 */
package com.allen.common.entity;

import java.util.List;

public class ExamList {

    private String analysis;
    /**
     * answer and answerList are independent lists; neither is derived from the other or from
     * selectItem, which is a single string.
     */
    private List<String> answer;
    private List<String> answerList;
    private Integer id;
    /**
     * Boxed, so comparing an unset value with == 1 unboxes null and throws NullPointerException.
     */
    private Integer isMultipleChoice;
    private Integer score;
    private String selectItem;
    private String title;

    public String getAnalysis() {
        return analysis;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public List<String> getAnswerList() {
        return answerList;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsMultipleChoice() {
        return isMultipleChoice;
    }

    public Integer getScore() {
        return score;
    }

    public String getSelectItem() {
        return selectItem;
    }

    public String getTitle() {
        return title;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setAnswerList(List<String> answerList) {
        this.answerList = answerList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsMultipleChoice(Integer isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
