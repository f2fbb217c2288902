/*
 * Handles two logout calls, a version lookup and a token fetch. Both logout calls build their body
 * from a caller map with the same createJsonRequest builder but send it to different services. One
 * subscription therefore reaches only one of them.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.entity.AppVersionInfo;
import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.Result;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Two call sources: logout, getNewVersion and getToken go through apiService and return Result,
 * while logoutUser goes through webApiService and returns BaseResponse.
 */
public class SettingModel extends BaseModel {

    public SettingModel(Application application) {
        super(application);
    }

    /**
     * 退出APP
     */
    public Observable<Result<String>> logout(HashMap<String,Object> map) {
        // Any keys the server needs must already be in the map; nothing is added here.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.logout(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 退出用户登录
     * @param map
     */
    public Observable<BaseResponse<String>> logoutUser(HashMap<String,Object> map) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        // logoutUser emits BaseResponse<String>, not Result<String>, so its subscriber must be
        // typed for BaseResponse even though the map and body builder match those of logout.
        return webApiService.logoutUser(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取新版本信息
     */
    public Observable<Result<AppVersionInfo>> getNewVersion() {
        // getNewVersion takes no arguments and composes only schedulersTransformer, unlike the
        // other three calls in this class, which also apply exceptionTransformer.
        return apiService.getNewVersion()
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 获取七牛云token
     */
    public Observable<Result<Object>> getToken() {
        // Identical to MineEditModel.getToken: same endpoint, no input and both transformers.
        return apiService.getQiNiuToken()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
