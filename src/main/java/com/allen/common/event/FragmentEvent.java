/*
 * Event type for fragments that carries an int code and optional data through BaseEvent.
 */
package com.allen.common.event;

public class FragmentEvent extends BaseEvent {
    public FragmentEvent(int code) {
        super(code);
    }

    public FragmentEvent(int code, Object data) {
        super(code, data);
    }
}
