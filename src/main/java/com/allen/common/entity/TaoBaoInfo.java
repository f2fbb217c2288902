/*
 * Serializable record of six string fields, xy_id, open_id, order_key, innerid, nick and
 * avatar_url, each stored and returned unchanged by its accessors.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class TaoBaoInfo implements Serializable {

    private String xy_id;
    private String open_id;
    private String order_key;
    /**
     * innerid is a String here but an int in TaoBaoOrder, so matching this record to an order
     * needs String.valueOf or Integer.parseInt.
     */
    private String innerid;
    private String nick;
    private String avatar_url;

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getInnerid() {
        return innerid;
    }

    public String getNick() {
        return nick;
    }

    public String getOpen_id() {
        return open_id;
    }

    public String getOrder_key() {
        return order_key;
    }

    public String getXy_id() {
        return xy_id;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setInnerid(String innerid) {
        this.innerid = innerid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public void setOrder_key(String order_key) {
        this.order_key = order_key;
    }

    public void setXy_id(String xy_id) {
        this.xy_id = xy_id;
    }
}
