/*
 * Wraps three apiService calls for AliPay and cash data. getAliPay sends the user id stored in
 * GlobalRepository as its only argument, while getBankCash and getCash each turn a caller-supplied
 * map into a request body. All three compose only RxAdapter.schedulersTransformer; none adds
 * exceptionTransformer, unlike most sibling models.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.AliPayResponse;
import com.allen.common.entity.Result;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Description 获取支付宝账号的model
 */
public class AliPayModel extends BaseModel {

    public AliPayModel(Application application) {
        super(application);
    }

    /**
     * 获取支付宝信息
     */
    public Observable<Result<AliPayResponse>> getAliPay() {
        // The user id is read from GlobalRepository when getAliPay is called, not when the
        // Observable is subscribed, so the id current at that moment is the one sent.
        return apiService.getAliPay(GlobalRepository.getInstance().getUserId())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 获取银行卡现金
     *
     * @param map
     */
    public Observable<Result<String>> getBankCash(HashMap<String, Object> map) {
        // getBankCash and getCash build their bodies the same way and differ only in the
        // apiService endpoint they call.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.getBankCash(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 获取支付宝现金
     *
     * @param map
     */
    public Observable<Result<String>> getCash(HashMap<String, Object> map) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.getCash(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }
}
