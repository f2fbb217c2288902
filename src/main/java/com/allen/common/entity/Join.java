package com.allen.common.entity;

import java.io.Serializable;

/**
 * Whether the user has joined a company: code "1" when so.
 */
public class Join implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }
}
