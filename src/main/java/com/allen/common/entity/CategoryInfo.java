/*
 * Holds three id and name pairs (cid1 with cid1Name, cid2 with cid2Name, cid3 with cid3Name) with
 * plain accessors; no check ties an id to its name.
 */
package com.allen.common.entity;

public class CategoryInfo {
    /**
     * Ids default to 0 and names to null until set, so an unset pair reads as 0 with a null name.
     */
    private int cid1;

    private String cid1Name;

    private int cid2;

    private String cid2Name;

    private int cid3;

    private String cid3Name;

    public int getCid1(){
        return cid1;
    }

    public void setCid1(int cid1){
        this.cid1 = cid1;
    }

    public String getCid1Name(){
        return cid1Name;
    }

    public void setCid1Name(String cid1Name){
        this.cid1Name = cid1Name;
    }

    public int getCid2(){
        return cid2;
    }

    public void setCid2(int cid2){
        this.cid2 = cid2;
    }

    public String getCid2Name(){
        return cid2Name;
    }

    public void setCid2Name(String cid2Name){
        this.cid2Name = cid2Name;
    }

    public int getCid3(){
        return cid3;
    }

    public void setCid3(int cid3){
        this.cid3 = cid3;
    }

    public String getCid3Name(){
        return cid3Name;
    }

    public void setCid3Name(String cid3Name){
        this.cid3Name = cid3Name;
    }
}
