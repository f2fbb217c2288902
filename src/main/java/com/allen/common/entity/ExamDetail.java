/*
 * Exam returned by the API, with its title and questions.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An exam with its questions.
 */
public class ExamDetail implements Serializable {
    private String id;
    private String title;
    /**
     * Gson leaves this null when the field is absent from the JSON.
     */
    private List<ExamList> examList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ExamList> getExamList() {
        return examList;
    }
}
