/*
 * Sends one signing request and returns the response as a raw fastjson JSONObject instead of a
 * typed BaseResponse. It does not create its own apiService, so it uses whatever service BaseModel
 * provides.
 */
package com.allen.module_wallet.mvvm.model;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class WalletOldModel extends BaseModel {

    public WalletOldModel(Application application) {
        super(application);
    }

    public Observable<JSONObject> icbcSign(HashMap<String, Object> param){
        RequestBody requestBody = RetrofitUtil.createJsonRequest(param);
        // The caller has to read fields from the untyped JSONObject by hand.
        return apiService.icbcSign(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }
}
