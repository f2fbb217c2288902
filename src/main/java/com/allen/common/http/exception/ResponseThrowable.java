package com.allen.common.http.exception;

/**
 * An error with a code and a message shown to the user.
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
