/*
 * Wraps a payload of type T with status fields (retCode, retMsg, timestamp, httpCode, msg) and the
 * total and pages counts, each readable through a getter.
 */
package com.allen.common.entity;

public class BaseResponse<T> {

    /**
     * Most fields are public and can be set directly or through setters, while total and pages are
     * private and change only through setTotal and setPages.
     */
    public int retCode;
    public String retMsg;
    public long timestamp;
    private int total;
    private int pages;

    /**
     * data is null until set, so callers must check it before use when no payload was filled in.
     */
    public T data;
    public int httpCode;
    public String msg;

    public T getData() {
        return data;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getMsg() {
        return msg;
    }


    public int getPages() {
        return pages;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotal() {
        return total;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
