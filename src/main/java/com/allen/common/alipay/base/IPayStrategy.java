/*
 * Strategy contract: each payment channel takes an activity, its own payment-info type T, and a
 * result callback.
 */
package com.allen.common.alipay.base;

import android.app.Activity;

import com.allen.common.alipay.callback.IPayCallback;

/**
 * desc: 策略抽象接口
 *
 */
public interface IPayStrategy<T> {
    void pay(Activity activity, T payInfo, IPayCallback callback);
}
