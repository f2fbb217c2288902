/*
 * Reads wallet data: account-opening info from a caller-supplied map, and AliPay info by the user
 * id stored in GlobalRepository.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.AliPayResponse;
import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.Result;
import com.allen.common.entity.WalletInfo;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Combines a call through webApiService returning BaseResponse<WalletInfo> with a call through
 * apiService returning Result<AliPayResponse>, so callers handle two envelope types.
 */
public class WalletModel extends BaseModel {

    public WalletModel(Application application) {
        super(application);
    }

    /**
     * 获取开户信息
     * @param map
     */
    public Observable<BaseResponse<WalletInfo>> getOpenAccountInfo(HashMap<String,Object> map) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        // Neither call in this class composes exceptionTransformer; each applies only
        // schedulersTransformer.
        return webApiService.getOpenAccountInfo(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 获取支付宝信息
     */
    public Observable<Result<AliPayResponse>> getAliPay() {
        // Same request as AliPayModel.getAliPay. The user id is read from GlobalRepository when
        // the method is called rather than at subscription, so the id current at that moment is
        // sent.
        return apiService.getAliPay(GlobalRepository.getInstance().getUserId())
                .compose(RxAdapter.schedulersTransformer());
    }
}
