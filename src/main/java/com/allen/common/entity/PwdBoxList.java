/*
 * Serializable container for two lists, my and tomy, whose element types each carry one im string.
 * Both lists start null; the setters store the given list and the getters return that same list,
 * so changes made through a returned list show up in this object.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class PwdBoxList implements Serializable {

    private List<MyBean> my;
    private List<TomyBean> tomy;

    public List<MyBean> getMy() {
        return my;
    }

    public void setMy(List<MyBean> my) {
        this.my = my;
    }

    public List<TomyBean> getTomy() {
        return tomy;
    }

    public void setTomy(List<TomyBean> tomy) {
        this.tomy = tomy;
    }

    /**
     * Static nested element type of the my list; it needs no PwdBoxList instance and is
     * Serializable so entries can be written along with the container.
     */
    public static class MyBean implements Serializable {

        private String im;

        public String getIm() {
            return im;
        }

        public void setIm(String im) {
            this.im = im;
        }
    }

    /**
     * Element of the tomy list, shaped like MyBean but a separate type, so the two lists cannot
     * hold each other's entries.
     */
    public static class TomyBean implements Serializable {

        private String im;

        public String getIm() {
            return im;
        }

        public void setIm(String im) {
            this.im = im;
        }
    }
}
