/*
 * Provides three apiService calls: requesting an SMS code, logging in with a caller map, and
 * logging in by SMS. Both login variants encrypt their body through createJsonEncryptRequest and
 * emit Result<ContactEntity>, whereas the SMS code request yields Result<String>.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.entity.ContactEntity;
import com.allen.common.entity.Result;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class LoginModel extends BaseModel {

    public LoginModel(Application application) {
        super(application);
    }

    /**
     * 获取短信验证码
     */
    public Observable<Result<String>> getSmsCode(HashMap<String, Object> map) {
        // Plain createJsonRequest is used here, so unlike the two login calls below, the SMS code
        // request body does not pass through the encrypting builder.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.getSms(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 登录模式
     * @param map
     */
    public Observable<Result<ContactEntity>> login(HashMap<String, Object> map) {
        // login and smsLogin build their bodies identically from whatever the caller puts in the
        // map and differ only in the apiService endpoint. Both share the same transformer order.
        RequestBody requestBody = RetrofitUtil.createJsonEncryptRequest(map);
        return apiService.login(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 短信登录
     * @param map
     */
    public Observable<Result<ContactEntity>> smsLogin(HashMap<String, Object> map) {
        RequestBody requestBody = RetrofitUtil.createJsonEncryptRequest(map);
        return apiService.smsLogin(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
