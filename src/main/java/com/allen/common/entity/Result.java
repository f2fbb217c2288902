/*
 * Generic response holder with a code, data and a message; isSuccess treats code 0 as success, and
 * getResult and setResult read and write data.
 */
package com.allen.common.entity;

public class Result<T> {

    public int    code;

    public T data;
    public String msg;

    public T getResult() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public Result(int code) {
        this.code = code;
    }

    /**
     * code defaults to 0 here, so a Result built with this constructor reports isSuccess as true.
     */
    public Result() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(T data) {
        this.data = data;
    }
}
