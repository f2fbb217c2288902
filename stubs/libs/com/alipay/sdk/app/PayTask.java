// Stand-in for the Alipay payment SDK (a payment service that cannot be had here): it never pays.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Pays an order string; this stand-in always answers unpaid (resultStatus 4000). */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付服务不可用");
        result.put("result", "");
        return result;
    }
}
