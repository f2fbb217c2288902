/*
 * Holds four lists of TabItem under the keys tb, pdd, wx and jd, each with a getter and setter;
 * each TabItem has a long type_id, a type_name and a select flag.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class Channels implements Serializable {
    private List<TabItem> tb;
    private List<TabItem> pdd;
    private List<TabItem> wx;
    private List<TabItem> jd;

    public List<TabItem> getJd() {
        return jd;
    }

    public void setJd(List<TabItem> jd) {
        this.jd = jd;
    }

    public List<TabItem> getPdd() {
        return pdd;
    }

    public void setPdd(List<TabItem> pdd) {
        this.pdd = pdd;
    }

    public List<TabItem> getTb() {
        return tb;
    }

    public void setTb(List<TabItem> tb) {
        this.tb = tb;
    }

    public List<TabItem> getWx() {
        return wx;
    }

    public void setWx(List<TabItem> wx) {
        this.wx = wx;
    }

    /**
     * TabItem is a non-static inner class, so each instance holds a reference to an enclosing
     * Channels and must be created as channels.new TabItem(); serializing it also writes that
     * Channels.
     */
    public class TabItem implements Serializable {
        private long type_id;
        private String type_name;

        private boolean select;

        public long getType_id() {
            return type_id;
        }

        public void setType_id(long type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
