/*
 * Event type tagged with an int code and optional data, built through BaseEvent's constructors.
 */
package com.allen.common.event;

public class ActivityEvent extends BaseEvent {

    public ActivityEvent(int code) {
        super(code);
    }

    public ActivityEvent(int code, Object data) {
        super(code, data);
    }

}
