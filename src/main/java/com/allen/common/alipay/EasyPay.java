/*
 * Static entry point that passes the activity, payment details and callback straight to the given
 * AliPay's pay method.
 */
package com.allen.common.alipay;

import android.app.Activity;

import com.allen.common.alipay.base.IPayInfo;
import com.allen.common.alipay.callback.IPayCallback;

public class EasyPay {

    public static <T extends IPayInfo> void pay(AliPay aPay, Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        aPay.pay(activity, payInfo, callback);
    }

}
