/*
 * Pairs a long type_id and a type_name with a boolean select flag that stays false until setSelect
 * is called; no accessor checks or derives anything.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class JPFavorItem implements Serializable {
    private boolean select;
    private long type_id;
    private String type_name;

    public long getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType_id(long type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
