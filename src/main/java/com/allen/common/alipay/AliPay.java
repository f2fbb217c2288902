package com.allen.common.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.allen.common.alipay.base.IPayStrategy;
import com.allen.common.alipay.callback.IPayCallback;

import java.util.Map;

/**
 * Pays through the Alipay SDK off the main thread and answers on it: status 9000 is paid,
 * 6001 cancelled by the user, anything else failed.
 */
public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfo.getOrderInfo(), true);
            String status = result.get("resultStatus");
            main.post(() -> {
                if ("9000".equals(status)) {
                    callback.success();
                } else if ("6001".equals(status)) {
                    callback.cancel();
                } else {
                    callback.failed(status == null ? -1 : Integer.parseInt(status), result.get("memo"));
                }
            });
        }).start();
    }
}
