/*
 * Holds a user_id string and an im string, with a toString that prints both.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class Pwd implements Serializable {
    private String user_id;
    private String im;

    public String getIm() {
        return im;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Builds text such as Pwd{user_id='7', im='abc'}; a null field prints as the word null inside
     * the quotes, e.g. im='null'.
     */
    @Override
    public String toString() {
        return "Pwd{" +
                "user_id='" + user_id + '\'' +
                ", im='" + im + '\'' +
                '}';
    }
}
