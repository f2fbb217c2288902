package com.allen.common.entity;

import java.io.Serializable;

/**
 * An education level that an applicant can choose.
 */
public class Education implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
