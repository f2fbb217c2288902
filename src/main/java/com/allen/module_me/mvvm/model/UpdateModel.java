/*
 * Sends an update request built from a caller-supplied map through apiService's update endpoint
 * and returns Result<String> with both RxAdapter transformers composed.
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

public class UpdateModel extends BaseModel {

    public UpdateModel(Application application) {
        super(application);
    }

    public Observable<Result<String>> update(HashMap<String, Object> map) {
        // The map goes through plain createJsonRequest, not the encrypting builder that the
        // password calls in ChangeModel and ForgotModel use.
        RequestBody requestBody = RetrofitUtil.createJsonRequest(map);
        return apiService.update(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
