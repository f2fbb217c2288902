/*
 * Sends a message request and a registration request, each built from a caller-supplied map with
 * createJsonRequest.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.entity.BaseResponse;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Both calls go through webApiService rather than apiService and return BaseResponse instead of
 * Result.
 */
public class RegisterModel extends BaseModel {

    public RegisterModel(Application application) {
        super(application);
    }

    public Observable<BaseResponse<String>> sendMsg(HashMap<String, Object> map){
        // Neither method adds keys to the map, so the body carries only what the caller put in.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return webApiService.sendMsg(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<BaseResponse<String>> register(HashMap<String, Object> map) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        // register calls the register2 endpoint and composes only schedulersTransformer, whereas
        // sendMsg also composes exceptionTransformer.
        return webApiService.register2(requestBody)
                .compose(RxAdapter.schedulersTransformer());
    }
}
