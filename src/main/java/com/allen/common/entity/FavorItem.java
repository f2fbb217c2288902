/*
 * Holds one favorite entry's id, title and type code, plus a selection flag. The constructor sets
 * all four, and each has a plain getter and setter.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class FavorItem implements Serializable{
 private long favorites_id;//	特定收藏的id

 private String favorites_title;//标题

 private int type ;//	消息类型 CUSTOM = 0,  IMAGE = 1,  AUDIO = 2,  VIDEO = 3,  LOCATION = 4,  FILE = 6

 /**
  * select has no link to the other fields; only the constructor or setSelect changes it.
  */
 private boolean select;

    public FavorItem(long favorites_id, String favorites_title, int type, boolean select) {
        this.favorites_id = favorites_id;
        this.favorites_title = favorites_title;
        this.type = type;
        this.select = select;
    }

    public long getFavorites_id() {
        return favorites_id;
    }

    public String getFavorites_title() {
        return favorites_title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setFavorites_id(long favorites_id) {
        this.favorites_id = favorites_id;
    }

    public void setFavorites_title(String favorites_title) {
        this.favorites_title = favorites_title;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
