/*
 * Groups three apiService calls: updating user info, uploading an avatar and fetching a token from
 * getQiNiuToken. All three compose both RxAdapter transformers. updateUserInfo and uploadAvatar
 * each take a caller-built map, while getToken takes no input.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.entity.Result;
import com.allen.common.http.RetrofitUtil;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MineEditModel extends BaseModel {

    public MineEditModel(Application application) {
        super(application);
    }

    /**
     * 修改资料
     */
    public Observable<Result<String>> updateUserInfo(HashMap<String,Object> map) {
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.updateUserInfo(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 上传头像
     */
    public Observable<Result<Object>> uploadAvatar(HashMap<String,Object> map) {
        // The avatar request sends whatever the map holds, through the same createJsonRequest
        // builder as the info update. Its result is typed Result<Object>, so callers must inspect
        // or cast the data themselves.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.uploadAvatar(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取七牛云token
     */
    public Observable<Result<Object>> getToken() {
        // Same endpoint and transformer chain as SettingModel.getToken.
        return apiService.getQiNiuToken()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
