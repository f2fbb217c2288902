/*
 * Wraps a single imLogin flag that the constructor sets and setImLogin can change later, so an
 * instance is not fixed once it is created.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class ImLoginEvent implements Serializable {

    private boolean imLogin;

    public ImLoginEvent(boolean imLogin) {
        super();
        this.imLogin = imLogin;
    }

    public boolean isImLogin() {
        return imLogin;
    }

    public void setImLogin(boolean imLogin) {
        this.imLogin = imLogin;
    }

}
