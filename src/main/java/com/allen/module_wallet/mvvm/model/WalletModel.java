/*
 * Wraps the wallet HTTP endpoints. Each method serialises a parameter map into a JSON request
 * body, calls the ApiService method of the same name, and applies the shared RxAdapter transformer
 * before returning the Observable. The methods keep no state between calls, and the parameters
 * each one needs are set by its caller.
 */
package com.allen.module_wallet.mvvm.model;

import android.app.Application;

import com.allen.common.entity.AccoutnBean;
import com.allen.common.entity.BalanceBean;
import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.OpenQueryInfo;
import com.allen.common.entity.OpenWalletInfo;
import com.allen.common.entity.QueryBean;
import com.allen.common.entity.RechargeBean;
import com.allen.common.entity.VerifyInfo;
import com.allen.common.entity.WalletInfo;
import com.allen.common.http.ApiService;
import com.allen.common.http.RetrofitClients;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class WalletModel extends BaseModel {

    public WalletModel(Application application) {
        super(application);
        // Replaces the apiService field inherited from BaseModel with one built from the
        // RetrofitClients singleton, and every method below calls that service.
        apiService = RetrofitClients.getInstance().create(ApiService.class);
    }

    public Observable<BaseResponse<QueryBean>> accountApplyQuery(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        // Every endpoint here applies the same transformer, so a change to it affects all of them
        // at once.
        return apiService.accountApplyQuery(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The response carries a BalanceBean, the type the fragment reads getAccountBalance from.
     */
    public Observable<BaseResponse<BalanceBean>> balanceQuery(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        return apiService.balanceQuery(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The response carries a WalletInfo, the type whose isBind value the fragment branches on.
     */
    public Observable<BaseResponse<WalletInfo>> getOpenAccountInfo(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        return apiService.getOpenAccountInfo(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * This call also answers with a WalletInfo, the same type as the status query.
     */
    public Observable<BaseResponse<WalletInfo>> openAccountRealImg(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        return apiService.openAccountRealImg(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable<BaseResponse<OpenQueryInfo>> openQuery(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        return apiService.openQuery(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The response has the same OpenWalletInfo type as sendScode.
     */
    public Observable<BaseResponse<OpenWalletInfo>> openWalletAccount(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        return apiService.openWalletAccount(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable<BaseResponse<RechargeBean>> recharge(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        return apiService.recharge(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The response is a VerifyInfo.
     */
    public Observable<BaseResponse<VerifyInfo>> scodeVerify(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        return apiService.scodeVerify(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    public Observable<BaseResponse<OpenWalletInfo>> sendScode(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        return apiService.sendScode(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * The response is typed by AccoutnBean, unlike recharge, which returns a RechargeBean.
     */
    public Observable<BaseResponse<AccoutnBean>> withdraw(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        return apiService.withdraw(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }

}
