/*
 * Wraps a single auth_url string in a Serializable bean; it is null until setAuth_url runs.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class PddGenerate implements Serializable {
    private String auth_url;

    public String getAuth_url() {
        return auth_url;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }
}
