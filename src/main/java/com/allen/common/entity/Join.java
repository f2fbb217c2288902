package com.allen.common.entity;

import java.io.Serializable;

/**
 * The company check: code "1" while the user may join a company by its QR code, else "0".
 */
public class Join implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }
}
