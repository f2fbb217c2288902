package com.allen.common.alipay;

import com.allen.common.alipay.base.IPayInfo;

/**
 * The signed order string that Alipay pays.
 */
public class AlipayInfoImpli implements IPayInfo {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
