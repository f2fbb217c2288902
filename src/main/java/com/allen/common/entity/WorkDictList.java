/*
 * Groups five lists of dictionary entries, where each entry is a DictListDetail holding a type, an
 * id and a name. The outer class stores the List references it is given and returns those same
 * references. A change a caller makes through a getter is therefore seen by every other holder of
 * that list. Each list is null until its setter runs.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class WorkDictList implements Serializable {

    private List<DictListDetail> companyNum;
    private List<DictListDetail> education;
    private List<DictListDetail> workExperience;
    private List<DictListDetail> industryCategory;
    private List<DictListDetail> workPrice;

    public List<DictListDetail> getCompanyNum() {
        return companyNum;
    }

    public List<DictListDetail> getEducation() {
        return education;
    }

    public List<DictListDetail> getIndustryCategory() {
        return industryCategory;
    }

    public List<DictListDetail> getWorkExperience() {
        return workExperience;
    }

    public List<DictListDetail> getWorkPrice() {
        return workPrice;
    }

    public void setCompanyNum(List<DictListDetail> companyNum) {
        this.companyNum = companyNum;
    }

    public void setEducation(List<DictListDetail> education) {
        this.education = education;
    }

    public void setIndustryCategory(List<DictListDetail> industryCategory) {
        this.industryCategory = industryCategory;
    }

    public void setWorkExperience(List<DictListDetail> workExperience) {
        this.workExperience = workExperience;
    }

    public void setWorkPrice(List<DictListDetail> workPrice) {
        this.workPrice = workPrice;
    }

    public static class DictListDetail implements Serializable {

        /**
         * Static fields are never serialized, so this constant is not part of an entry's
         * serialized form, whatever the transient modifier says.
         */
        public static final transient String UNLIMITED = "-1";

        /**
         * These fields are public as well as having accessors, so they can be changed directly
         * without going through the setters.
         */
        public String type;

        public String id;
        public String name;

        /**
         * This is the only constructor and it takes all three values, so there is no no-argument
         * constructor.
         */
        public DictListDetail(String type, String id, String name) {
            this.type = type;
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Prints name, then id, then type, each in single quotes, and a null field prints as
         * 'null'. For example, name A, id 1 and type t give DictListDetail{name='A', id='1',
         * type='t'}.
         */
        @Override
        public String toString() {
            return "DictListDetail{" +
                    "name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
