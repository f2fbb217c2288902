/*
 * Pairs an answer text with a status code and the option picked; the constructor sets only answer
 * and status, so selectItem stays null until setSelectItem is called.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class AnswerBean implements Serializable {
    private String answer; //答案
    private String selectItem;// 选择的选项
    private int status; //0未选状态 ，1错误，2正确

    /**
     * Status is stored unchecked, so codes beyond 0, 1 and 2 are kept as given.
     */
    public AnswerBean(String answer, int status) {
        this.answer = answer;
        this.status = status;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSelectItem() {
        return selectItem;
    }

    public int getStatus() {
        return status;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
