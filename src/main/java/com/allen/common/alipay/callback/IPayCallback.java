/*
 * Receives a payment's outcome: success, failure with code and message, or cancellation.
 */
package com.allen.common.alipay.callback;

public interface IPayCallback {
    void success();

    void failed(int errCode, String errMsg);

    void cancel();
}
