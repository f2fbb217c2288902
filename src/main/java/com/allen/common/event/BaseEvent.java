package com.allen.common.event;

/**
 * An event with an integer code and optional data.
 */
public class BaseEvent {

    private final int code;
    private final Object data;

    public BaseEvent(int code) {
        this(code, null);
    }

    public BaseEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
