package com.allen.common.manager;

/**
 * The default gotResult does nothing, so subclasses override it only when they need the result.
 */
public abstract class BaseImCallback {


    /**
     * @param code 结果码，0 为成功
     * @param msg  结果描述
     */
    public void gotResult(int code, String msg) {

    }

}
