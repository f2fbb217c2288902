package com.allen.common.alipay.base;

/**
 * desc: 一般来说，第三方支付平台需要一些比如签名、商户号、APPID等信息
 *
 */
public interface IPayInfo {
}
