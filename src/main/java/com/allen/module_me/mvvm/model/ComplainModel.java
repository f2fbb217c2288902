/*
 * Posts a complaint built from a caller-supplied map through apiService. It returns the Observable
 * with both RxAdapter transformers composed, schedulers first and exceptionTransformer second.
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

/**
 * Sends complaints about a user or a post.
 */
public class ComplainModel extends BaseModel {

    public ComplainModel(Application application) {
        super(application);
    }

    /**
     * 投诉
     */
    public Observable<Result<String>> complain(HashMap<String, Object> map) {
        // The caller decides the map's keys; this method adds none and hands the map straight to
        // RetrofitUtil.createJsonRequest.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.complain(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
